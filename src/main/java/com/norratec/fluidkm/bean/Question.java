/*
 * Holds one question: an int id and type, title text, a list of QuestionAnswer options, a URL
 * string and an answer string. The answer is stored apart from the options' checked flags, and
 * nothing here compares them, so checking a response is left to callers.
 */
package com.norratec.fluidkm.bean;

import com.norratec.fluidkm.base.BaseEntity;

import java.util.List;

public class Question extends BaseEntity {

	private int qtId;
	
	private int qtType;
	
	private String qtTitle;
	
	private List<QuestionAnswer> qtContent;
	
	private String qtUrl;
	
	private String answer;

	public void setQtId(int qtId) {
		this.qtId = qtId;
	}

	public int getQtId() {
		return this.qtId;
	}

	public void setQtType(int qtType) {
		this.qtType = qtType;
	}

	public int getQtType() {
		return this.qtType;
	}

	public void setQtTitle(String qtTitle) {
		this.qtTitle = qtTitle;
	}

	public String getQtTitle() {
		return this.qtTitle;
	}

	public void setQtContent(List<QuestionAnswer> qtContent) {
		this.qtContent = qtContent;
	}

	public List<QuestionAnswer> getQtContent() {
		return this.qtContent;
	}

	public void setQtUrl(String qtUrl) {
		this.qtUrl = qtUrl;
	}

	public String getQtUrl() {
		return this.qtUrl;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getAnswer() {
		return this.answer;
	}

}
