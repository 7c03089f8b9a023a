/*
 * Carries the result of a vehicle detail lookup as a SUCCEED or FAIL outcome plus a Cars bean. Any
 * subscriber receives the same instance, so the setters change what every other subscriber reads.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.Cars;

/**
 * description: 机动车详情查询事件
 */

public class CarDetailQueryEvent extends BaseEvent {


    private EVENT event;

    /**
     * Stays null when the event is built with the one-argument constructor. Check the outcome
     * before reading it.
     */
    private Cars car;

    public CarDetailQueryEvent(EVENT event, Cars car) {
        this.car = car;
        this.event = event;
    }

    public Cars getCar() {
        return car;
    }

    public void setCar(Cars car) {
        this.car = car;
    }

    public void setEvent(EVENT event) {
        this.event = event;
    }

    public CarDetailQueryEvent(EVENT event) {
        this.event = event;
    }

    public EVENT getEvent() {
        return event;
    }

    public enum EVENT{
        //查询详情成功
        SUCCEED,
        //查询详情失败
        FAIL;
    }

}
