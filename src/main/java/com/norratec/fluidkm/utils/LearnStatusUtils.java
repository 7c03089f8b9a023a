package com.norratec.fluidkm.utils;

import com.alibaba.fastjson.JSON;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.bean.Learn;

public class LearnStatusUtils {
    /**
     * Stored raw in the "FluidKM" preferences under "STORE_LEARN". getData parses it back.
     */
    public static void saveData(String resultContent) {
        PreferenceUtil.saveValue(AppController.getInstance(), "FluidKM",
                "STORE_LEARN", resultContent);
    }

    public static Learn getData() {
        String resultContent = PreferenceUtil.getValue(AppController.getInstance(), "FluidKM",
                "STORE_LEARN", "{}");
        return JSON.parseObject(resultContent, Learn.class);
    }

    public static void clearData() {
        // After removal, getData falls back to an empty Learn.
        PreferenceUtil.remove(AppController.getInstance(), "FluidKM",
                "STORE_LEARN");
    }
}
