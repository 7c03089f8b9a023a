/*
 * Carries the result of the home screen's unprocessed-violation query as a WCLWF outcome plus the
 * wclwf count. The count defaults to 0. The HomeEvent(int) constructor sets only the count and
 * leaves event null.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

public class HomeEvent extends BaseEvent {

    public enum EVENT{
        //查询违章成功
        WCLWF_SUCCEED,
        //查询违章失败
        WCLWF_FAIL
    }

    private EVENT event;

    /**
     * Stays 0 when the event is built from an outcome alone.
     */
    int wclwf = 0; // 未处理违章

    public EVENT getEvent() {
        return event;
    }

    public void setEvent(EVENT event) {
        this.event = event;
    }

    public HomeEvent(EVENT event) {
        this.event = event;
    }

    public int getWclwf() {
        return wclwf;
    }

    public void setWclwf(int wclwf) {
        this.wclwf = wclwf;
    }

    public HomeEvent(int wclwf) {
        this.wclwf = wclwf;
    }
    public HomeEvent(EVENT event, int wclwf) {
        this.event = event;
        this.wclwf = wclwf;
    }
}
