/*
 * Carries a boolean flag and a message in public, non-final fields filled by the single
 * constructor.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

public class WeiFaEvent extends BaseEvent {
	public boolean isExist;
	public String msg;

	public WeiFaEvent(boolean isExist, String msg) {
		this.isExist = isExist;
		this.msg = msg;
	}
}
