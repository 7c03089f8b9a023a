package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 解绑驾驶证事件; on failure msg carries the server message.
 */
public class UnbindDriverEvent extends BaseEvent {
	private EVENT event;
	/**
	 * null unless a message was given.
	 */
	private String msg;

	public UnbindDriverEvent(EVENT event) {
		this.event = event;
	}

	public UnbindDriverEvent(EVENT event, String msg) {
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
