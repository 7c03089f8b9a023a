/*
 * Holds a SUCCEED or FAIL tag and an optional list of YpyxNavEntity items; it has the same shape
 * as YpyxEvent but is a separate type.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.bean.YpyxNavEntity;

import java.util.List;

public class UpdateCarBindStatusEvent {
	private EVENT event;
	private List<YpyxNavEntity> list;

	public UpdateCarBindStatusEvent(EVENT event, List<YpyxNavEntity> list) {
		this.event = event;
		this.list = list;
	}

	/**
	 * Without a list argument, the list field stays null.
	 */
	public UpdateCarBindStatusEvent(EVENT event) {
		this.event = event;
	}

	public EVENT getEvent() {
		return event;
	}

	public void setEvent(EVENT event) {
		this.event = event;
	}

	public List<YpyxNavEntity> getList() {
		return list;
	}

	public void setList(List<YpyxNavEntity> list) {
		this.list = list;
	}

	// 事件类型
	public enum EVENT {
		SUCCEED, FAIL
	}
}
