/*
 * Carries violation-picture traffic as an EVENT outcome (request, success or failure) plus either
 * an xh string or a list of picture strings. The constructor chosen decides which one is filled,
 * and the other stays null. The two two-argument constructors differ only in the payload type, so
 * passing a bare null needs a cast to compile.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

import java.util.List;

/**
 * description: 车辆违章图片相关事件
 */

public class CarsIllegalPICEvent extends BaseEvent {

    private EVENT event;

    private String xh;

    private List<String> IllegalPic;

    /**
     * Fills only the picture list. xh stays null on events built this way.
     */
    public CarsIllegalPICEvent(EVENT event, List<String> result) {
        this.IllegalPic = result;
        this.event = event;
    }

    public CarsIllegalPICEvent(EVENT event, String xh) {
        this.event = event;
        this.xh = xh;
    }

    public void setEvent(EVENT event) {
        this.event = event;
    }

    public CarsIllegalPICEvent(EVENT event) {
        this.event = event;
    }

    public EVENT getEvent() {
        return event;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public List<String> getIllegalPic() {
        return IllegalPic;
    }

    public void setIllegalPic(List<String> illegalPic) {
        IllegalPic = illegalPic;
    }

    public enum   EVENT{
        //获取图像
        EVENT_TYPE_GET_PIC,
        //获取图像成功
        EVENT_TYPE_GET_PIC_SUCCEED,
        //获取图像失败
        EVENT_TYPE_GET_PIC_FAIL;
    }

}
