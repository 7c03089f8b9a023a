package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 登录用户 (Login / RegisterUser reply), kept by AccountUtils. Text fields start as "", so screens
 * that trim them, or test driveId for "" (no licence bound), never meet null for an absent key.
 */
public class UserInfo extends BaseEntity {
	private String authKey = "";
	private String sessionId = "";
	private int userId;
	private String phone = "";
	private String password = "";
	/**
	 * 驾驶证号; "" when no licence is bound. Public: the report form reads it directly.
	 */
	public String driveId = "";
	/**
	 * 档案编号
	 */
	private String driveRecord = "";
	private String nickName = "";
	private String userName = "";

	public UserInfo() {
	}

	public String getAuthKey() {
		return authKey;
	}

	public void setAuthKey(String authKey) {
		this.authKey = authKey;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getDriveId() {
		return driveId;
	}

	public void setDriveId(String driveId) {
		this.driveId = driveId;
	}

	public String getDriveRecord() {
		return driveRecord;
	}

	public void setDriveRecord(String driveRecord) {
		this.driveRecord = driveRecord;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
