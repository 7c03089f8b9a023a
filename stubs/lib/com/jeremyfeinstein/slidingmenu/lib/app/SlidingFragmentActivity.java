/*
 * Stand-in for the SlidingMenu library's activity (com.jeremyfeinstein.slidingmenu.lib.app),
 * written from MainActivity2. A support FragmentActivity whose content view is a SlidingMenu:
 * setBehindContentView inflates the menu layout into it, setContentView(int) the content layout,
 * so both layouts are in the activity's view tree (findViewById and fragment containers work in
 * both) and the menu stays hidden until getSlidingMenu().toggle().
 */
package com.jeremyfeinstein.slidingmenu.lib.app;

import android.support.v4.app.FragmentActivity;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingFragmentActivity extends FragmentActivity {
    private SlidingMenu slidingMenu;

    public SlidingMenu getSlidingMenu() {
        if (slidingMenu == null) slidingMenu = new SlidingMenu(this);
        return slidingMenu;
    }

    public void setBehindContentView(int layoutResID) {
        getSlidingMenu().setMenu(layoutResID);
    }

    @Override
    public void setContentView(int layoutResID) {
        getSlidingMenu().setContent(layoutResID);
        if (slidingMenu.getParent() == null) super.setContentView(slidingMenu);
    }
}
