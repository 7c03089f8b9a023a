package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 手机号是否已注册的检查事件; on failure msg carries the server message.
 */
public class CheckPhoneIsExitsEvent extends BaseEvent {
	private EVENT event;
	/**
	 * null unless a message was given.
	 */
	private String msg;

	public CheckPhoneIsExitsEvent(EVENT event) {
		this.event = event;
	}

	public CheckPhoneIsExitsEvent(EVENT event, String msg) {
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
		SUCCEED, FAIL
	}
}
