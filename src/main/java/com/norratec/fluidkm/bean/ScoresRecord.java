package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 积分记录, an element of MyScores.pointList. Nothing reads its fields, so none are kept.
 */
public class ScoresRecord extends BaseEntity {
}
