/*
 * Carries driver-licence list, detail and add outcomes as an int code from the TYPE_ constants,
 * with an optional list or single DriverLicense. Given only a list or only a detail, the
 * constructor fills in TYPE_GET_DRIVER_LICENSE_LIST or TYPE_GET_DRIVER_LICENSE_DETAIL. The
 * int-only constructor carries a bare code, for example TYPE_ADD_DRIVER_LICENSE_FAIL, with both
 * payloads left null.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.DriverLicense;

import java.util.List;

/**
 * description:  驾驶证相关事件
 */

public class DriverEvent extends BaseEvent {

    private int event;
    public static final int TYPE_GET_DRIVER_LICENSE_LIST = 1; //获取驾驶证列表
    public static final int TYPE_GET_DRIVER_LICENSE_DETAIL = 2; //获取驾驶证详情
    public static final int TYPE_ADD_DRIVER_LICENSE_SUCCEED = 3; //添加驾驶证成功
    public static final int TYPE_HOME_DRIVER_LICENSE_SUCCEED = 4; //驾驶证首页显示
    public static final int TYPE_ADD_DRIVER_LICENSE_FAIL = 5; //添加驾驶证失败

    List<DriverLicense> list;

    DriverLicense detail;

    /**
     * Pairs a licence with any code, for example TYPE_HOME_DRIVER_LICENSE_SUCCEED. Note the
     * argument order is detail first and then the code, the reverse of the int-first constructors
     * in the other event classes.
     */
    public DriverEvent(DriverLicense detail, int event) {
        this.detail = detail;
        this.event = event;
    }

    public DriverLicense getDetail() {
        return detail;
    }

    public void setDetail(DriverLicense detail) {
        this.detail = detail;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public List<DriverLicense> getList() {
        return list;
    }

    public void setList(List<DriverLicense> list) {
        this.list = list;
    }

    public DriverEvent(DriverLicense detail) {
        this.detail = detail;
        event = TYPE_GET_DRIVER_LICENSE_DETAIL;
    }

    public DriverEvent(List<DriverLicense> list) {
        this.list = list;
        event = TYPE_GET_DRIVER_LICENSE_LIST;
    }

    public DriverEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
