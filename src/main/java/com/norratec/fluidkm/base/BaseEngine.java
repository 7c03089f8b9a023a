package com.norratec.fluidkm.base;

import java.io.Serializable;

public class BaseEngine implements Serializable {
    public final String T = getClass().getSimpleName();

    public BaseEngine(){
    }
}
