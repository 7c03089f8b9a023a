/*
 * Checks the launch path: on the first start the guide's banner shows and its jump button leads to
 * the splash, which after two seconds opens MainActivity2, with its menu behind btn_mine. A second
 * start of the launcher skips the guide and goes straight to the splash.
 */
package com.norratec.fluidkm.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;

import org.junit.Test;

/** The launcher as the host starts it: the guide once, the splash, the main screen and its menu. */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheGuideThenTheMainScreenWithItsMenu() {
        LaunchSlidingUI guide = start(LaunchSlidingUI.class);
        assertTrue(guide.findViewById(R.id.banner).isShown());
        click(guide, R.id.jump);
        LaunchUI splash = follow(LaunchUI.class);
        // Two seconds let the splash's delay run out before the main screen is expected.
        settle(2000);
        MainActivity2 main = follow(MainActivity2.class);
        for (int id : new int[]{R.id.btn1, R.id.btn5, R.id.btn9}) {
            assertTrue(main.findViewById(id).isShown());
        }
        View menu = main.findViewById(R.id.menu_frame);
        // The menu frame stays hidden until btn_mine opens it.
        assertTrue(!menu.isShown());
        click(main, R.id.btn_mine);
        assertTrue(menu.isShown());
        assertTrue(splash.isFinishing() && guide.isFinishing());
    }

    @Test
    public void secondStartSkipsTheGuide() {
        start(LaunchSlidingUI.class);
        // Taking the first start's intent leaves only the second start's intent for the check
        // below.
        nextStarted();
        LaunchSlidingUI again = start(LaunchSlidingUI.class);
        // A null banner means the guide layout was never set on the second start.
        assertNull(again.findViewById(R.id.banner));
        assertEquals(LaunchUI.class.getName(), nextStarted().getComponent().getClassName());
    }
}
