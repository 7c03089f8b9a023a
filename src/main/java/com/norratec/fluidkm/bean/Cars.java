/*
 * Holds one vehicle record as plain mutable state, reached through getter and setter pairs with no
 * validation or cross-field logic. Several concepts are stored twice under different field names,
 * such as cllx and car_type, fdjh and engine_number, hphm and car_number, and isBind and is_bind,
 * and no method copies one into the other. Callers must therefore read the same field they or the
 * data source wrote. The only derived behaviour is getYxqz, which substitutes a fixed placeholder
 * for null, and the int counters read 0 when never set.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * The id field is public and also has getId and setId, so direct writes and setter writes share
 * one storage slot.
 */
public class Cars extends BaseEntity {
	/**
	 * 车辆id
	 */
	public int id;
	/**
	 * 车牌号码
	 */
	private String hphm;
	/**
	 * 号牌种类
	 */
	private String hpzl;
	/**
	 * 发动机号
	 */
	private String fdjh;
	/**
	 * 有效期至
	 */
	private String yxqz;
	/**
	 * 车辆类型
	 */
	private String cllx;
	/**
	 * 车牌所有人
	 */
	private String syr;
	/**
	 * 所有人名称
	 */
	private String car_syr;
	/**
	 * 车牌状态
	 */
	private String status;
	
	
	/**
	 * 车辆状态
	 */
	private String zt;
	/**
	 * 状态说明
	 */
	private String ztsm;
	
	/**
	 * 未处理违法车辆数
	 */
	private int wcls;
	
	/**
	 * 未交罚款车辆数
	 */
	private int wjks;
	
	/**
	 * 未处理违法总数
	 */
	private int wzs;
	/**
	 * 非交罚罚款总数
	 */
	private int fkzje;
	/**
	 * 未处理违法计分总数
	 */
	private int wfjfzs;
	
	/**
	 * int flag kept beside the String is_bind; nothing in this class keeps the two in step, so
	 * setIsBind leaves getIs_bind unchanged and the reverse.
	 */
	private int isBind;
	/**
	 * 绑定时间
	 */
	private String add_time;
	/**
	 * 车辆类型
	 */
	private String car_type;
	/**
	 * 车架号
	 */
	private String carbody_number;
	/**
	 * 是否已经绑定
	 */
	private String is_bind;
	/**
	 * 备注
	 */
	private String remark;
	
	/**
	 * 电话号码
	 */
	private String mobile;
	
	/**
	 * Stored separately from mobile; neither setter touches the other field.
	 */
	private String host_mobile;
	
	/**
	 * 绑定的用户ID
	 */
	private String user_id;
	
	/**
	 * Plain String with no parsing; insureDate, car_insure_end and bxzzrq are separate fields, and
	 * this class never derives one from another.
	 */
	private String insure;
	/**
	 * 保险到日期
	 */
	private String insureDate;
	
	/**
	 * Held as a String while id is an int; the two are independent.
	 */
	private String ha_car_id;
	/**
	 * 车牌号
	 */
	private String car_number;
	/**
	 * 发动机号
	 */
	private String engine_number;
	/**
	 * 险种
	 */
	private String syxz;
	/**
	 * 上牌日期
	 */
	private String syrq;
	/**
	 * 车辆状态
	 */
	private String car_zt;
	/**
	 * 车险到期时间
	 */
	private String car_insure_end;
	
	/**
	 * 保险止日期
	 */
	private String bxzzrq;
	/**
	 * 强制报废日期
	 */
	private String qzbfqz;
	
	public String getFdjh() {
		return fdjh;
	}

	public void setFdjh(String fdjh) {
		this.fdjh = fdjh;
	}

	public String getInsure() {
		return insure;
	}

	public void setInsure(String insure) {
		this.insure = insure;
	}

	public String getInsureDate() {
		return insureDate;
	}

	public void setInsureDate(String insureDate) {
		this.insureDate = insureDate;
	}

	public String getHa_car_id() {
		return ha_car_id;
	}

	public void setHa_car_id(String ha_car_id) {
		this.ha_car_id = ha_car_id;
	}

	public String getCar_syr() {
		return car_syr;
	}

	public void setCar_syr(String car_syr) {
		this.car_syr = car_syr;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getCllx() {
		return cllx;
	}

	public String getIs_bind() {
		return is_bind;
	}

	public void setIs_bind(String is_bind) {
		this.is_bind = is_bind;
	}

	public String getCar_number() {
		return car_number;
	}

	public void setCar_number(String car_number) {
		this.car_number = car_number;
	}

	public String getEngine_number() {
		return engine_number;
	}

	public void setEngine_number(String engine_number) {
		this.engine_number = engine_number;
	}

	public void setCllx(String cllx) {
		this.cllx = cllx;
	}

	public String getSyxz() {
		return syxz;
	}

	public void setSyxz(String syxz) {
		this.syxz = syxz;
	}

	public String getSyrq() {
		return syrq;
	}

	public void setSyrq(String syrq) {
		this.syrq = syrq;
	}

	public String getCar_zt() {
		return car_zt;
	}

	public void setCar_zt(String car_zt) {
		this.car_zt = car_zt;
	}

	public String getCar_insure_end() {
		return car_insure_end;
	}

	public void setCar_insure_end(String car_insure_end) {
		this.car_insure_end = car_insure_end;
	}

	public String getBxzzrq() {
		return bxzzrq;
	}

	public void setBxzzrq(String bxzzrq) {
		this.bxzzrq = bxzzrq;
	}

	public String getHphm() {
		return hphm;
	}

	public void setHphm(String hphm) {
		this.hphm = hphm;
	}

	public String getHpzl() {
		return hpzl;
	}

	public void setHpzl(String hpzl) {
		this.hpzl = hpzl;
	}

	public String getQzbfqz() {
		return qzbfqz;
	}

	public void setQzbfqz(String qzbfqz) {
		this.qzbfqz = qzbfqz;
	}

	public String getSyr() {
		return syr;
	}

	public void setSyr(String syr) {
		this.syr = syr;
	}

	/**
	 * Lazy default: a null value is replaced by the placeholder "未知" and written back into the
	 * field, so after the first call the field is no longer null. Calling setYxqz(null) re-arms
	 * this, so the next get again returns the placeholder. An empty string is not null and is
	 * returned unchanged.
	 */
	public String getYxqz() {
		if(yxqz == null){
			yxqz = "未知";
		}
		return yxqz;
	}

	public void setYxqz(String yxqz) {
		this.yxqz = yxqz;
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

	/**
	 * Returns 0 both when the count is zero and when it was never set; the int fields cannot tell
	 * the two cases apart.
	 */
	public int getWzs() {
		return wzs;
	}

	public void setWzs(int wzs) {
		this.wzs = wzs;
	}

	public int getFkzje() {
		return fkzje;
	}

	public void setFkzje(int fkzje) {
		this.fkzje = fkzje;
	}

	public int getWfjfzs() {
		return wfjfzs;
	}

	public void setWfjfzs(int wfjfzs) {
		this.wfjfzs = wfjfzs;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getCar_type() {
		return car_type;
	}

	public void setCar_type(String car_type) {
		this.car_type = car_type;
	}

	public String getCarbody_number() {
		return carbody_number;
	}

	public void setCarbody_number(String carbody_number) {
		this.carbody_number = carbody_number;
	}

	public String getHost_mobile() {
		return host_mobile;
	}

	public void setHost_mobile(String host_mobile) {
		this.host_mobile = host_mobile;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getWcls() {
		return wcls;
	}

	public void setWcls(int wcls) {
		this.wcls = wcls;
	}

	public int getWjks() {
		return wjks;
	}

	public void setWjks(int wjks) {
		this.wjks = wjks;
	}

	public int getIsBind() {
		return isBind;
	}

	public void setIsBind(int isBind) {
		this.isBind = isBind;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
