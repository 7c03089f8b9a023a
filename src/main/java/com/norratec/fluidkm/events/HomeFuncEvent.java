/*
 * Signals which home-screen function was tapped, as an int code from the TYPE_ constants 1 to 6.
 * The code is set at construction and can be changed with setEvent. Nothing restricts it to that
 * range.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * description: 功能点击eventbus
 */

public class HomeFuncEvent extends BaseEvent {
    public static final int TYPE_JGDT = 1; //机构导图
    public static final int TYPE_WZCL = 2; //违章处理
    public static final int TYPE_CJCX = 3; //成绩查询
    public static final int TYPE_SYXX = 4; //预约
    public static final int TYPE_XCFW = 5;
    public static final int TYPE_MCFW = 6;


    private int event;

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public HomeFuncEvent(int event) {
        this.event = event;
    }
}
