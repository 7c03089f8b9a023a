/*
 * Carries one account outcome as an int code taken from the TYPE_ constants: login, registration,
 * logout, SMS sending and password recovery. The code is fixed at construction and read back with
 * getEvent, and there is no setter.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * description:  登录 注册 等相关 event
 */

public class AccountEvent extends BaseEvent {

    /**
     * Holds one of the TYPE_ codes. Nothing checks that the value passed in is one of them.
     */
    private int event;

    public static final int TYPE_LOGIN_SUCCEED = 3; //登录成功
    public static final int TYPE_REGISTER_SUCCEED = 4; //注册成功
    public static final int TYPE_LOGOUT = 5; // 退出登录
    public static final int TYPE_SEND_SMS_FAIL = 6; // 发送短信失败
    public static final int TYPE_SEND_SMS_SUCCEED = 7; // 发送短信成功
    public static final int TYPE_FIND_PWD_SUCCEED = 8; // 找回密码成功
    public static final int TYPE_FIND_PWD_FAIL = 9; // 找回密码失败
    public static final int TYPE_LOGIN_FAIL = 11; // 登录失败
    public static final int TYPE_REGISTER_FAIL = 12; // 注册失败
    public AccountEvent(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }
}
