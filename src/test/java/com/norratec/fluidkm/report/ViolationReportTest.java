/*
 * Walks the violation-report flow against the server. A located, logged-in user goes from home
 * button btn3, through the notice, to the form, then fills it, attaches three photos or a recorded
 * video, and sends it. The server's report list for the phone is then fetched to prove what was
 * kept. openForm must run before fill, since fill relies on the identity and place that the form
 * prefills. Other tests cover the logged-out entry with the feedback lookup by phone, and a report
 * with no violation that is stopped before upload.
 */
package com.norratec.fluidkm.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.FJCWActivity;
import com.norratec.fluidkm.ui.LoginActivity;
import com.norratec.fluidkm.ui.MainActivity2;
import com.norratec.fluidkm.ui.IllegalReporting.Lsjb;
import com.norratec.fluidkm.ui.IllegalReporting.MediaManagerActivity;
import com.norratec.fluidkm.ui.IllegalReporting.WfjbLongin;
import com.norratec.fluidkm.ui.IllegalReporting.WfjbNocice;
import com.norratec.fluidkm.ui.IllegalReporting.wfjb;
import com.norratec.fluidkm.utils.Constants;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import standin.StandInServer;

/** Reporting a violation: home btn3, the notice, the form with its dialogs, camera, SMS code, upload. */
public class ViolationReportTest extends ReportBase {
    /**
     * The logged-in user's phone: fill expects it prefilled, the SMS code is read back for it, and
     * myReports queries the server by it.
     */
    private static final String PHONE = "13800000001";

    private wfjb openForm() {
        located();
        login(PHONE, "123456");
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn3);
        WfjbNocice notice = follow(WfjbNocice.class);
        click(notice, R.id.btn_wyyd);
        wfjb form = follow(wfjb.class);
        // The place field fills from the location set up by located() after the form opens, so the
        // form is returned only once the field equals PLACE, which the kept reports are checked
        // against.
        await("the place from the location", () -> text(form, R.id.wfjb_place).equals(PLACE));
        return form;
    }

    /** Region, plate, violation and SMS code; name, ID, phone, time and place are prefilled. */
    private void fill(wfjb form, String violation) {
        assertEquals("张伟", text(form, R.id.wfjb_name));
        assertEquals("530102198501011234", text(form, R.id.wfjb_IDNumber));
        assertEquals(PHONE, text(form, R.id.wfjb_phoneNumber));
        click(form, R.id.imgbtn_cph);
        pick("川");
        type(form, R.id.wfjb_carnber, "B12345");
        if (violation != null) {
            click(form, R.id.send_wfxw);
            // With null the violation picker is never opened, which the refusal test relies on.
            pick(violation);
        }
        click(form, R.id.send_sms);
        // The countdown text shows that the code request went through; only then does the server
        // hold a code for PHONE to read back.
        await("the SMS countdown", () -> text(form, R.id.send_sms).endsWith("秒后重发"));
        type(form, R.id.smsCode, StandInServer.lastSmsCode(PHONE));
    }

    private static String myReports() throws Exception {
        return page(Constants.HOST + "/cxkm/wfjb?phone=" + PHONE);
    }

    @Test
    public void threePhotosReportIsSentAndKept() throws Exception {
        wfjb form = openForm();
        fill(form, "逆向行驶");
        takePhotos(form, R.id.imgbtn_phone1, 3);
        click(form, R.id.btn_ok);
        await("report sent", () -> shows(form, "举报成功"));
        String kept = myReports();
        // Passing kept as the message prints the server's list if the check fails; the img tag
        // shows that the photos were uploaded with the report.
        assertTrue(kept, kept.contains("川B12345 逆向行驶 " + PLACE + " [待审核]") && kept.contains("<img"));
        alertButton(form, "确定").performClick();
        assertTrue(form.isFinishing());
    }

    @Test
    public void videoReportIsSentAndKept() throws Exception {
        wfjb form = openForm();
        fill(form, "实线并道");
        click(form, R.id.imgbtn_video1);
        MediaManagerActivity recorder = follow(MediaManagerActivity.class);
        click(recorder, R.id.media_operation1);
        settle(1500);
        click(recorder, R.id.media_type1);
        click(recorder, R.id.textView_used1);
        // the device's recorder wrote the video where the result says
        File recorded = new File(shadowOf(recorder).getResultIntent().getStringExtra("path1"));
        recorded.getParentFile().mkdirs();
        Files.write(recorded.toPath(), "recorded frames".getBytes(StandardCharsets.UTF_8));
        returnTo(form, recorder);
        click(form, R.id.btn_ok);
        await("report sent", () -> shows(form, "举报成功"));
        String kept = myReports();
        assertTrue(kept, kept.contains("川B12345 实线并道"));
        // The regex keeps only the src of the video tag, e.g. a list holding <video
        // src="/v/1.mp4"> yields /v/1.mp4, and the page fetched from it must equal the bytes
        // written above.
        assertEquals("the video itself is kept", "recorded frames", page(kept.replaceAll("(?s).*<video src=\"([^\"]*)\".*", "$1")));
    }

    @Test
    public void loggedOutReporterReachesTheFeedbackOfAPhone() throws Exception {
        click(start(MainActivity2.class), R.id.btn3);
        WfjbLongin entry = follow(WfjbLongin.class);
        click(entry, R.id.yhdlbtn);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(entry, R.id.sjjbbtn);
        FJCWActivity choice = follow(FJCWActivity.class);
        click(choice, R.id.imgbtn_wfjb);
        assertEquals(wfjb.class.getName(), nextStarted().getComponent().getClassName());
        click(choice, R.id.imgbtn_jbfk);
        // Confirming with an empty phone field opens nothing, so the dialog must be opened again
        // before a number is typed.
        alertButton(choice, "确定").performClick();
        assertNull("nothing opens without a phone", nextStarted());
        click(choice, R.id.imgbtn_jbfk);
        type(choice, R.id.phoneNumber, PHONE);
        alertButton(choice, "确定").performClick();
        Lsjb feedback = follow(Lsjb.class);
        String url = shadowOf((WebView) feedback.findViewById(R.id.mWebView)).getLastLoadedUrl();
        assertTrue(page(url).contains("云A77777 逆向行驶 昆明市盘龙区穿金路 [已受理]"));
        shadowOf((WebView) feedback.findViewById(R.id.mWebView)).setCanGoBack(true);
        click(feedback, R.id.go_back);
        assertFalse("a page with history goes back", feedback.isFinishing());
        login(PHONE, "123456");
        // Once logged in, the feedback button skips the phone dialog and opens the same url that
        // the typed phone produced.
        click(choice, R.id.imgbtn_jbfk);
        assertEquals(url, follow(Lsjb.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void reportWithoutViolationIsRefusedOnTheForm() throws Exception {
        wfjb form = openForm();
        fill(form, null);
        takePhotos(form, R.id.imgbtn_phone1, 3);
        click(form, R.id.btn_ok);
        // A refusal on the form needs no server round trip, so a short settle is enough, and the
        // server's list must not hold the plate afterwards.
        settle(500);
        assertTrue(shows(form, "请选择违法行为"));
        assertFalse(myReports().contains("川B12345"));
    }
}
