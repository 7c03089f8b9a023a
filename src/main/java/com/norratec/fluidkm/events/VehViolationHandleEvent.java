/*
 * Carries a SUCCEED or FAIL tag plus an optional text message; message defaults to null here,
 * unlike LearnEvent, where it starts empty.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

public class VehViolationHandleEvent extends BaseEvent {
	String message;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public EVENT getEvent() {
		return event;
	}

	public void setEvent(EVENT event) {
		this.event = event;
	}

	public EVENT event;

	public VehViolationHandleEvent(EVENT event) {
		this.event = event;
	}

	/**
	 * The message is stored as given, so passing a null msg leaves it null.
	 */
	public VehViolationHandleEvent(EVENT event, String msg) {
		this.event = event;
		this.message = msg;
	}

	public enum EVENT {
		SUCCEED, // 返回
		FAIL // 异常
	}
}
