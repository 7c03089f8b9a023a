/*
 * Drives the driving-licence screens under Robolectric against the test server: each test logs in,
 * walks a flow by clicking and typing, waits for the server's answers, then checks the visible
 * text, the login user's stored fields and sometimes the server's own reply through rpc. The home
 * driver card has no activity here, so hostDriverCard hosts it in a bare Activity. fillAddForm and
 * takePhoto bundle the multi-screen steps of adding a licence and of filling one photo slot. The
 * tests rely on accounts the server already holds: 13800000001 has A_JSZH bound, 13800000003 has
 * nothing bound, and FREE_JSZH is bound to nobody.
 */
package com.norratec.fluidkm.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.ui.IllegalReporting.FullscreenActivity;
import com.norratec.fluidkm.ui.MainActivity2;
import com.norratec.fluidkm.ui.MyDriverLicenceActivity;
import com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense.ApplyDriverCard;
import com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense.ApplyDriverCardOk;
import com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense.ApplyNotice;
import com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense.DriverCard;
import com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense.MyDriver;
import com.norratec.fluidkm.ui.home1.AddDriverActivity;
import com.norratec.fluidkm.ui.home1.HomeDriverFragment;
import com.norratec.fluidkm.ui.home1.ViolationInquiryActivity;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * The driving licence jobs: add one, see and unbind it, apply for and show the e-licence, the home
 * card. Native graphics, so that the photo slots and the e-licence decode real images.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LicenceTest extends AppTest {
    /**
     * The licence bound to account 13800000001, shown on the home card, on MyDriver and on the
     * issued e-licence.
     */
    private static final String A_JSZH = "530102198501011234";
    private static final String FREE_JSZH = "530111199203033456";

    @Test
    public void addMyLicenceFromTheHomeCard() {
        // This account has no licence, so the card opens in its empty state with the add button
        // showing.
        login("13800000003", "111111");
        ActivityController<Activity> host = hostDriverCard();
        Activity home = host.get();
        assertTrue(home.findViewById(R.id.addBtn).isShown());
        AddDriverActivity add = fillAddForm(home, "13800000004");
        // The code comes from what the server last sent to that phone, not from the screen.
        type(add, R.id.smsCode, StandInServer.lastSmsCode("13800000004"));
        click(add, R.id.btn_ok);
        // A successful bind finishes the add screen, and the user record then holds the licence
        // and file numbers typed in fillAddForm.
        await("licence added", add::isFinishing);
        UserInfo user = AccountUtils.getLoginUser();
        assertEquals(FREE_JSZH, user.getDriveId());
        assertEquals("264518", user.getDriveRecord());

        // The card is checked only after the host has paused and resumed, which is when the
        // fragment loads the newly bound licence.
        host.pause().resume();
        await("card filled by the server", () -> home.findViewById(R.id.driver_banner).isShown());
        assertEquals("驾驶证号:" + FREE_JSZH, text(home, R.id.tv_driver_jszh));
        assertEquals("清分日期:2021年09月01日", text(home, R.id.tv_driver_syyxqz));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        login("13800000003", "111111");
        AddDriverActivity add = fillAddForm(hostDriverCard().get(), "13800000004");
        String code = StandInServer.lastSmsCode("13800000004");
        // Always types a code that differs from the one sent: 000000, or 111111 when the real code
        // happens to be 000000.
        type(add, R.id.smsCode, code.equals("000000") ? "111111" : "000000");
        click(add, R.id.btn_ok);
        await("refusal", () -> screen(add).contains("验证码错误"));
        // A refused code keeps the add screen open and leaves the drive id empty.
        assertFalse(add.isFinishing());
        assertEquals("", AccountUtils.getLoginUser().getDriveId());
        // The server also reports no licence for this user: its HomeDriveInfo answer holds
        // "failed".
        assertTrue(rpc("HomeDriveInfo").contains("\"failed\""));
    }

    @Test
    public void homeCardShowsTheLicenceDates() {
        login("13800000001", "123456");
        Activity home = hostDriverCard().get();
        await("card filled", () -> home.findViewById(R.id.driver_banner).isShown());
        // The add button stays hidden once the card carries a licence.
        assertFalse(home.findViewById(R.id.addBtn).isShown());
        assertEquals("驾驶证号:" + A_JSZH, text(home, R.id.tv_driver_jszh));
        assertEquals("清分日期:2014年06月18日", text(home, R.id.tv_driver_syyxqz));
        assertEquals("审验日期:2029年06月18日", text(home, R.id.tv_driver_syrq));
        assertEquals("2", text(home, R.id.tv_driver_ljjf));
    }

    @Test
    public void myDriverFromTheMenuShowsTheLicenceAndOpensItsViolations() {
        login("13800000001", "123456");
        MainActivity2 main = start(MainActivity2.class);
        while (nextStarted() != null) ;
        // The loop above takes every activity start queued while MainActivity2 launched, so the
        // follow below finds the screen opened from the menu.
        click(main, R.id.btn_mine);
        click(main, R.id.wdjsz);
        MyDriver my = follow(MyDriver.class);
        await("licence shown", () -> text(my, R.id.xm).length() > 0);
        assertEquals(A_JSZH, text(my, R.id.sfzmhm));
        assertEquals("3", text(my, R.id.ljjf));
        assertEquals("2030 年 06 月 18 日", text(my, R.id.yxqz));
        assertEquals("2029 年 06 月 18 日", text(my, R.id.syrq));
        assertEquals("申领电子驾驶证", text(my, R.id.btn_sldzjsz));
        assertEquals("违法未处理", text(my, R.id.txtv_jszzt));
        // With unhandled violations the status label is enabled, and tapping it leads to the
        // violation inquiry.
        assertTrue(my.findViewById(R.id.txtv_jszzt).isEnabled());
        click(my, R.id.txtv_jszzt);
        follow(ViolationInquiryActivity.class);
    }

    @Test
    public void myLicenceFromTheHomeCardUnbindsIt() {
        login("13800000001", "123456");
        Activity home = hostDriverCard().get();
        await("card filled", () -> home.findViewById(R.id.driver_banner).isShown());
        click(home, R.id.driver_banner);
        MyDriverLicenceActivity mine = follow(MyDriverLicenceActivity.class);
        await("licence shown", () -> text(mine, R.id.xm).length() > 0);
        assertEquals("违法未处理", text(mine, R.id.zt));
        assertEquals("2030年06月18日", text(mine, R.id.yxqz));
        click(mine, R.id.unbind_btn);
        // Unbinding first asks for confirmation; only 确定 sends it.
        alertButton(mine, "确定").performClick();
        await("unbound", mine::isFinishing);
        assertEquals("", AccountUtils.getLoginUser().getDriveId());
        // After unbinding, the app opens the add-licence screen.
        follow(AddDriverActivity.class);
        // The server itself confirms the account no longer has a licence.
        assertTrue(rpc("getMyDriInfo").contains("您还未绑定驾驶证"));
    }

    @Test
    public void applyForTheElectronicLicenceAndShowItOnceIssued() throws Exception {
        login("13800000001", "123456");
        MyDriver my = start(MyDriver.class);
        // This label means no application has been made yet.
        await("status", () -> "申领电子驾驶证".equals(text(my, R.id.btn_sldzjsz)));
        click(my, R.id.btn_sldzjsz);
        click(follow(ApplyNotice.class), R.id.btn_wyyd);
        ApplyDriverCard apply = follow(ApplyDriverCard.class);
        click(apply, R.id.btn_ok);
        // Submitting with no photos is stopped by a prompt for the hand-held ID photo; its alert
        // is closed before the slots are filled.
        assertTrue(screen(apply).contains("请上传手持证件照片"));
        alertButton(apply, "确定").performClick();
        takePhoto(apply, R.id.imageBtn_sczjz);
        takePhoto(apply, R.id.imagev_zjz);
        click(apply, R.id.btn_ok);
        await("submitted", () -> screen(apply).contains("申领提交成功"));
        alertButton(apply, "确定").performClick();
        click(follow(ApplyDriverCardOk.class), R.id.btn_ok);
        MyDriver review = follow(MyDriver.class);
        await("under review", () -> "电子驾驶证审核中".equals(text(review, R.id.btn_sldzjsz)));
        // A second application started with the same intent while the first is under review must
        // be refused by the server.
        ApplyDriverCard again = start(ApplyDriverCard.class, apply.getIntent());
        takePhoto(again, R.id.imageBtn_sczjz);
        takePhoto(again, R.id.imagev_zjz);
        click(again, R.id.btn_ok);
        await("refused while under review", () -> screen(again).contains("申领提交失败，请稍后再试！"));

        // Tells the server to issue the e-licence for A_JSZH, after which MyDriver offers to show
        // it.
        post("/standin/issue?jszh=" + A_JSZH);
        MyDriver issued = start(MyDriver.class);
        await("issued", () -> "查看电子驾驶证".equals(text(issued, R.id.btn_sldzjsz)));
        click(issued, R.id.btn_sldzjsz);
        DriverCard card = follow(DriverCard.class);
        assertEquals(A_JSZH, text(card, R.id.jszh));
        assertEquals("张伟", text(card, R.id.xm));
        assertEquals("2008 年 06 月 18 日", text(card, R.id.cclzrq));
        // Both pictures decode only because the class runs with native graphics.
        await("images", () -> ((ImageView) card.findViewById(R.id.dzjsz)).getDrawable() != null
                && ((ImageView) card.findViewById(R.id.qrcode)).getDrawable() != null);
    }

    /** The home driver card, hosted as the older home page hosts it. */
    private static ActivityController<Activity> hostDriverCard() {
        // setup takes the plain Activity through create, start and resume before the fragment is
        // added.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        // commitNow adds the platform fragment at once, so its views exist when this method
        // returns.
        host.get().getFragmentManager().beginTransaction().add(android.R.id.content, new HomeDriverFragment()).commitNow();
        return host;
    }

    /** Opens the add-licence screen from the empty card and fills it for the licence free to bind, sending the code. */
    private static AddDriverActivity fillAddForm(Activity home, String phone) {
        // The empty card's area opens the add-licence screen.
        click(home, R.id.driver_defult_ll);
        AddDriverActivity add = follow(AddDriverActivity.class);
        type(add, R.id.et_jszh, FREE_JSZH);
        type(add, R.id.et_dabh, "264518");
        type(add, R.id.et_phone, phone);
        click(add, R.id.send_sms);
        // The countdown text shows the send request went through, so the code can then be read
        // from the server.
        await("code sent", () -> text(add, R.id.send_sms).endsWith("秒后重发"));
        return add;
    }

    /**
     * Taps a photo slot, takes the picture on the camera screen and hands its result back. The
     * host's camera gives empty pictures; the test puts a small image in the file it wrote.
     */
    private static void takePhoto(Activity apply, int slot) throws Exception {
        click(apply, slot);
        // The latest dialog is the slot's photo chooser; its takePhoto entry opens the camera
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.takePhoto).performClick();
        // The request is peeked before follow takes it, so the result can be delivered against
        // that same request below.
        Intent request = shadowOf(apply).peekNextStartedActivity();
        FullscreenActivity camera = follow(FullscreenActivity.class);
        click(camera, R.id.media_operation);
        click(camera, R.id.textView_ok);
        assertTrue(camera.isFinishing());
        // Confirming the shot finishes the camera screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        // The result extras path1 and name1 name the file the camera wrote; an 8 by 8 PNG is
        // written there because the host's picture is empty.
        try (OutputStream o = new FileOutputStream(new File(result.getStringExtra("path1"), result.getStringExtra("name1")))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        // Hands the camera's result back to the form as if the camera screen had returned it.
        shadowOf(apply).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** The login user's call of a JSON-RPC method, as the server answers it. */
    private static String rpc(String method) {
        // The request body carries only the login user's authKey.
        return rpc(method, "{\"authKey\":\"" + AccountUtils.getLoginUser().getAuthKey() + "\"}");
    }
}
