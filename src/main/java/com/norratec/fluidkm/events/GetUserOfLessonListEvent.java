/*
 * Carries the outcome of the user lesson-list request with two VideoObj lists.
 * VideoEngine.getUserOfLessonList fills notPlayList from noplaylessonList and playList from
 * playlessonList on SUCCEED. On FAIL it uses the one-argument constructor, leaving both lists
 * null.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;
import com.norratec.fluidkm.bean.VideoObj;

import java.util.List;

/**
 * description: 课程列表信息返回
 */

public class GetUserOfLessonListEvent extends BaseEvent{

    public enum EVENT{
        SUCCEED,
        FAIL,
    }

    private EVENT event;
    private List<VideoObj> notPlayList;
    private List<VideoObj> playList;

    public List<VideoObj> getPlayList() {
        return playList;
    }

    public void setPlayList(List<VideoObj> playList) {
        this.playList = playList;
    }

    public EVENT getEvent() {
        return event;
    }

    public void setEvent(EVENT event) {
        this.event = event;
    }

    public List<VideoObj> getNotPlayList() {
        return notPlayList;
    }

    public void setNotPlayList(List<VideoObj> notPlayList) {
        this.notPlayList = notPlayList;
    }

    public GetUserOfLessonListEvent(EVENT event) {
        this.event = event;
    }

    /**
     * Order matters: the not-played list comes first, then the played list. Swapping them still
     * compiles, because both are List<VideoObj>.
     */
    public GetUserOfLessonListEvent(EVENT event, List<VideoObj> notPlayList, List<VideoObj> playList) {
        this.event = event;
        this.notPlayList = notPlayList;
        this.playList = playList;
    }
}
