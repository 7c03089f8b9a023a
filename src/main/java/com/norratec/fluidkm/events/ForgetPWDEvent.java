/*
 * Reports the outcome of a password recovery as SUCCEED or FAIL alone, carrying no message or
 * account data.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 找回密码事件
 */
public class ForgetPWDEvent extends BaseEvent {
	private EVENT event;

	public ForgetPWDEvent(EVENT event) {
		this.event = event;
	}

	public EVENT getEvent() {
		return event;
	}

	public enum EVENT {
		SUCCEED, FAIL
	}
}
