/*
 * Reports whether adding a card succeeded or failed. Unlike most events here it does not extend
 * BaseEvent, and its outcome can be replaced after construction.
 */
package com.norratec.fluidkm.events;

/**
 * description: 添加卡操作事件
 */

public class AddCardEvent {

    public enum EVENT{
        EVENT_SUCCEED,
        EVENT_FAIL,
    }

    EVENT event;

    public EVENT getEvent() {
        return event;
    }

    public void setEvent(EVENT event) {
        this.event = event;
    }

    public AddCardEvent(EVENT event) {
        this.event = event;
    }
}
