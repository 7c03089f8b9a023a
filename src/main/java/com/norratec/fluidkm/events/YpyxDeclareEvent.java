package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 一批一销声明事件; on success msg is the declaration text (txtMsg).
 */
public class YpyxDeclareEvent extends BaseEvent {
	private EVENT event;
	/**
	 * null unless a message was given.
	 */
	private String msg;

	public YpyxDeclareEvent(EVENT event) {
		this.event = event;
	}

	public YpyxDeclareEvent(EVENT event, String msg) {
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
