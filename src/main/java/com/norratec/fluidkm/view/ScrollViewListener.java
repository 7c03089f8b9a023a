package com.norratec.fluidkm.view;

/**
 * 滑动监听接口
 */
public interface ScrollViewListener {

	/**
	 * 滑动位置变化
	 * @param x
	 * @param y
	 * @param oldx
	 * @param oldy
	 */
	public abstract void onScrollChanged(int x, int y, int oldx, int oldy);

}
