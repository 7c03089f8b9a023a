/*
 * Carries a SUCCEED or FAIL tag and a raw List whose element type the code does not fix; both
 * fields are public as well as exposed through accessors.
 */
package com.norratec.fluidkm.events;

import java.util.List;

@SuppressWarnings("rawtypes")
public class TrafficAccidentEvent {
	public EVENT getEvent() {
		return event;
	}

	public void setEvent(EVENT event) {
		this.event = event;
	}

	public EVENT event;

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public List list;

	public TrafficAccidentEvent(EVENT event) {
		this.event = event;
	}

	public TrafficAccidentEvent(EVENT event, List list) {
		this.event = event;
		this.list = list;
	}

	public enum EVENT {
		SUCCEED, FAIL;
	}
}
