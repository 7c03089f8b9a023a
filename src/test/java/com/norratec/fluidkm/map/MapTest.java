/*
 * Exercises the camera map screen: markers are found as views under the map view whose text holds
 * their title, and tiles in a camera's panel are found by content description. tap clicks and then
 * idles the main looper so that posted work runs. ShadowPlaces stands in for Geocoder in the two
 * search tests and answers any name with its static places list, so each of those tests clears and
 * refills the list first.
 */
package com.norratec.fluidkm.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.VideoView;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.MainActivity2;
import com.norratec.fluidkm.ui.VideoPlay.PlayerActivity;
import com.norratec.fluidkm.ui.map.LocationSourceActivity;
import com.norratec.fluidkm.ui.map.MapActivity;
import com.norratec.fluidkm.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The camera map (home btn8), a camera's pictures and video, a searched place and the way to it. */
public class MapTest extends AppTest {
    /**
     * A camera title the server supplies; cameraMap waits for its marker as the sign that the
     * markers have loaded.
     */
    private static final String CAMERA = "北京路与东风东路口";

    /** Android's Geocoder under the host: answers every name with the places set here. */
    @Implements(Geocoder.class)
    public static class ShadowPlaces {
        /**
         * Static, so it outlives a test; an empty list answers as no place found.
         */
        static final List<Address> places = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores both the name and max and returns the same list object.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return places;
        }
    }

    /** The shown views under root with this text, or with this description when flags say so. */
    private static List<View> shown(View root, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText collects views whose text, or content description when flags ask for
        // it, contains the given string, ignoring case.
        root.findViewsWithText(found, text, flags);
        return found;
    }

    /** The map's markers with this title. */
    private static List<View> markers(Activity a, String title) {
        return shown(a.findViewById(R.id.map), title, View.FIND_VIEWS_WITH_TEXT);
    }

    private static List<View> tiles(Activity a, String kind) {
        // Tiles are told apart by description: 图片 for a picture, 视频 for a video.
        return shown(a.findViewById(R.id.videoPanelll), kind, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    }

    private static void tap(View v) {
        v.performClick();
        // Idling the main looper runs what the click posted before the test checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static LocationSourceActivity cameraMap() {
        LocationSourceActivity map = start(LocationSourceActivity.class);
        await("camera markers", () -> !markers(map, CAMERA).isEmpty());
        return map;
    }

    private static void search(LocationSourceActivity map, String key) {
        // The search starts on the keyboard's search action, so the editor action is fired after
        // typing.
        type(map, R.id.et_search_key, key);
        ((EditText) map.findViewById(R.id.et_search_key)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void homeOpensTheCameraMapWithItsLayers() {
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn8);
        LocationSourceActivity map = follow(LocationSourceActivity.class);
        // Exactly one marker carries this title once loading is done.
        await("camera markers", () -> markers(map, "滇池路海埂路口").size() == 1);
        assertEquals(1, markers(map, "二环北路穿金路口").size());

        // The camera button hides the camera markers; a second click brings them back.
        click(map, R.id.camera);
        assertTrue(markers(map, CAMERA).isEmpty());
        click(map, R.id.camera);
        ViewGroup layers = (ViewGroup) map.findViewById(R.id.map);
        // The heating layer adds one child view to the map and removes it when turned off.
        int plain = layers.getChildCount();
        click(map, R.id.heating);
        assertEquals(plain + 1, layers.getChildCount());
        click(map, R.id.heating);
        assertEquals(plain, layers.getChildCount());
        click(map, R.id.jianTu);
        // jianTu hides the linearLayout panel.
        assertTrue(!map.findViewById(R.id.linearLayout).isShown());

        tap(markers(map, CAMERA).get(0));
        assertTrue(map.findViewById(R.id.frame_camera_detail).isShown());
        assertTrue(texts(map.findViewById(R.id.frame_camera_detail)).contains(CAMERA));
    }

    @Test
    public void aCameraShowsEachPictureOnceAndPlaysItsVideo() {
        LocationSourceActivity map = cameraMap();
        tap(markers(map, CAMERA).get(0));
        await("camera detail", () -> map.findViewById(R.id.videoPanel).isShown());
        // one video tile and the two pictures, though the list already gave them before the detail came
        assertEquals(3, ((ViewGroup) map.findViewById(R.id.videoPanelll)).getChildCount());
        // Of the three tiles, two are pictures.
        assertEquals(2, tiles(map, "图片").size());

        tap(tiles(map, "图片").get(1));
        Dialog browser = ShadowDialog.getLatestDialog();
        assertTrue(browser.isShowing());
        ViewPager pages = (ViewPager) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        // The browser dialog's ViewPager, the first child of its content, holds one page per
        // picture.
        assertEquals(2, pages.getAdapter().getCount());
        browser.dismiss();

        tap(tiles(map, "视频").get(0));
        PlayerActivity player = follow(PlayerActivity.class);
        VideoView video = (VideoView) player.findViewById(R.id.video_view);
        // The video URL is the camera's path on SERVER, and playback starts right away.
        assertEquals(SERVER + "/video/camera/801.mp4", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    @Config(shadows = ShadowPlaces.class)
    public void aPlaceShowsItsAddressAndTheWayToIt() {
        Address station = new Address(Locale.CHINA);
        station.setFeatureName("昆明站");
        station.setAddressLine(0, "北京路南端");
        station.setLatitude(25.0172);
        station.setLongitude(102.7216);
        // The list is static, so it is cleared before the single place is added.
        ShadowPlaces.places.clear();
        ShadowPlaces.places.add(station);
        LocationSourceActivity map = cameraMap();
        search(map, "昆明站");
        await("place marker", () -> markers(map, "昆明站").size() == 1);
        tap(markers(map, "昆明站").get(0));
        View panel = map.findViewById(R.id.frame_poi_detail);
        // The place panel shows the name, the address and its two actions.
        assertEquals("昆明站 | 北京路南端 | 到这里去 | 在网页地图中查看", texts(panel));

        click(map, R.id.getWay);
        Intent navi = nextStarted();
        // The navigation URI carries the app's package and the place's latitude and longitude.
        assertEquals("androidamap://navi?sourceApplication=" + map.getPackageName()
                + "&lat=25.0172&lon=102.7216&dev=0&style=4", navi.getDataString());
        click(map, R.id.getNva);
        // The web map search URL carries the place's name and address, each URI-encoded.
        assertEquals(SERVER + "/mobile/webapp/search/search/qt=s&wd=" + Uri.encode("昆明站") + "&wd2="
                + Uri.encode("北京路南端"), nextStarted().getDataString());

        click(map, R.id.et_clear);
        assertEquals("", text(map, R.id.et_search_key));
        // Clearing the search also hides the place panel and removes the place's marker.
        assertTrue(!panel.isShown());
        assertTrue(markers(map, "昆明站").isEmpty());
    }

    @Test
    @Config(shadows = ShadowPlaces.class)
    public void aSearchWithoutKeyOrPlacesIsRefused() {
        ShadowPlaces.places.clear();
        LocationSourceActivity map = cameraMap();
        // A key of only a space is refused just like an empty one.
        search(map, " ");
        assertTrue(screen(map).contains("请输入搜索内容"));
        tap(alertButton(map, "确定"));
        search(map, "无此地");
        // With the places list empty, any searched name finds nothing.
        await("no place", () -> screen(map).contains("没有找到相关地点"));
    }

    @Test
    public void jumpMapOpensTheSameCameraMap() {
        MainActivity2 main = start(MainActivity2.class);
        // JumpUtils.jumpMap opens MapActivity, which shows the same camera markers.
        JumpUtils.jumpMap(main);
        MapActivity map = follow(MapActivity.class);
        await("camera markers", () -> !markers(map, CAMERA).isEmpty());
    }
}
