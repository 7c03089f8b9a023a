/*
 * Posted once a password change finishes, carrying only whether it succeeded or failed, with no
 * message or data.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 修改密码事件
 */
public class ChangePWDEvent extends BaseEvent {
	private EVENT event;

	public ChangePWDEvent(EVENT event) {
		this.event = event;
	}

	public EVENT getEvent() {
		return event;
	}

	public enum EVENT {
		SUCCEED, FAIL
	}
}
