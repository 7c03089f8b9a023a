package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * Asks the top screen to show msg in a "提示" alert (BaseActivity, BaseFragment, BaseFragmentV4).
 */
public class AlertEvent extends BaseEvent {
	private String msg;

	public AlertEvent(String msg) {
		this.msg = msg;
	}

	public String getMsg() {
		return msg;
	}
}
