/*
 * Holds an outcome tag, SUCCEED or FAIL, and an optional TrafficEntity payload; both fields can be
 * replaced through setters after construction.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.bean.TrafficEntity;

public class HomeTrafficEvent {
	private EVENT event;

	public EVENT getEvent() {
		return event;
	}

	public void setEvent(EVENT event) {
		this.event = event;
	}

	private TrafficEntity trafficEntity;

	public TrafficEntity getTrafficEntity() {
		return trafficEntity;
	}

	public void setTrafficEntity(TrafficEntity trafficEntity) {
		this.trafficEntity = trafficEntity;
	}

	/**
	 * Leaves trafficEntity null; only the two-argument constructor or setTrafficEntity fills it.
	 */
	public HomeTrafficEvent(EVENT event) {
		this.event = event;
	}

	public HomeTrafficEvent(EVENT event, TrafficEntity obj) {
		this.event = event;
		this.trafficEntity = obj;
	}

	public enum EVENT {
		SUCCEED, FAIL
	}
}
