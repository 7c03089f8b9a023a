/*
 * Uses an int code instead of an enum to tell which kind of news result it holds: a page of News
 * items, one detail item, or only a type code.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.News;

import java.util.List;

public class NewsEvent extends BaseEvent {
	/**
	 * Codes for the event field; no constructor assigns TYPE_GET_HTML by itself, so that code is
	 * only set through the int constructor or setEvent.
	 */
	public static final int TYPE_GET_NEWS_LIST = 1;
	public static final int TYPE_GET_NEWS_DETAIL = 2;
	public static final int TYPE_GET_HTML = 3;

	public int getPagePosition() {
		return pagePosition;
	}

	public void setPagePosition(int pagePosition) {
		this.pagePosition = pagePosition;
	}

	int pagePosition;

	public List<News> getList() {
		return list;
	}

	public void setList(List<News> list) {
		this.list = list;
	}

	List<News> list;

	public News getDetail() {
		return detail;
	}

	public void setDetail(News detail) {
		this.detail = detail;
	}

	News detail;
	private int event;

	public void setEvent(int event) {
		this.event = event;
	}

	public NewsEvent(int type) {
		this.event = type;
	}

	public NewsEvent(News detail) {
		this.detail = detail;
		event = TYPE_GET_NEWS_DETAIL;
	}

	/**
	 * For example, new NewsEvent(items, 2) sets pagePosition to 2 and event to 1, and leaves
	 * detail null.
	 */
	public NewsEvent(List<News> list, int page) {
		this.list = list;
		this.pagePosition = page;
		event = TYPE_GET_NEWS_LIST;
	}

	public int getEvent() {
		return event;
	}
}
