/*
 * Holds an outcome tag and a Weather payload, with three constructors that set either one of them
 * or both.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.Weather;

public class WeatherEvent extends BaseEvent {

	public EVENT getEvent() {
		return event;
	}

	public void setEvent(EVENT event) {
		this.event = event;
	}

	public EVENT event;

	public WeatherEvent(EVENT event) {
		this.event = event;
	}

	public Weather getWendo() {
		return wendo;
	}

	public void setWendo(Weather wendo) {
		this.wendo = wendo;
	}

	public Weather wendo;

	/**
	 * Leaves event null, so a check such as getEvent() == EVENT.SUCCEED is false for events built
	 * this way.
	 */
	public WeatherEvent(Weather wendo) {
		this.wendo = wendo;
	}

	public WeatherEvent(EVENT event, Weather wendo) {
		this.event = event;
		this.wendo = wendo;
	}

	public enum EVENT {
		SUCCEED, FAIL
	}
}
