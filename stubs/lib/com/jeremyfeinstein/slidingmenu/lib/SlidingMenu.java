/*
 * Stand-in for the SlidingMenu library's view (com.jeremyfeinstein.slidingmenu.lib), written from
 * MainActivity2. Two frames stacked in one FrameLayout: the menu ("behind", GONE until shown) and
 * the content ("above", on top). toggle() shows the menu by making it visible and sliding the
 * content right, leaving the behind offset of the content on screen; toggling again slides it back
 * and hides the menu. There is no swipe, shadow or fade: those settings are accepted and unused.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;

    private final FrameLayout behind;
    private final FrameLayout above;
    private int behindOffset;
    private boolean menuShowing;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        behind.setVisibility(GONE);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Inflates the layout as the menu, replacing any earlier one. */
    public void setMenu(int layoutResID) {
        behind.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResID, behind, true);
    }

    /** Inflates the layout as the content, replacing any earlier one. */
    public void setContent(int layoutResID) {
        above.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResID, above, true);
    }

    /** The menu always opens on the left. */
    public void setMode(int mode) {
    }

    /** How much of the content stays on screen while the menu shows. */
    public void setBehindOffsetRes(int resID) {
        behindOffset = getResources().getDimensionPixelSize(resID);
    }

    public void setShadowWidth(int pixels) {
    }

    public void setFadeDegree(float degree) {
    }

    public void setTouchModeAbove(int mode) {
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void toggle() {
        menuShowing = !menuShowing;
        behind.setVisibility(menuShowing ? VISIBLE : GONE);
        above.setTranslationX(menuShowing ? Math.max(0, getWidth() - behindOffset) : 0);
    }
}
