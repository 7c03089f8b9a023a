package com.norratec.fluidkm.base;

import java.io.Serializable;

public class BaseEntity implements Serializable {

}
