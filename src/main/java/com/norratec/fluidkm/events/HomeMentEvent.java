package com.norratec.fluidkm.events;

import com.norratec.fluidkm.base.BaseEvent;

/**
 * description: 有价值资料
 */

public class HomeMentEvent extends BaseEvent {
}
