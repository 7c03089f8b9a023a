/*
 * Holds one traffic incident notice as two text values, a brief and its update time, with plain
 * accessors and no parsing of the time.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 交通管制 / 交通事故信息 (GetTrafficIncidentList).
 */
public class TrafficControl extends BaseEntity {
	private String brief;
	private String updateTime;

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
