/*
 * Carries traffic-violation results as an int code with one optional payload. The payload is a
 * list of CarsIllegal records, a single record, a list of picture strings, or an xh string. The
 * list-only and record-only constructors set the code to TYPE_GET_CARS_LIST or
 * TYPE_GET_CARS_DETAIL. The constructors for pictures and xh take the code from the caller. Fields
 * the chosen constructor does not set stay null, so a subscriber must pick the getter that matches
 * the code.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.CarsIllegal;

import java.util.List;

/**
 * description: 车辆违章相关事件
 */

public class CarsIllegalEvent extends BaseEvent {

    private int event;
    /**
     * Codes 1 and 2 have the same values as the like-named codes in CarsEvent. The class, not the
     * number, tells the two apart.
     */
    public static final int TYPE_GET_CARS_LIST = 1; //获取机动车列表
    public static final int TYPE_GET_CARS_DETAIL = 2; //获取机动车详情
    public static final int EVENT_TYPE_GET_PIC = 5; //获取图片
    public static final int EVENT_TYPE_GET_PIC_SUCCEED = 6;//获取图片成功

    List<CarsIllegal> list;

    CarsIllegal detail;

    private List<String> IllegalPic;


    private String xh;

    /**
     * This constructor and the (int, String) one differ only in their second parameter's type. A
     * bare null there is ambiguous and will not compile without a cast.
     */
    public CarsIllegalEvent(int event, List<String> result) {
        this.IllegalPic = result;
        this.event = event;
    }

    public CarsIllegalEvent(int typeGetPic, String xh) {
        this.event = typeGetPic;
        this.xh = xh;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public CarsIllegal getDetail() {
        return detail;
    }

    public void setDetail(CarsIllegal detail) {
        this.detail = detail;
    }

    public List<CarsIllegal> getList() {
        return list;
    }

    public void setList(List<CarsIllegal> list) {
        this.list = list;
    }

    public CarsIllegalEvent(CarsIllegal detail) {
        this.detail = detail;
        event = TYPE_GET_CARS_DETAIL;
    }

    public CarsIllegalEvent(List<CarsIllegal> list) {
        this.list = list;
        event = TYPE_GET_CARS_LIST;
    }

    public CarsIllegalEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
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
}
