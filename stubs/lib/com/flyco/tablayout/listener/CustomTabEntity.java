/*
 * Stand-in for FlycoTabLayout's CustomTabEntity (com.flyco.tablayout.listener): one tab's title
 * and icons, as VideoPlayHistoryFragment2 hands them to CommonTabLayout.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
