package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 违法举报 record. wfjb only creates one; the report itself travels as a parameter map.
 */
public class Wfjbs extends BaseEntity {
}
