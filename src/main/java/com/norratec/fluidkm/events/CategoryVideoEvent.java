package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.VideoObj;

import java.util.List;

/**
 * 分类视频列表事件; hasMore tells the list whether another page can be loaded.
 */
public class CategoryVideoEvent extends BaseEvent {
	private EVENT event;
	/**
	 * null with the one-argument constructor.
	 */
	private List<VideoObj> list;
	private boolean hasMore;

	public CategoryVideoEvent(EVENT event) {
		this.event = event;
	}

	public CategoryVideoEvent(EVENT event, List<VideoObj> list) {
		this.event = event;
		this.list = list;
	}

	public EVENT getEvent() {
		return event;
	}

	public List<VideoObj> getList() {
		return list;
	}

	public boolean isHasMore() {
		return hasMore;
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public enum EVENT {
		SUCCEED, FAIL
	}
}
