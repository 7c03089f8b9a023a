package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 一批一销导航项 (GetYpyxTopNav ypyxNav[]). No screen reads its fields, so none are kept.
 */
public class YpyxNavEntity extends BaseEntity {
}
