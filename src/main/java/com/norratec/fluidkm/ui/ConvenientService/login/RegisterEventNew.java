/*
 * Carries a registration outcome as an int code, matched against the two constants, through the
 * base event type; the code can be replaced after construction.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import com.norratec.fluidkm.base.BaseEvent;

public class RegisterEventNew extends BaseEvent {
	public static final int REGISTER_SUCCEED = 1;	//注册成功
	public static final int REGISTER_FAIL = 2;		//注册失败

	private int event;

	public void setEvent(int event) {
		this.event = event;
	}

	public RegisterEventNew(int event) {
		this.event = event;
	}

	public int getEvent() {
		return event;
	}
}
