/*
 * Describes one traffic event with a long id, the xy field and text fields for road, speed,
 * distance, duration, state and publication time. Speed, distance and duration are Strings, so
 * numeric use needs parsing by the caller. It shares most field names with TrafficJam but stores
 * eventId as a long rather than a String, so converting between the two needs an explicit
 * Long.toString or Long.parseLong.
 */
package com.norratec.fluidkm.bean;

public class TrafficEntity {
	private long eventId;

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
	 * 速度
	 */
	private String jamSpeed;

	/**
	 * 里程
	 */
	private String jamDist;

	/**
	 * 持续时间
	 */
	private String longTime;

	/**
	 * 事件状态
	 */
	private String eventState;

	/**
	 * 发布时间
	 */
	private String pubTime;

	/**
	 * Reads 0 when never set, which cannot be told apart from a real id of 0.
	 */
	public long getEventId() {
		return eventId;
	}

	public void setEventId(long eventId) {
		this.eventId = eventId;
	}

	public String getXy() {
		return xy;
	}

	public void setXy(String xy) {
		this.xy = xy;
	}

	public String getEventName() {
		return eventName;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public String getRoadName() {
		return roadName;
	}

	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}

	

	public String getJamSpeed() {
		return jamSpeed;
	}

	public void setJamSpeed(String jamSpeed) {
		this.jamSpeed = jamSpeed;
	}

	public String getJamDist() {
		return jamDist;
	}

	public void setJamDist(String jamDist) {
		this.jamDist = jamDist;
	}

	public String getLongTime() {
		return longTime;
	}

	public void setLongTime(String longTime) {
		this.longTime = longTime;
	}

	public String getEventState() {
		return eventState;
	}

	public void setEventState(String eventState) {
		this.eventState = eventState;
	}

	public String getPubTime() {
		return pubTime;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}
	
}
