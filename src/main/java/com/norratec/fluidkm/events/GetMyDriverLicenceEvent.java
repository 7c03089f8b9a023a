/*
 * Carries the user's own driver licence with a SUCCEED or FAIL outcome. Both fields are public and
 * also have accessors. The no-argument constructor leaves both null, so a subscriber that switches
 * on getEvent must handle null first, since switching on a null enum throws.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.DriverLicense;

/**
 * description: 获取驾照事件
 */

public class GetMyDriverLicenceEvent extends BaseEvent {

    public EVENT event;

    public DriverLicense driverLicense;

    public GetMyDriverLicenceEvent(EVENT event, DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
        this.event = event;
    }

    public DriverLicense getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
    }

    public GetMyDriverLicenceEvent(EVENT event) {
        this.event = event;
    }

    public EVENT getEvent() {
        return event;
    }

    public void setEvent(EVENT event) {
        this.event = event;
    }

    public GetMyDriverLicenceEvent() {
    }

    public enum EVENT{
        SUCCEED,
        FAIL
    }

}
