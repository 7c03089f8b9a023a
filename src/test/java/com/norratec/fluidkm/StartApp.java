package com.norratec.fluidkm;

import android.app.Activity;

import com.norratec.fluidkm.ui.LaunchSlidingUI;
import com.norratec.fluidkm.ui.LaunchUI;
import com.norratec.fluidkm.ui.MainActivity2;

import org.junit.Test;

/**
 * Starts the app as the host does (the launcher, then each screen it opens) against the stand-in
 * server and prints the screen it reaches with its visible texts. Run by the README's start command.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        Activity a = start(LaunchSlidingUI.class);
        System.out.println("== " + a.getClass().getSimpleName() + ": " + screen(a));
        a.findViewById(R.id.jump).performClick();
        a = follow(LaunchUI.class);
        System.out.println("== " + a.getClass().getSimpleName() + ": " + screen(a));
        settle(2000);
        a = follow(MainActivity2.class);
        settle(3000);
        System.out.println("== " + a.getClass().getSimpleName() + ": " + screen(a));
    }
}
