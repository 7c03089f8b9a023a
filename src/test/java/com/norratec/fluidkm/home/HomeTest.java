/*
 * Covers the home dashboard and the screens it opens. Each test starts MainActivity2 or a screen
 * directly, then checks text, started intents or the server's state. Three helpers act the way the
 * platform would: clickText finds a view by its text and climbs to a clickable parent, dragUp
 * sends a synthetic finger drag, and bridge calls the page's JavaScript interface by reflection.
 * The shadow WebView does not run pages, so the tests do the engine's part themselves: finishing
 * the page, fetching its HTML and calling the bridge with what the script would pass.
 */
package com.norratec.fluidkm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.TextView;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.MessageBean;
import com.norratec.fluidkm.ui.AboutActivity;
import com.norratec.fluidkm.ui.ChooseCityActivity;
import com.norratec.fluidkm.ui.MainActivity2;
import com.norratec.fluidkm.ui.WebViewActivity;
import com.norratec.fluidkm.ui.YPYXActivity;
import com.norratec.fluidkm.ui.ConvenientService.ConvenientService;
import com.norratec.fluidkm.ui.ConvenientService.stopCar.StopCar;
import com.norratec.fluidkm.ui.home1.Home1Activity;
import com.norratec.fluidkm.ui.home1.ViolationInquiryActivity;
import com.norratec.fluidkm.ui.home1.YpyxIllegaConfirmedOnline;
import com.norratec.fluidkm.ui.home1.jgdt.HomeJGDTActivity;
import com.norratec.fluidkm.ui.home1.jgdt.NewsDetailActivity;
import com.norratec.fluidkm.ui.message.MessageActivity;
import com.norratec.fluidkm.ui.traffic.TrafficActivity;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.PreferenceUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home screen and the information jobs it opens, against the stand-in server. */
public class HomeTest extends AppTest {

    @Test
    public void dashboardShowsTheWeatherAndTheCongestionAndSizesItsGrid() {
        MainActivity2 main = start(MainActivity2.class);
        // The temperature appears once the fetch returns. The raw reply is also saved under
        // WEATHER in preferences, which is where a cached value is read from.
        await("fetched weather", () -> text(main, R.id.weather).equals("18°"));
        assertTrue(PreferenceUtil.getValue(RuntimeEnvironment.getApplication(), "FluidKM", "WEATHER", "").contains("\"temp_curr\":\"18\""));
        await("congestion", () -> screen(main).contains("拥堵 北京路 严重拥堵 12km/h") && !text(main, R.id.trafficTime).isEmpty());

        // Calling onWindowFocusChanged directly starts the grid sizing, which needs the measured
        // content height.
        main.onWindowFocusChanged(true);
        Rect content = new Rect();
        main.getWindow().findViewById(Window.ID_ANDROID_CONTENT).getDrawingRect(content);
        float density = main.getResources().getDisplayMetrics().density;
        // Each cell side is the smaller of a third of the screen width and a fifth of the content
        // height less 46dp. For example, width 1080 and content 1700 at density 2.5 give 1080/3 =
        // 360 and (1700 - 115)/5 = 317, so the side is 317.
        int side = Math.min(main.getResources().getDisplayMetrics().widthPixels / 3, (content.height() - Math.round(46 * density)) / 5);
        assertEquals(side, main.findViewById(R.id.btn9).getMinimumHeight());

        click(main, R.id.btn7);
        WebViewActivity web = follow(WebViewActivity.class);
        // btn7 opens a fixed page on the server in WebViewActivity.
        assertEquals(SERVER + "/cxkmWeb/new_file.html", shadowOf((WebView) web.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void trafficShowsJamsControlsAndAccidents() {
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.ranking_ll);
        TrafficActivity traffic = follow(TrafficActivity.class);
        await("jams and controls", () -> screen(traffic).contains("北京路 拥堵 进行中")
                && screen(traffic).contains("东风路（青年路至北京路段）道路施工，实行交通管制"));
        // Accidents stay off the screen until their tab is picked.
        assertFalse(screen(traffic).contains("两车追尾"));
        clickText(traffic, "交通事故");
        await("accidents", () -> screen(traffic).contains("二环北路穿金路口两车追尾，占用一条车道"));
    }

    @Test
    public void messagesLoadPageByPageAndALongPressDeletesOne() throws Exception {
        login("13800000001", "123456");
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn_msg);
        MessageActivity messages = follow(MessageActivity.class);
        AbsListView grid = (AbsListView) messages.findViewById(R.id.load_more_grid_view);
        // 30 rows, newest first, and the load-more footer
        await("page 1", () -> grid.getAdapter().getCount() == 30 + 1
                && ((MessageBean) grid.getAdapter().getItem(0)).getTitle().equals("保险提醒（第36条）"));

        // Selecting the footer and then dragging up makes the list ask for the next page. The
        // short settle lets the selection lay out before the drag.
        grid.setSelection(grid.getAdapter().getCount() - 1);
        settle(100);
        dragUp(grid);
        // Page 2 brings the remaining 6 messages, 36 in all, plus the footer.
        await("page 2 after page 1", () -> grid.getAdapter().getCount() == 36 + 1);
        // Position 35 is the oldest message, so its title must now be on screen.
        grid.setSelection(35);
        settle(100);
        assertTrue(screen(messages).contains("违法提醒（第1条）"));

        grid.setSelection(0);
        settle(100);
        // With the list at the top, child 0 is the newest message, number 36, and that is the one
        // the long press deletes.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        alertButton(messages, "确定").performClick();
        await("row removed", () -> !screen(messages).contains("第36条") && screen(messages).contains("系统通知（第35条）"));

        // The server's first page is asked for directly, proving the delete reached the server and
        // that number 35 now leads.
        String inbox = rpc("GetMyPushMsgList", "{\"authKey\":\"" + AccountUtils.getLoginUser().getAuthKey() + "\",\"pageSize\":30,\"pageIndex\":1}");
        assertTrue(inbox.contains("系统通知（第35条）") && !inbox.contains("第36条"));
    }

    @Test
    public void newsListsBothCategoriesAndShowsAnArticleWithItsImage() {
        HomeJGDTActivity news = start(HomeJGDTActivity.class);
        await("news", () -> screen(news).contains("交警支队开展酒驾醉驾专项整治行动"));
        click(news, R.id.radioButton1);
        await("guides", () -> screen(news).contains("电子驾驶证申领指南") && !screen(news).contains("酒驾醉驾"));
        click(news, R.id.radioButton0);
        await("news again", () -> screen(news).contains("酒驾醉驾"));
        // The list is looked up inside content_frame, which holds the current tab's content.
        AbsListView list = (AbsListView) news.findViewById(R.id.content_frame).findViewById(R.id.view_pager_list_view);
        list.performItemClick(list.getChildAt(0), 0, 0);
        NewsDetailActivity detail = follow(NewsDetailActivity.class);
        await("article", () -> text(detail, R.id.newsContent).contains("喝酒不开车，开车不喝酒"));
        assertEquals("2025-03-08 16:00", text(detail, R.id.newsAddTime));
        // The article body must be Spanned and carry exactly one ImageSpan, whose drawable width
        // is checked against the picture.
        Spanned content = (Spanned) ((TextView) detail.findViewById(R.id.newsContent)).getText();
        ImageSpan[] images = content.getSpans(0, content.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertEquals(64, images[0].getDrawable().getIntrinsicWidth()); // the server's picture
    }

    @Test
    public void onlineHandlingShowsTheNoticeOnceThenItsTabs() {
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn6);
        YpyxIllegaConfirmedOnline notice = follow(YpyxIllegaConfirmedOnline.class);
        // The notice text comes first, and handle goes on to the tabbed web screen.
        await("notice", () -> text(notice, R.id.illegalContent).startsWith("一品一限违法确认须知"));
        click(notice, R.id.handle);
        YPYXActivity ypyx = follow(YPYXActivity.class);
        WebView web = (WebView) ypyx.findViewById(R.id.ypyx_web);
        await("tabs", () -> screen(ypyx).contains("违法确认 | 确认记录"));
        assertEquals(SERVER + "/web/ypyx/confirm.html", shadowOf(web).getLastLoadedUrl());
        clickText(ypyx, "确认记录");
        assertEquals(SERVER + "/web/ypyx/history.html", shadowOf(web).getLastLoadedUrl());

        // A second tap on btn6 goes straight to YPYXActivity, so the notice is shown only once.
        click(main, R.id.btn6);
        assertEquals(YPYXActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void webPageGetsItsTitleFromThePageDialsAndClosesThroughTheBridge() throws Exception {
        MainActivity2 main = start(MainActivity2.class);
        long tapped = System.nanoTime();
        click(main, R.id.btn5);
        // Timing the click catches a network check that would run on the tap itself and hold the
        // main thread.
        assertTrue("the network check holds the screen", System.nanoTime() - tapped < 1_000_000_000L);
        WebViewActivity page = follow(WebViewActivity.class);
        WebView web = (WebView) page.findViewById(R.id.mWebView);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(SERVER + "/service.html", url);

        // What the web engine would do: finish the page, run the title script, follow links.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        // When the page finishes, the activity loads a javascript: URL that would call
        // native.setWebTitle. The test reads the title itself and makes that call.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:native.setWebTitle("));
        String html = page(url);
        // The title is cut from between the first <title> and </title> tags, and 7 is the length
        // of <title>.
        String title = html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        bridge(web, "setWebTitle", title);
        await("title", () -> text(page, R.id.txt_title).equals("便民服务"));

        // A tel: link is handed to the system as an ACTION_VIEW intent instead of being loaded in
        // the page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:12122");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:12122", dial.getDataString());

        // close goes through the same bridge, and the short settle lets the activity finish.
        bridge(web, "close");
        settle(100);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogWithItsChangeLog() throws Exception {
        // Publishing version code 2 with a URL-encoded change log makes the server's release newer
        // than the app's.
        post("/standin/release?versionCode=2&changeLog=" + URLEncoder.encode("1. 新增交管动态", "UTF-8"));
        MainActivity2 main = start(MainActivity2.class);
        await("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("1. 新增交管动态", shadowOf(dialog).getMessage().toString());
        // The positive button starts an intent on the APK's URL on the server.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(50);
        assertEquals(SERVER + "/files/app.apk", nextStarted().getDataString());
    }

    @Test
    public void theSameVersionShowsNoUpdateDialog() {
        MainActivity2 main = start(MainActivity2.class);
        await("home loaded", () -> text(main, R.id.weather).equals("18°"));
        // Waiting well past the home load gives the version check time to answer before asserting
        // that no dialog appeared.
        settle(1500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuOpensAboutAndSharesTheLinkCountedByTheServer() throws Exception {
        login("13800000001", "123456");
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn_mine);
        click(main, R.id.about_us);
        AboutActivity about = follow(AboutActivity.class);
        assertEquals("版本 1.0", text(about, R.id.version));

        click(main, R.id.share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text ends with the share link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(SERVER + "/share.html?8789"));
        // The wait lets the app report the share to the server before the count is read.
        settle(1000);
        String reply = rpc("MyShares", "{\"authKey\":\"" + AccountUtils.getLoginUser().getAuthKey() + "\"}");
        assertTrue(reply, reply.contains("\"shareCount\":2")); // the app's share, then this one
    }

    @Test
    public void olderHomePageShowsTheCardsAndItsGridAreaAndAccountTabOpenTheirScreens() {
        login("13800000001", "123456");
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.txt_title);
        Home1Activity home = follow(Home1Activity.class);
        // The cards show the first car with its count and the licence number, so both account
        // requests have returned.
        await("cards", () -> screen(home).contains("云A12345 | 有1条违法未处理")
                && screen(home).contains("驾驶证号:530102198501011234"));
        // The grid entries are found by their labels, because clickText climbs to their clickable
        // container.
        clickText(home, "交管动态");
        follow(HomeJGDTActivity.class);
        clickText(home, "违章处理");
        follow(ViolationInquiryActivity.class);
        clickText(home, "行车服务");
        follow(ConvenientService.class);
        clickText(home, "停车泊位");
        follow(StopCar.class);

        clickText(home, "昆明");
        ChooseCityActivity city = follow(ChooseCityActivity.class);
        // area2 only says it is not yet open, while area1 picks the city and closes the chooser.
        click(city, R.id.area2);
        assertTrue(screen(city).contains("暂未开通"));
        click(city, R.id.area1);
        assertTrue(city.isFinishing());

        click(home, R.id.tab_mine);
        // The account tab lists the user's name first, then its two entries.
        assertTrue(screen(home).startsWith("张伟 | 车辆管理 | 退出登录"));
        click(home, R.id.car_manager);
        follow(ViolationInquiryActivity.class);
    }

    /** Clicks the view showing the text, or the clickable view holding it. */
    private static void clickText(Activity a, String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText searches the whole window, and only the first match is used, so the
        // label should be unique on screen.
        a.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no " + label + " on " + screen(a), found.isEmpty());
        View v = found.get(0);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // The short settle lets work posted by the click run before the caller checks.
        settle(50);
    }

    /** A finger moving up over the list: it scrolls to its end and settles. */
    private static void dragUp(View v) {
        // Every event shares down time t. Ten moves of 25px, 10ms apart, carry the finger from y
        // 300 to 50, and the up lands at 50 after 120ms.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 300, 0));
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 300 - i * 25, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, 50, 0));
    }

    /** Calls the page's "native" bridge as the page's script would. */
    private static void bridge(WebView web, String name, Object... args) throws Exception {
        // Finds the object registered as native and invokes every public method with the given
        // name. setAccessible allows the call even when the interface class itself is not public.
        Object js = shadowOf(web).getJavascriptInterface("native");
        for (Method m : js.getClass().getMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                m.invoke(js, args);
            }
        }
    }
}
