/*
 * Pairs a SUCCEED or FAIL tag with one TrafficRanking result; both fields are public as well as
 * having accessors.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.bean.TrafficRanking;

public class TrafficRankingEvent {
	public TrafficRanking getTrafficRanking() {
		return trafficRanking;
	}

	public void setTrafficRanking(TrafficRanking trafficRanking) {
		this.trafficRanking = trafficRanking;
	}

	public EVENT getEvent() {
		return event;
	}

	public void setEvent(EVENT event) {
		this.event = event;
	}

	public EVENT event;

	public TrafficRankingEvent(EVENT event, TrafficRanking trafficRanking) {
		this.event = event;
		this.trafficRanking = trafficRanking;
	}

	/**
	 * Leaves trafficRanking null; only the two-argument constructor or setTrafficRanking fills it.
	 */
	public TrafficRankingEvent(EVENT event) {
		this.event = event;
	}

	public TrafficRanking trafficRanking;

	public enum EVENT {
		SUCCEED, FAIL
	}
}
