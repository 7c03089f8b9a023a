/*
 * One selectable option with a key, a display title and a checked flag; checked starts false, and
 * this class has no superclass beyond Object.
 */
package com.norratec.fluidkm.bean;

public class QuestionAnswer {

	private String itemKey;

	private String itemTitle;

	private boolean checked;
	
	public void setItemKey(String itemKey) {
		this.itemKey = itemKey;
	}

	public String getItemKey() {
		return this.itemKey;
	}

	public void setItemTitle(String itemTitle) {
		this.itemTitle = itemTitle;
	}

	public String getItemTitle() {
		return this.itemTitle;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	
}
