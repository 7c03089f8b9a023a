/*
 * Holds one pushed message: a long id, a title, its content and the post_time text, each behind a
 * plain getter and setter.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 推送消息 (GetMyPushMsgList).
 */
public class MessageBean extends BaseEntity {
	/**
	 * A long, unlike the int ids of News and Cameras; storing it in an int would cut off large
	 * values.
	 */
	private long id;
	private String title;
	private String content;
	private String post_time;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPost_time() {
		return post_time;
	}

	public void setPost_time(String post_time) {
		this.post_time = post_time;
	}
}
