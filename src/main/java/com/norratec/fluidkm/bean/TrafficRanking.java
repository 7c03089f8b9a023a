/*
 * Holds one congestion ranking reply: a single update time for the whole set and a list of
 * per-road rows.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;
import java.util.List;

/**
 * 拥堵排行 (GetTrafficJamLevel): update time plus one row per road.
 */
public class TrafficRanking extends BaseEntity {
	private String updateTime;
	/**
	 * Null until set; iterate it only after a null check.
	 */
	private List<TrafficRankingData> data;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public List<TrafficRankingData> getData() {
		return data;
	}

	public void setData(List<TrafficRankingData> data) {
		this.data = data;
	}
}
