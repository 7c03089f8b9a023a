/*
 * Reports a pushed-message list fetch. On success the two-argument constructor carries the
 * MessageBean records; a failure uses the one-argument form and the list stays null, so check the
 * event before reading it.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.MessageBean;

import java.util.List;

/**
 * 推送消息列表事件
 */
public class EventMyPushMsgList extends BaseEvent {
	private EVENT event;
	/**
	 * null with the one-argument constructor.
	 */
	private List<MessageBean> list;

	public EventMyPushMsgList(EVENT event) {
		this.event = event;
	}

	public EventMyPushMsgList(EVENT event, List<MessageBean> list) {
		this.event = event;
		this.list = list;
	}

	public EVENT getEvent() {
		return event;
	}

	public List<MessageBean> getList() {
		return list;
	}

	public enum EVENT {
		SUCCEED, FAIL
	}
}
