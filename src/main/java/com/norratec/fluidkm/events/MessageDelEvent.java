package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 删除消息事件; id is the list position of the deleted message.
 */
public class MessageDelEvent extends BaseEvent {
	private EVENT event;
	private int id;

	public MessageDelEvent(EVENT event) {
		this.event = event;
	}

	public MessageDelEvent(EVENT event, int id) {
		this.event = event;
		this.id = id;
	}

	public EVENT getEvent() {
		return event;
	}

	public int getId() {
		return id;
	}

	public enum EVENT {
		SUCCEED, FAIL
	}
}
