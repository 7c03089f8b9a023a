/*
 * Reports a licence query outcome. Each constructor sets at most one payload, so a reader picks
 * msg or driverInfo by the event value and finds the other null.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.DriverInfo;

import java.util.List;

/**
 * 驾驶证信息查询事件: the licence list on success, the server message on failure.
 */
public class DriverInfoEvent extends BaseEvent {
	private EVENT event;
	/**
	 * null unless the message constructor was used.
	 */
	private String msg;
	/**
	 * null unless the list constructor was used.
	 */
	private List<DriverInfo> driverInfo;

	public DriverInfoEvent(EVENT event) {
		this.event = event;
	}

	public DriverInfoEvent(EVENT event, String msg) {
		this.event = event;
		this.msg = msg;
	}

	public DriverInfoEvent(EVENT event, List<DriverInfo> driverInfo) {
		this.event = event;
		this.driverInfo = driverInfo;
	}

	public EVENT getEvent() {
		return event;
	}

	public String getMsg() {
		return msg;
	}

	public List<DriverInfo> getDriverInfo() {
		return driverInfo;
	}

	public enum EVENT {
		SUCCEED, FAIL
	}
}
