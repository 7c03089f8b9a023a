package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * 显示首页
 */
public class ShowHomeEvent extends BaseEvent {

}
