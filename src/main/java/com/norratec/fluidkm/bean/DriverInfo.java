package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 驾驶证记分信息 (QueryDriInfo); only the accumulated points are read.
 */
public class DriverInfo extends BaseEntity {
	private String ljjf;

	public String getLjjf() {
		return ljjf;
	}

	public void setLjjf(String ljjf) {
		this.ljjf = ljjf;
	}
}
