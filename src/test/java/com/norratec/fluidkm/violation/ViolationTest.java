/*
 * Tests the violation screens for the user's cars against server data: the car list, each car's
 * violations under three tabs, the photo browser, online handling with its twelve-point limit, the
 * decision document, payment and the home badge. openCar logs in, opens the list from home button
 * btn2, taps the row with the plate, and builds CarIllegalManageActivity from the captured intent
 * through an ActivityController, so that tests can pause, stop and resume it. It keeps the list in
 * the cars field for tests that read its rows. row draws every adapter row, including rows off
 * screen, and reload pauses and resumes the car screen to make it query again.
 */
package com.norratec.fluidkm.violation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.webkit.WebView;
import android.widget.ListView;

import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.DeleteCarEvent;
import com.norratec.fluidkm.ui.MainActivity2;
import com.norratec.fluidkm.ui.WebViewActivity2;
import com.norratec.fluidkm.ui.home1.CarIllegalManageActivity;
import com.norratec.fluidkm.ui.home1.CheckIllegalActivity;
import com.norratec.fluidkm.ui.home1.ElectronicCertificateActivity;
import com.norratec.fluidkm.ui.home1.IllegaConfirmedOnline;
import com.norratec.fluidkm.ui.home1.ViolationInquiryActivity;
import com.norratec.fluidkm.ui.home1.car.AddCarsFragment;
import com.norratec.fluidkm.ui.imageBrowser.GlideImagePagerAdapter;
import com.norratec.fluidkm.utils.AccountUtils;

import java.io.File;
import java.net.URL;
import java.util.Scanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Violations of the user's cars: the list, photos, handling online, the decision, paying, the home badge. */
public class ViolationTest extends AppTest {

    /** The car list openCar went through. */
    private ViolationInquiryActivity cars;

    /** Logs in, opens the violations from the home grid and a car's screen from its row. */
    private ActivityController<CarIllegalManageActivity> openCar(String phone, String pwd, String plate) {
        login(phone, pwd);
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn2);
        cars = follow(ViolationInquiryActivity.class);
        // The plate on screen means the list has answered, so its rows can be searched.
        await("car list", () -> screen(cars).contains(plate));
        ListView list = cars.findViewById(R.id.view_pager_list_view);
        // Each row is drawn fresh by the adapter and the click passes a null view, so a row below
        // the visible end can still be tapped; every matching row is clicked, not only the first.
        for (int i = 0; i < list.getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(plate)) list.performItemClick(null, i, 0);
        }
        // The started intent is taken rather than followed, so the activity can be built here
        // under a controller that the test keeps.
        Intent next = nextStarted();
        assertEquals(CarIllegalManageActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<CarIllegalManageActivity> c = Robolectric.buildActivity(CarIllegalManageActivity.class, next).setup();
        // The violations appear as a child of content_frame once the query answers; an empty frame
        // means no answer yet.
        await("violations of " + plate, () -> ((ViewGroup) c.get().findViewById(R.id.content_frame)).getChildCount() > 0);
        return c;
    }

    /** The row holding text, drawn by the list's adapter (rows below the screen's end included). */
    private static View row(Activity a, String text) {
        ListView list = a.findViewById(R.id.view_pager_list_view);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).contains(text)) return row;
        }
        // fail throws, so the return below it is never reached.
        fail("no row with " + text + " on " + screen(a));
        return null;
    }

    private static boolean shows(View row, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void clickInRow(Activity a, String text, int button) {
        View row = row(a, text);
        assertTrue(shows(row, button));
        row.findViewById(button).performClick();
    }

    private static int rows(Activity a) {
        return ((ListView) a.findViewById(R.id.view_pager_list_view)).getCount();
    }

    private static void tab(Activity a, int radio) {
        click(a, radio);
        // A short settle lets the tab's filter apply before rows are counted.
        settle(100);
    }

    /** Back on the car's screen: it asks the server again, its loader up until the answer. */
    private static CarIllegalManageActivity reload(ActivityController<CarIllegalManageActivity> c) {
        // Pausing and then resuming makes the screen query on resume; the loader must be gone
        // before rows are read.
        CarIllegalManageActivity m = c.pause().resume().get();
        await("the server's next answer", () -> !loading(m));
        return m;
    }

    /** The answer to a reload that arrives while the screen is in the background is shown on return. */
    @Test
    public void reloadAnsweredInTheBackgroundIsShownOnReturn() {
        ActivityController<CarIllegalManageActivity> c = openCar("13800000001", "123456", "云A12345");
        // The resume starts a reload whose answer then arrives while the screen is paused and
        // stopped; 1.5 s gives it time to arrive before the screen starts again.
        c.pause().resume().pause().saveInstanceState(new Bundle()).stop();
        settle(1500);
        CarIllegalManageActivity m = c.start().resume().get();
        await("reloaded", () -> !loading(m));
        // One row means the answer received in the background was applied once the screen came
        // back.
        assertEquals(1, rows(m));
    }

    @Test
    public void carListWithNobodyLoggedInDoesNotKeepLoading() {
        ViolationInquiryActivity list = start(ViolationInquiryActivity.class);
        // With nobody logged in, the loader must not stay up after a short settle.
        settle(300);
        assertFalse(loading(list));
    }

    @Test
    public void carsListTheirCountsAndEachCarsViolationsByState() {
        CarIllegalManageActivity m = openCar("13800000001", "123456", "云A6B789").get();
        // The list rows give each car's count, fine and points; this second car accounts for 2 of
        // the first user's 3 unhandled violations.
        assertTrue(texts(row(cars, "云A12345")).contains("云A12345 | 未处理违法（条） | 1 | 罚款（元） | 200 | 记分 | 3"));
        assertTrue(texts(row(cars, "云A6B789")).contains("云A6B789 | 未处理违法（条） | 2 | 罚款（元） | 1700 | 记分 | 18"));
        assertEquals("云A6B789", text(m, R.id.title));
        // unhandled: the one within the points rule can be handled online, the 12-point one cannot
        assertEquals(2, rows(m));
        assertTrue(shows(row(m, "编号 : 530100002001"), R.id.checkIllegal));
        assertTrue(shows(row(m, "编号 : 530100002002"), R.id.checkIllegal_no));
        tab(m, R.id.radioButton1);
        assertEquals(1, rows(m));
        // On the second tab, the violation with a decision shows the pay button jiaofei.
        assertTrue(shows(row(m, "决定书 : 5301001700020031"), R.id.jiaofei));
        tab(m, R.id.radioButton2);
        // This car has nothing on the third tab, so its empty view shows.
        assertTrue(m.findViewById(R.id.empty_view).isShown());
    }

    @Test
    public void thirdTabFiltersByDate() {
        CarIllegalManageActivity m = openCar("13800000001", "123456", "云A12345").get();
        tab(m, R.id.radioButton2);
        assertEquals(3, rows(m)); // 15, 90 and 200 days ago
        View filter = m.findViewById(R.id.content_frame); // its radios share the tabs' ids
        // radioButton0 keeps only the violation from 15 days ago; radioButton1 adds the one from
        // 90 days ago; radioButton2 shows all three, including the one from 200 days ago.
        filter.findViewById(R.id.radioButton0).performClick();
        assertEquals(1, rows(m));
        row(m, "决定书 : 5301001700010031");
        filter.findViewById(R.id.radioButton1).performClick();
        assertEquals(2, rows(m));
        filter.findViewById(R.id.radioButton2).performClick();
        assertEquals(3, rows(m));
    }

    @Test
    public void userWithoutCarsSeesTheEmptyStateAndIsOfferedToAddOne() {
        login("13800000003", "111111");
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.wdwz);
        ViolationInquiryActivity none = follow(ViolationInquiryActivity.class);
        // This user has no cars, so the empty view shows instead of rows.
        await("empty state", () -> none.findViewById(R.id.empty_view).isShown());
        assertTrue(screen(none).contains("您还没有绑定车辆"));
        click(none, R.id.btn_add_card);
        // The add button puts AddCarsFragment into content_frame on the same screen.
        assertTrue(none.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof AddCarsFragment);
    }

    @Test
    public void photosOpenInTheImageBrowser() {
        CarIllegalManageActivity m = openCar("13800000001", "123456", "云A12345").get();
        clickInRow(m, "530100001001", R.id.dzpz);
        // Requiring a ViewPager as the content's first child keeps an earlier dialog, still the
        // latest one, from passing the wait.
        await("image browser", () -> ShadowDialog.getLatestDialog() != null && ((ViewGroup) ShadowDialog
                .getLatestDialog().findViewById(android.R.id.content)).getChildAt(0) instanceof ViewPager);
        Dialog d = ShadowDialog.getLatestDialog();
        ViewPager pager = (ViewPager) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(pager.getAdapter() instanceof GlideImagePagerAdapter);
        // The violation has two photos, so the pager has two pages, and the first must receive a
        // drawable once its image has loaded.
        assertEquals(2, pager.getAdapter().getCount());
        ImageView first = (ImageView) pager.getChildAt(0);
        await("first photo", () -> first.getDrawable() != null);
        assertTrue(d.isShowing());
    }

    /** From the row's 网上处理 button to the handling screen, past the notice it opens first. */
    private CheckIllegalActivity handleScreen(CarIllegalManageActivity m, String xh) {
        clickInRow(m, xh, R.id.checkIllegal);
        // The row button starts the next activity only after the licence points are in, so the
        // wait polls for a started intent.
        await("licence points", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        CheckIllegalActivity check = follow(CheckIllegalActivity.class);
        // The notice is started after the handling screen, on top of it; accepting the notice
        // finishes it and leaves the handling screen with its handle button.
        IllegaConfirmedOnline notice = follow(IllegaConfirmedOnline.class);
        click(notice, R.id.handle);
        assertTrue(notice.isFinishing());
        await("handling check", () -> check.findViewById(R.id.handle).isShown());
        return check;
    }

    @Test
    public void violationHandledOnlineMovesToTheSecondTab() {
        ActivityController<CarIllegalManageActivity> c = openCar("13800000001", "123456", "云A12345");
        CheckIllegalActivity check = handleScreen(c.get(), "530100001001");
        assertTrue(screen(check).contains("张伟 | 车牌号码 | 云A12345"));
        assertTrue(screen(check).contains("决定予以200元罚款 | 本次记分 | 3分 | 驾驶证累积记分 | 3分"));
        click(check, R.id.handle);
        // The first confirmation sends the handling; the second dismisses the success message and
        // closes the screen.
        alertButton(check, "确定").performClick();
        await("handled", () -> screen(check).contains("处理成功"));
        alertButton(check, "确定").performClick();
        assertTrue(check.isFinishing());

        // Back on the car screen, the handled violation has left the first tab and shows on the
        // second with a decision number and a pay button.
        CarIllegalManageActivity m = reload(c);
        assertTrue(m.findViewById(R.id.empty_view).isShown());
        tab(m, R.id.radioButton1);
        View row = row(m, "驾驶机动车违反道路交通信号灯通行的");
        // Only the start of the decision number is checked.
        assertTrue(texts(row).contains("决定书 : 53010017"));
        assertTrue(shows(row, R.id.jiaofei));
    }

    @Test
    public void handlingThatWouldReachTwelvePointsIsRefusedAndNothingIsSent() {
        ActivityController<CarIllegalManageActivity> c = openCar("13800000002", "654321", "云A88888");
        CheckIllegalActivity check = handleScreen(c.get(), "530100004001");
        click(check, R.id.handle);
        // This user's accumulated points plus the violation's would reach 12, so the screen
        // refuses before sending anything; confirming keeps it open.
        assertTrue(screen(check).contains("累积记分将达到或超过[12]分，不支持自助处理"));
        alertButton(check, "确定").performClick();
        assertFalse(check.isFinishing());

        CarIllegalManageActivity m = reload(c);
        // Nothing was sent: the violation is still the only row, and it still offers the handle
        // button.
        assertEquals(1, rows(m));
        assertTrue(shows(row(m, "编号 : 530100004001"), R.id.checkIllegal));
    }

    @Test
    public void decisionDocumentShowsAndSavesAsPicture() {
        CarIllegalManageActivity m = openCar("13800000001", "123456", "云A12345").get();
        tab(m, R.id.radioButton1);
        clickInRow(m, "决定书 : 5301001700010021", R.id.seeDetail);
        ElectronicCertificateActivity doc = follow(ElectronicCertificateActivity.class);
        String text = screen(doc);
        assertTrue(text, text.contains("编号 : 5301001700010021 | 被处罚人 : 张伟 | 机动车驾驶证号码 : 530102198501011234"));
        assertTrue(text, text.contains("驾驶证档案编号 : 530100847261 | 联系方式 : 13800000001 | 车辆牌号 : 云A12345 | 车辆种类 : 小型汽车"));
        assertTrue(text, text.contains("实施不按导向车道箭头行驶违法行为") && text.contains("决定予以100元罚款"));
        click(doc, R.id.save_btn);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "5301001700010021.jpg");
        // Saving writes a JPEG named after the decision number to the public Pictures directory,
        // and a media-scan broadcast for that same path follows.
        assertTrue(saved.length() > 0);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(saved.getAbsolutePath(), scan.getData().getPath());
        assertTrue(screen(doc).contains("决定书保存成功"));
    }

    @Test
    public void payOpensTheServersPaymentPageForTheViolation() throws Exception {
        CarIllegalManageActivity m = openCar("13800000001", "123456", "云A12345").get();
        tab(m, R.id.radioButton1);
        clickInRow(m, "决定书 : 5301001700010021", R.id.jiaofei);
        WebViewActivity2 pay = follow(WebViewActivity2.class);
        String url = shadowOf((WebView) pay.findViewById(R.id.mWebView)).getLastLoadedUrl();
        // The payment url carries the violation's xh, not the decision number shown on the row.
        assertEquals(SERVER + "/web/pay.html?xh=530100001002", url);
        assertTrue(page(url).contains("云A12345"));
    }

    @Test
    public void homeBadgeCountsUnhandledViolationsOfTheLoggedInUser() {
        MainActivity2 main = start(MainActivity2.class);
        // With nobody logged in, the badge stays hidden after half a second.
        settle(500);
        assertFalse(main.findViewById(R.id.ll_Wclwf).isShown());

        login("13800000001", "123456");
        MainActivity2 a = start(MainActivity2.class);
        await("badge", () -> a.findViewById(R.id.ll_Wclwf).isShown());
        // The first user's badge counts 3 unhandled violations: 1 on 云A12345 plus 2 on 云A6B789, as
        // the car list rows show.
        assertEquals("3", text(a, R.id.wclwz));
        click(a, R.id.ll_Wclwf);
        assertEquals(ViolationInquiryActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13800000003", "111111");
        // Waiting until the stored user's phone changes ensures that the next MainActivity2 reads
        // the third user, who has no cars and so gets no badge.
        await("second login", () -> "13800000003".equals(AccountUtils.getLoginUser().getPhone()));
        MainActivity2 c = start(MainActivity2.class);
        settle(1000);
        assertFalse(c.findViewById(R.id.ll_Wclwf).isShown());
    }

    /**
     * EventBus subscriber that records whether a car deletion reported success; done stays false
     * for any other outcome.
     */
    public static class Removed {
        boolean done;

        @Subscribe
        public void onEvent(DeleteCarEvent e) {
            done = e.getEvent() == DeleteCarEvent.EVENT.SUCCEED;
        }
    }

    @Test
    public void aFailedViolationQueryClosesTheLoader() {
        ActivityController<CarIllegalManageActivity> c = openCar("13800000001", "123456", "云A12345");
        Removed removed = new Removed();
        EventBus.getDefault().register(removed);
        // The car is deleted through the app's request queue while its screen stays open, so the
        // next reload queries a car the server no longer has.
        AppController.getInstance().addToRequestQueue(
                new CarEngine().deleteCarInfo("云A12345", AccountUtils.getLoginUser().getAuthKey()), "test");
        await("car removed meanwhile", () -> removed.done);

        reload(c); // the answer is a refusal ("未找到该车辆"): the loader must still close
    }
}
