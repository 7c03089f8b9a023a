/*
 * Delivers one exam Question with a SUCCEED or FAIL outcome, and does not extend BaseEvent.
 * question stays null when the event is built from the outcome alone, so read it only after
 * checking the outcome.
 */
package com.norratec.fluidkm.events;

import com.norratec.fluidkm.bean.Question;

/**
 * description: 模拟考试每道题目的数据请求
 */

public class EventExamDataByOne {

    public enum EVENT{
        SUCCEED,
        FAIL,
    }

    EVENT event;
    Question question;

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public EVENT getEvent() {
        return event;
    }

    public void setEvent(EVENT event) {
        this.event = event;
    }

    public EventExamDataByOne(EVENT event, Question question) {
        this.event = event;
        this.question = question;
    }

    public EventExamDataByOne(EVENT event) {
        this.event = event;
    }
}
