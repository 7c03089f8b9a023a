/*
 * Pairs a SUCCEED or FAIL tag with an optional Upgrader payload; both fields are private and can
 * be changed through setters.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.Upgrader;

public class UpgradeEvent extends BaseEvent {
	private EVENT event;

	public Upgrader getUpgrader() {
		return upgrader;
	}

	public void setUpgrader(Upgrader upgrader) {
		this.upgrader = upgrader;
	}

	public EVENT getEvent() {
		return event;
	}

	public void setEvent(EVENT event) {
		this.event = event;
	}

	private Upgrader upgrader;

	public UpgradeEvent(EVENT event, Upgrader upgrader) {
		this.event = event;
		this.upgrader = upgrader;
	}

	/**
	 * upgrader stays null with this constructor; only the two-argument form or setUpgrader
	 * supplies it.
	 */
	public UpgradeEvent(EVENT event) {
		this.event = event;
	}

	// 事件类型
	public enum EVENT {
		SUCCEED, FAIL
	}
}
