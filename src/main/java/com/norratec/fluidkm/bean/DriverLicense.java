/*
 * Carries one driving-licence record as mutable fields with matching getters and setters and no
 * logic of its own. Every field is a String except wjks, an int that reads 0 when unset. Dates and
 * the ljjf score are kept as text, so any comparison or arithmetic needs the caller to parse them
 * first, and a null stays null.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * Independent of Cars even where field names repeat (syrq, yxqz, wjks, zt, ztsm); values are not
 * shared between the two types.
 */
public class DriverLicense extends BaseEntity {

	/**
	 * 持证姓名
	 */
	private String xm;

	/**
	 * 档案编号
	 */
	private String dabh;

	/**
	 * 证件号码
	 */
	private String sfzmhm;

	/**
	 * 初次领证日期
	 */
	private String syrq;
	/**
	 * 证件类型
	 */
	private String sfzmmc;
	/**
	 * 电话
	 */
	private String phone;
	/**
	 * 发证机构
	 */
	private String fzjg;
	/**
	 * 有效止日期
	 */
	private String yxqz;
	/**
	 * 准驾车型
	 */
	private String zjcx;
	/**
	 * 交通违法数
	 */
	private int wjks;

	/**
	 * 状态
	 */
	private String zt;

	/**
	 * 状态说明
	 */
	private String ztsm;

	/**
	 * 累积记分
	 */
	private String ljjf;
	/**
	 * 年检日期
	 */
	private String qfrq;

	/**
	 * 驾驶证号
	 */
	private String jszh;

	/**
	 * 准驾车型有效期
	 */
	private String syyxqz;

	/**
	 * 体检有效止期
	 */
	private String zxbh;

	public String getSfzmmc() {
		return sfzmmc;
	}

	public void setSfzmmc(String sfzmmc) {
		this.sfzmmc = sfzmmc;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFzjg() {
		return fzjg;
	}

	public void setFzjg(String fzjg) {
		this.fzjg = fzjg;
	}

	/**
	 * Returns null as is when unset, unlike Cars.getYxqz, which substitutes a placeholder; code
	 * that handles both types must allow for null here.
	 */
	public String getYxqz() {
		return yxqz;
	}

	public void setYxqz(String yxqz) {
		this.yxqz = yxqz;
	}

	public String getZjcx() {
		return zjcx;
	}

	public void setZjcx(String zjcx) {
		this.zjcx = zjcx;
	}

	public String getZxbh() {
		return zxbh;
	}

	public void setZxbh(String zxbh) {
		this.zxbh = zxbh;
	}

	public String getDabh() {
		return dabh;
	}

	public void setDabh(String dabh) {
		this.dabh = dabh;
	}

	public String getJszh() {
		return jszh;
	}

	public void setJszh(String jszh) {
		this.jszh = jszh;
	}

	/**
	 * The score comes back as text, for example "6"; callers needing a number must parse it and
	 * handle null or non-numeric input themselves.
	 */
	public String getLjjf() {
		return ljjf;
	}

	public void setLjjf(String ljjf) {
		this.ljjf = ljjf;
	}

	public String getQfrq() {
		return qfrq;
	}

	public void setQfrq(String qfrq) {
		this.qfrq = qfrq;
	}

	public String getSfzmhm() {
		return sfzmhm;
	}

	public void setSfzmhm(String sfzmhm) {
		this.sfzmhm = sfzmhm;
	}

	public String getSyrq() {
		return syrq;
	}

	public void setSyrq(String syrq) {
		this.syrq = syrq;
	}

	public String getSyyxqz() {
		return syyxqz;
	}

	public void setSyyxqz(String syyxqz) {
		this.syyxqz = syyxqz;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getZt() {
		return zt;
	}

	public void setZt(String zt) {
		this.zt = zt;
	}

	public String getZtsm() {
		return ztsm;
	}

	public void setZtsm(String ztsm) {
		this.ztsm = ztsm;
	}

	public int getWjks() {
		return wjks;
	}

	public void setWjks(int wjks) {
		this.wjks = wjks;
	}
}
