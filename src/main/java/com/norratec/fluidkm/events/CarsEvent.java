/*
 * Carries vehicle-list, vehicle-detail and navigation signals as an int code from the TYPE_
 * constants, with an optional list, detail or message. Given only a list or only a detail, the
 * constructor fills in TYPE_GET_CARS_LIST or TYPE_GET_CARS_DETAIL. The other constructors take the
 * code explicitly. Which payload is filled depends on the constructor used, and the rest stay
 * null.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.Cars;

import java.util.List;

/**
 * description:  车辆相关事件
 */

public class CarsEvent extends BaseEvent {

    private int event;
    private String msg;
    /**
     * The (int, String) constructor is the only one that sets msg, so it lets a code such as this
     * one travel with text.
     */
    public static final int TYPE_GET_CARS_LIST_FAIL = -1;
    public static final int TYPE_GET_CARS_LIST = 1; //获取机动车列表
    public static final int TYPE_GET_CARS_DETAIL = 2; //获取机动车详情
    public static final int TYPE_GOTO_ADD_CAR = 3; //添加机动车
    public static final int TYPE_GOTO_CARS_LIST = 4; //跳转到机动车列表
    public static final int TYPE_HOME_CARS_LIST_SHOW = 5; //首页机动车数据显示

    List<Cars> list;

    Cars detail;

    public Cars getDetail() {
        return detail;
    }

    public void setDetail(Cars detail) {
        this.detail = detail;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public List<Cars> getList() {
        return list;
    }

    public void setList(List<Cars> list) {
        this.list = list;
    }

    public CarsEvent(Cars detail) {
        this.detail = detail;
        event = TYPE_GET_CARS_DETAIL;
    }

    public CarsEvent(List<Cars> list) {
        this.list = list;
        event = TYPE_GET_CARS_LIST;
    }
    /**
     * Lets a list travel under a code other than TYPE_GET_CARS_LIST, for example
     * TYPE_HOME_CARS_LIST_SHOW.
     */
    public CarsEvent(int type, List<Cars> list) {
        this.list = list;
        event = type;
    }
    public CarsEvent(int event) {
        this.event = event;
    }
    public int getEvent() {
        return event;
    }

    public CarsEvent(int typeGetCarsListFail, String msg) {
        this.event = typeGetCarsListFail;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
