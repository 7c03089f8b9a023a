/*
 * Same event shape as TrafficEntity without the speed, distance and duration fields, with every
 * field, the id included, kept as a String that defaults to null. No validation is done: an id
 * copied from TrafficEntity must go through Long.toString, and one going the other way must be
 * parsed, where a non-numeric value makes Long.parseLong throw NumberFormatException.
 */
package com.norratec.fluidkm.bean;

public class TrafficJam {

	private String eventId;

	/**
	 * 事故点坐标
	 */
	private String xy;

	/**
	 * 事故事件
	 */
	private String eventName;

	/**
	 * 道路信息
	 */
	private String roadName;

	/**
	 * 事件状态
	 */
	private String eventState;

	/**
	 * 发布时间
	 */
	private String pubTime;

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getEventId() {
		return this.eventId;
	}

	public void setXy(String xy) {
		this.xy = xy;
	}

	public String getXy() {
		return this.xy;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getEventName() {
		return this.eventName;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	public String getRoadName() {
		return this.roadName;
	}

	public void setEventState(String eventState) {
		this.eventState = eventState;
	}

	public String getEventState() {
		return this.eventState;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public String getPubTime() {
		return this.pubTime;
	}

}
