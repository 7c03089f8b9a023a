/*
 * One record type serves both the news list reply and the article detail reply. Fields the reply
 * at hand does not fill stay null, or 0 for id, so a list item has no content and a detail has no
 * zhaiyao.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

/**
 * 交管动态新闻 (GetNewsListByCategoryId: id, title, imgUrl, zhaiyao; GetContentById: title, addTime, content).
 */
public class News extends BaseEntity {
	private int id;
	private String title;
	private String imgUrl;
	private String zhaiyao;
	private String addTime;
	/**
	 * Only a detail reply fills this; read it from a list item and it is null.
	 */
	private String content;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getZhaiyao() {
		return zhaiyao;
	}

	public void setZhaiyao(String zhaiyao) {
		this.zhaiyao = zhaiyao;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
