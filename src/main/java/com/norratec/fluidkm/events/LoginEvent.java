/*
 * Reports a login success, a login failure or a logout as one of three values, with no user data
 * attached.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 登录 / 退出登录事件
 */
public class LoginEvent extends BaseEvent {
	private EVENT event;

	public LoginEvent(EVENT event) {
		this.event = event;
	}

	public EVENT getEvent() {
		return event;
	}

	public enum EVENT {
		LOGIN_SUCCEED, LOGIN_FAIL, LOGOUT
	}
}
