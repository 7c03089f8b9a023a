/*
 * Drives the convenience-service hub through its buttons, and the parking page through its back
 * button, checking where each tap leads. The first test presses the move-car button while logged
 * out to reach the login prompt, cancels it, logs in, and then visits each service in turn. The
 * parking test checks that go_back follows the web view's history before it closes the screen.
 */
package com.norratec.fluidkm.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.ConvenientService.ConvenientService;
import com.norratec.fluidkm.ui.ConvenientService.MoveCar.MoveCar;
import com.norratec.fluidkm.ui.ConvenientService.faultReport.FaultReportChoose;
import com.norratec.fluidkm.ui.ConvenientService.faultReport.FaultReportNotice;
import com.norratec.fluidkm.ui.ConvenientService.passApplication.PassApplication;
import com.norratec.fluidkm.ui.ConvenientService.stopCar.StopCar;
import com.norratec.fluidkm.ui.WebViewActivity;
import com.norratec.fluidkm.utils.JumpUtils;

import org.junit.Test;

/** The services hub and the parking page. */
public class ServicesTest extends ReportBase {

    @Test
    public void hubOpensItsServices() throws Exception {
        ConvenientService hub = start(ConvenientService.class);
        // Logged out, this button shows the login prompt instead of opening a screen; after the
        // login below, the same tap reaches MoveCar.
        click(hub, R.id.imageBtn_nctx);
        assertTrue(shows(hub, "请先登录帐号"));
        alertButton(hub, "取消").performClick();
        login("13800000001", "123456");
        click(hub, R.id.imageBtn_bmfw);
        // The hub hands WebViewActivity a url extra; fetching that page checks that the server
        // serves the service's content, not only that a screen opened.
        assertTrue(page(follow(WebViewActivity.class).getIntent().getStringExtra("url")).contains("便民服务"));
        click(hub, R.id.imageBtn_txzsb);
        assertTrue(shows(follow(PassApplication.class), "通行证申办暂未开通"));
        click(hub, R.id.imageBtn_nctx);
        awaitFollow(MoveCar.class);
        click(hub, R.id.imageBtn_ssgzsb);
        FaultReportChoose faults = follow(FaultReportChoose.class);
        click(faults, R.id.imageBtn_sbjl);
        assertTrue(page(follow(WebViewActivity.class).getIntent().getStringExtra("url")).contains("信号灯 信号灯不亮"));
        click(faults, R.id.imageBtn_gzsb);
        follow(FaultReportNotice.class);
    }

    @Test
    public void parkingPageLoadsFromTheServer() throws Exception {
        ConvenientService from = start(ConvenientService.class);
        JumpUtils.jumpTCBW(from);
        StopCar parking = follow(StopCar.class);
        String url = shadowOf((WebView) parking.findViewById(R.id.mWebView)).getLastLoadedUrl();
        assertTrue(page(url).contains("停车泊位"));
        // The shadow's history flag picks the branch of go_back: with history the screen stays
        // open, without it the screen finishes.
        shadowOf((WebView) parking.findViewById(R.id.mWebView)).setCanGoBack(true);
        click(parking, R.id.go_back);
        assertFalse("a page with history goes back", parking.isFinishing());
        shadowOf((WebView) parking.findViewById(R.id.mWebView)).setCanGoBack(false);
        click(parking, R.id.go_back);
        assertTrue(parking.isFinishing());
    }
}
