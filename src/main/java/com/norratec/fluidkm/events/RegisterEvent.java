package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 注册事件; on failure msg carries the server message.
 */
public class RegisterEvent extends BaseEvent {
	private EVENT event;
	/**
	 * null unless a message was given.
	 */
	private String msg;

	public RegisterEvent(EVENT event) {
		this.event = event;
	}

	public RegisterEvent(EVENT event, String msg) {
		this.event = event;
		this.msg = msg;
	}

	public EVENT getEvent() {
		return event;
	}

	public String getMsg() {
		return msg;
	}

	public enum EVENT {
		REGISTER_SUCCEED, REGISTER_FAIL
	}
}
