/*
 * Holds one lesson's id, title, picture, URL, play count and times text, and it extends BaseEngine
 * rather than BaseEntity.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEngine;

public class VideoObj extends BaseEngine {
	/**
	 * Fields are package-private, so other classes in this package can read or write them directly
	 * without going through the setters.
	 */
	int lessonId;
	String lessonTitle,lessonPicture,lessonUrl;
	/**
	 * lessonPlays is an int that reads 0 when unset, while lessonTimes is kept as text.
	 */
	int lessonPlays;
	String lessonTimes;

	public String getLessonTimes() {
		return lessonTimes;
	}
	public void setLessonTimes(String lessonTimes) {
		this.lessonTimes = lessonTimes;
	}
	public int getLessonId() {
		return lessonId;
	}
	public void setLessonId(int lessonId) {
		this.lessonId = lessonId;
	}
	public String getLessonPicture() {
		return lessonPicture;
	}
	public void setLessonPicture(String lessonPicture) {
		this.lessonPicture = lessonPicture;
	}
	public int getLessonPlays() {
		return lessonPlays;
	}
	public void setLessonPlays(int lessonPlays) {
		this.lessonPlays = lessonPlays;
	}
	public String getLessonTitle() {
		return lessonTitle;
	}
	public void setLessonTitle(String lessonTitle) {
		this.lessonTitle = lessonTitle;
	}
	public String getLessonUrl() {
		return lessonUrl;
	}
	public void setLessonUrl(String lessonUrl) {
		this.lessonUrl = lessonUrl;
	}
}
