/*
 * Holds a version-check result: the offered versionCode, its change log text and the download
 * address.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 版本检测结果 (CheckAppVersion).
 */
public class Upgrader extends BaseEntity {
	/**
	 * An int that defaults to 0 when missing, which is lower than any real installed version code.
	 */
	private int versionCode;
	private String changeLog;
	private String appUrl;

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public String getChangeLog() {
		return changeLog;
	}

	public void setChangeLog(String changeLog) {
		this.changeLog = changeLog;
	}

	public String getAppUrl() {
		return appUrl;
	}

	public void setAppUrl(String appUrl) {
		this.appUrl = appUrl;
	}
}
