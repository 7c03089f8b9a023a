/*
 * Reports whether a vehicle deletion succeeded or failed; it carries no vehicle id or message with
 * it.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 删除机动车事件
 */
public class DeleteCarEvent extends BaseEvent {
	private EVENT event;

	public DeleteCarEvent(EVENT event) {
		this.event = event;
	}

	public EVENT getEvent() {
		return event;
	}

	public enum EVENT {
		SUCCEED, FAIL
	}
}
