/*
 * Holds one vehicle violation record as plain mutable fields: ten String values, the two int flags
 * named in the class comment and a separate boolean handle, each with a plain getter and setter.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 机动车违法记录 (QueryVehViolation). clbj: 处理标记, jkbj: 缴款标记 (1 = done).
 */
public class CarsIllegal extends BaseEntity {
	private String xh;
	private String hphm;
	private String hpzl;
	private String wfsj;
	private String wfdz;
	private String wfms;
	private String wfjfs;
	/**
	 * The amount is text here, so any arithmetic on fkje needs a parse that can fail on empty or
	 * non-numeric values.
	 */
	private String fkje;
	/**
	 * An absent flag reads as 0, which is not 1, so it counts the same as not done.
	 */
	private int clbj;
	private int jkbj;
	private String jdsbh;
	private String dabh;
	/**
	 * handle is set and read on its own; nothing in this class keeps it in step with clbj or jkbj.
	 */
	private boolean handle;

	public String getXh() {
		return xh;
	}

	public void setXh(String xh) {
		this.xh = xh;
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

	public String getWfsj() {
		return wfsj;
	}

	public void setWfsj(String wfsj) {
		this.wfsj = wfsj;
	}

	public String getWfdz() {
		return wfdz;
	}

	public void setWfdz(String wfdz) {
		this.wfdz = wfdz;
	}

	public String getWfms() {
		return wfms;
	}

	public void setWfms(String wfms) {
		this.wfms = wfms;
	}

	public String getWfjfs() {
		return wfjfs;
	}

	public void setWfjfs(String wfjfs) {
		this.wfjfs = wfjfs;
	}

	public String getFkje() {
		return fkje;
	}

	public void setFkje(String fkje) {
		this.fkje = fkje;
	}

	public int getClbj() {
		return clbj;
	}

	public void setClbj(int clbj) {
		this.clbj = clbj;
	}

	public int getJkbj() {
		return jkbj;
	}

	public void setJkbj(int jkbj) {
		this.jkbj = jkbj;
	}

	public String getJdsbh() {
		return jdsbh;
	}

	public void setJdsbh(String jdsbh) {
		this.jdsbh = jdsbh;
	}

	public String getDabh() {
		return dabh;
	}

	public void setDabh(String dabh) {
		this.dabh = dabh;
	}

	public boolean isHandle() {
		return handle;
	}

	public void setHandle(boolean handle) {
		this.handle = handle;
	}
}
