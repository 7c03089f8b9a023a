/*
 * Signals one of two actions, GO_BACK or CLOSE, through a single private EVENT field, and carries
 * no payload.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

public class WebViewEvent extends BaseEvent {
	public enum EVENT {
		GO_BACK, CLOSE
	}

	public void setEvent(EVENT event) {
		this.event = event;
	}

	public EVENT getEvent() {
		return event;
	}

	public WebViewEvent(EVENT event) {
		this.event = event;
	}

	private EVENT event;
}
