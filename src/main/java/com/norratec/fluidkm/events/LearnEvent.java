/*
 * Reports one of several learning-related outcomes through the EVENT tag, with either a Learn
 * payload or a text message, depending on which constructor is used.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.Learn;

public class LearnEvent extends BaseEvent {
	/**
	 * Starts as an empty string rather than null, so getMessage returns null only if null was
	 * passed to setMessage or to the message constructor.
	 */
	private String message = "";

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	private EVENT event;
	/**
	 * Public, and also reachable through getLearn and setLearn; it stays null unless the Learn
	 * constructor or setLearn fills it.
	 */
	public Learn learn;

	public LearnEvent(EVENT event) {
		this.event = event;
	}

	public LearnEvent(EVENT event, Learn learn) {
		this.event = event;
		this.learn = learn;
	}

	/*
	 * 获取不成功原因
	 */
	public LearnEvent(EVENT event, String msg) {
		this.event = event;
		this.message = msg;
	}

	public Learn getLearn() {
		return learn;
	}

	public void setLearn(Learn learn) {
		this.learn = learn;
	}

	public void setEvent(EVENT event) {
		this.event = event;
	}

	public EVENT getEvent() {
		return event;
	}

	// 事件类型
	public enum EVENT {
		GET_LEARN_INFO_SUCCEED,
		GET_LEARN_CHECK_SUCCEED, // 查看是否学习返回
		GET_LEARN_CHECK_FAIL, // 查看是否学习异常
		LEARN_START, // 开始学习
		LEARN_START_FAIL, // 开始学习异常
		LEARN_END_SAVE_SUCCEED, // 学习时间保存返回
		LEARN_END_SAVE_FAIL, // 学习时间保存异常
		GET_START_TIME_SUCCEED, // 获得开始时间返回
		GET_START_TIME_FAIL, // 获得开始时间异常
	}
}
