/*
 * Carries an int result code meant to be LOGIN_SUCCESS or LOGIN_FAIL, though neither the
 * constructor nor setEvent checks the value.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import com.norratec.fluidkm.base.BaseEvent;

public class LoginNewEvent extends BaseEvent {
    public final static int LOGIN_SUCCESS = 1;
    public final static int LOGIN_FAIL = 2;

    private int event;

    public void setEvent(int event) {
        this.event = event;
    }

    public LoginNewEvent(int err_id) {

        this.event = err_id;
    }

    public int getEvent(){
        return event;
    }
}
