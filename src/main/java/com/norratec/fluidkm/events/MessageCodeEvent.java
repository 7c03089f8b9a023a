package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 短信验证码发送事件; on failure msg carries the server message.
 */
public class MessageCodeEvent extends BaseEvent {
	private EVENT event;
	/**
	 * null unless a message was given.
	 */
	private String msg;

	public MessageCodeEvent(EVENT event) {
		this.event = event;
	}

	public MessageCodeEvent(EVENT event, String msg) {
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
