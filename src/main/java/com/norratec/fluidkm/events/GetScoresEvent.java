/*
 * Carries an outcome and a DriverLicense payload, both public fields with accessors, in the same
 * shape as GetMyDriverLicenceEvent. The payload type is DriverLicense, so score data has to come
 * from that bean. The no-argument constructor leaves event and driverLicense null.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.DriverLicense;

/**
 * description: 获取成绩事件
 */

public class GetScoresEvent extends BaseEvent{

    public EVENT event;

    public DriverLicense driverLicense;

    public GetScoresEvent(EVENT event, DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
        this.event = event;
    }

    public DriverLicense getDriverLicense() {
        return driverLicense;
    }

    public void setDriverLicense(DriverLicense driverLicense) {
        this.driverLicense = driverLicense;
    }

    public GetScoresEvent(EVENT event) {
        this.event = event;
    }

    public EVENT getEvent() {
        return event;
    }

    public void setEvent(EVENT event) {
        this.event = event;
    }

    public GetScoresEvent() {
    }

    public enum EVENT{
        SUCCEED,
        FAIL
    }
}
