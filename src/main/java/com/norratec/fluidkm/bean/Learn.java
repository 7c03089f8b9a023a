/*
 * Holds the audit-learning state that three replies share, as plain mutable fields: three ints
 * (learnId, cycleStatus, ljjf) and eight String values. Fields that a given reply leaves out stay
 * 0 or null.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 审验学习状态 (GetLearnInfo / LearnUserAudit / LearnStart). cycleStatus 0: not verified yet, 4: overdue.
 */
public class Learn extends BaseEntity {
	private int learnId;
	/**
	 * Defaults to 0, the not-verified-yet code, so an unset status cannot be told apart from a
	 * real 0.
	 */
	private int cycleStatus;
	private String effecTime;
	private String description;
	private String msg;
	private String nickName;
	private String driveId;
	private String dabh;
	private String zjcx;
	/**
	 * An int here but a String in DriverInfo, so moving the value between the two needs a
	 * conversion.
	 */
	private int ljjf;
	private String zt;

	public int getLearnId() {
		return learnId;
	}

	public void setLearnId(int learnId) {
		this.learnId = learnId;
	}

	public int getCycleStatus() {
		return cycleStatus;
	}

	public void setCycleStatus(int cycleStatus) {
		this.cycleStatus = cycleStatus;
	}

	public String getEffecTime() {
		return effecTime;
	}

	public void setEffecTime(String effecTime) {
		this.effecTime = effecTime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getDriveId() {
		return driveId;
	}

	public void setDriveId(String driveId) {
		this.driveId = driveId;
	}

	public String getDabh() {
		return dabh;
	}

	public void setDabh(String dabh) {
		this.dabh = dabh;
	}

	public String getZjcx() {
		return zjcx;
	}

	public void setZjcx(String zjcx) {
		this.zjcx = zjcx;
	}

	public int getLjjf() {
		return ljjf;
	}

	public void setLjjf(int ljjf) {
		this.ljjf = ljjf;
	}

	public String getZt() {
		return zt;
	}

	public void setZt(String zt) {
		this.zt = zt;
	}
}
