package com.norratec.fluidkm.base;

public class BaseEvent {
    public final String T = getClass().getSimpleName();

    public BaseEvent(){
    }

}
