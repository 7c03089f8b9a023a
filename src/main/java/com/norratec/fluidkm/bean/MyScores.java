/*
 * Groups a total point count with a list of ScoresRecord entries; totalPoint is stored rather than
 * summed from pointList, so the two can disagree, and pointList is null until set.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

import java.util.List;

public class MyScores extends BaseEntity {

	private int totalPoint;

	private List<ScoresRecord> pointList;

	public List<ScoresRecord> getPointList() {
		return pointList;
	}

	public void setPointList(List<ScoresRecord> pointList) {
		this.pointList = pointList;
	}

	public int getTotalPoint() {
		return totalPoint;
	}

	public void setTotalPoint(int totalPoint) {
		this.totalPoint = totalPoint;
	}

}
