package com.norratec.fluidkm.events;

/**
 * description:  退出课堂事件
 */

public class EventExitLearn {
}
