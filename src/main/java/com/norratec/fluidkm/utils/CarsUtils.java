package com.norratec.fluidkm.utils;

import com.alibaba.fastjson.JSON;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.bean.Cars;

import java.util.List;

/**
 * The login user's car list, kept as JSON text in the "FluidKM" preferences under "CARS".
 */
public class CarsUtils {

    public static void saveCars(List<Cars> cars) {
        PreferenceUtil.saveValue(AppController.getInstance(), "FluidKM", "CARS",
                JSON.toJSONString(cars));
    }

    public static void clear() {
        PreferenceUtil.remove(AppController.getInstance(), "FluidKM", "CARS");
    }
}
