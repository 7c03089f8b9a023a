/*
 * Points the app at a host that cannot resolve and checks that screens fall back to cached data or
 * stop loading. The server property is set before each test and set back to SERVER after it, so
 * anything run later in the same JVM sees the normal address. The weather shown comes from a value
 * saved to preferences before the start, in the form an earlier fetch leaves it.
 */
package com.norratec.fluidkm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.MainActivity2;
import com.norratec.fluidkm.ui.home1.CarAndLicenseQueryActivity;
import com.norratec.fluidkm.ui.home1.YpyxIllegaConfirmedOnline;
import com.norratec.fluidkm.ui.learningVideo.LearnGuiZeActivity;
import com.norratec.fluidkm.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The server's host out of reach. This class has a config of its own, so it runs in a sandbox of
 * its own where the app's server setting is read afresh: here a name that does not resolve.
 */
@Config(instrumentedPackages = "com.norratec.fluidkm.utils")
public class NoNetworkTest extends AppTest {

    @Before
    public void serverOutOfReach() {
        // This is set before any activity starts, so the freshly loaded utils package reads the
        // unreachable address.
        System.setProperty("fluidkm.server", "http://server.invalid:8080");
    }

    @After
    public void serverBack() {
        System.setProperty("fluidkm.server", SERVER);
    }

    @Test
    public void homeShowsTheCachedWeatherAndItsGridButtonsSayTheNetworkIsDown() {
        // The cached reply carries temp_curr 10, while the server answers 18, so 10° can only come
        // from the cache.
        PreferenceUtil.saveValue(RuntimeEnvironment.getApplication(), "FluidKM", "WEATHER",
                "{\"temp_curr\":\"10\",\"weather_icon\":\"http://server.invalid/images/weather/d/2.gif\"}");
        MainActivity2 main = start(MainActivity2.class);
        settle(500);
        assertEquals("10°", text(main, R.id.weather));
        // btn5 and btn8 each answer with the network alert instead of opening a screen. The alert
        // is dismissed before the next tap so the following check sees a fresh one.
        for (int id : new int[]{R.id.btn5, R.id.btn8}) {
            click(main, id);
            assertTrue(screen(main).contains("你的网络不通畅"));
            alertButton(main, "我知道了").performClick();
            settle(50);
            assertNull(nextStarted());
        }
    }

    @Test
    public void screensWaitingOnTheServerStopLoadingWhenItFails() {
        YpyxIllegaConfirmedOnline notice = start(YpyxIllegaConfirmedOnline.class);
        LearnGuiZeActivity rules = start(LearnGuiZeActivity.class);
        CarAndLicenseQueryActivity query = start(CarAndLicenseQueryActivity.class);
        type(query, R.id.et_carnumber, "6b789");
        type(query, R.id.et_enginenumber, "9876");
        click(query, R.id.btn_ok);
        // The three screens are started together, and every loading indicator must clear once its
        // request fails.
        await("every screen gives up", () -> !loading(notice) && !loading(rules) && !loading(query));
    }
}
