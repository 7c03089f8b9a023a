/*
 * Carries a driver-licence lookup outcome as SUCCEED or FAIL, with an optional DriverLicense. The
 * one-argument constructor leaves license null, so subscribers should check the outcome before
 * reading it. Any subscriber receives the same instance, and a setter call in one handler is seen
 * by the others.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.DriverLicense;

/**
 * description: 驾驶证查询事件
 */

public class DriverLicenseQueryEvent extends BaseEvent {


    private EVENT event;

    private DriverLicense license;

    public DriverLicenseQueryEvent(EVENT event) {
        this.event = event;
    }

    public EVENT getEvent() {
        return event;
    }

    public void setEvent(EVENT event) {
        this.event = event;
    }


    public DriverLicense getLicense() {
        return license;
    }

    public void setLicense(DriverLicense license) {
        this.license = license;
    }

    public DriverLicenseQueryEvent(EVENT event, DriverLicense license) {
        this.event = event;
        this.license = license;
    }

    public enum EVENT{
        //查询驾驶证详情成功
        SUCCEED,
        //查询驾驶证详情失败
        FAIL;
    }

}
