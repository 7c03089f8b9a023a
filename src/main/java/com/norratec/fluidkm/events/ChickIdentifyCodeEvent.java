/*
 * Reports the outcome of checking an SMS code as just SUCCEED or FAIL, without the server message
 * or any other data.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 短信验证码校验事件
 */
public class ChickIdentifyCodeEvent extends BaseEvent {
	private EVENT event;

	public ChickIdentifyCodeEvent(EVENT event) {
		this.event = event;
	}

	public EVENT getEvent() {
		return event;
	}

	public enum EVENT {
		SUCCEED, FAIL
	}
}
