/*
 * Wraps one CarsIllegal record and has no outcome tag; the record is set by the constructor and
 * can be replaced later through setData.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.CarsIllegal;

public class JiaofeiEvent extends BaseEvent {
	public CarsIllegal getData() {
		return data;
	}

	public void setData(CarsIllegal data) {
		this.data = data;
	}

	private CarsIllegal data;

	public JiaofeiEvent(CarsIllegal data) {
		this.data = data;
	}
}
