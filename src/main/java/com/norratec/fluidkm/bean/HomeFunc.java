/*
 * Pairs a display name and an int image resource id with a HomeFuncEvent, and setters can replace
 * all three after construction.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;
import com.norratec.fluidkm.events.HomeFuncEvent;

public class HomeFunc extends BaseEntity {

	private String name;

	private int imageResourceId;
	
	private HomeFuncEvent event;
	

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public HomeFuncEvent getEvent() {
		return event;
	}

	public void setEvent(HomeFuncEvent event) {
		this.event = event;
	}

	public int getImageResourceId() {
		return imageResourceId;
	}

	public void setImageResourceId(int imageResourceId) {
		this.imageResourceId = imageResourceId;
	}

	/**
	 * Declaring this constructor removes Java's implicit no-argument one, so every HomeFunc must
	 * be created with all three values, any of which may be null or 0.
	 */
	public HomeFunc(String name,int imageResourceId,HomeFuncEvent event) {
		this.name = name;
		this.imageResourceId = imageResourceId;
		this.event = event;
	}

}
