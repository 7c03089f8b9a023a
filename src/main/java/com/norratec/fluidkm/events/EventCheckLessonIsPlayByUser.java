/*
 * Reports the result of checking whether the user may study a lesson, as SUCCEED or FAIL, with an
 * optional message. message stays null unless the two-argument constructor or setMessage supplies
 * it.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * description:  判断课程是否有权限学习
 */

public class EventCheckLessonIsPlayByUser extends BaseEvent{

    public enum EVENT{
        SUCCEED,  // 查询成功
        FAIL
    }

    EVENT event;
    String message;

    public EVENT getEvent() {
        return event;
    }

    public void setEvent(EVENT event) {
        this.event = event;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public EventCheckLessonIsPlayByUser(EVENT event) {
        this.event = event;
    }

    public EventCheckLessonIsPlayByUser(EVENT event, String message) {
        this.event = event;
        this.message = message;
    }
}
