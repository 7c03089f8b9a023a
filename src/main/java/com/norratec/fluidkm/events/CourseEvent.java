package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.CategoryVideo;

import java.util.List;

/**
 * 课程分类列表事件 (SUCCCEED is spelled as the callers spell it).
 */
public class CourseEvent extends BaseEvent {
	private EVENT event;
	/**
	 * null with the one-argument constructor.
	 */
	private List<CategoryVideo> list;

	public CourseEvent(EVENT event) {
		this.event = event;
	}

	public CourseEvent(EVENT event, List<CategoryVideo> list) {
		this.event = event;
		this.list = list;
	}

	public EVENT getEvent() {
		return event;
	}

	public List<CategoryVideo> getList() {
		return list;
	}

	public enum EVENT {
		SUCCCEED, FAIL
	}
}
