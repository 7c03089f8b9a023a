/*
 * Pairs a SUCCEED or FAIL tag with an optional list of VideoObj items; the tag and the list can
 * both be replaced through setters.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.VideoObj;

import java.util.List;

public class HotVideoEvent extends BaseEvent {
	public List<VideoObj> getList() {
		return list;
	}

	public void setList(List<VideoObj> list) {
		this.list = list;
	}

	public EVENT getEvent() {
		return event;
	}

	public void setEvent(EVENT event) {
		this.event = event;
	}

	private EVENT event;
	private List<VideoObj> list;

	/**
	 * The list stays null here, so an event built this way carries no items until setList is
	 * called.
	 */
	public HotVideoEvent(EVENT event) {
		this.event = event;
	}

	public HotVideoEvent(EVENT event, List<VideoObj> list) {
		this.event = event;
		this.list = list;
	}

	// 事件类型
	public enum EVENT {
		SUCCEED, FAIL
	}
}
