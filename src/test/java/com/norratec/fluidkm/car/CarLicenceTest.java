/*
 * Walks a logged-in user from the My cars list, found through MyCarsTest's rows and row helpers,
 * into the vehicle-licence and exemption-sticker screens, then checks what the server kept. The
 * licence test changes the server's state between two list loads by posting to its issue endpoint,
 * so the second load sees the issued licence. The photo helper fills a photo slot by playing the
 * camera screen's reply back into the activity. The exemption tests read the server's kept
 * applications for the phone to prove what was or was not submitted.
 */
package com.norratec.fluidkm.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.ConvenientService.applyExemption.ApplyExemption;
import com.norratec.fluidkm.ui.ConvenientService.applyExemption.ApplyExemptionOK;
import com.norratec.fluidkm.ui.ConvenientService.mycar.AppCarNotice;
import com.norratec.fluidkm.ui.ConvenientService.mycar.ApplyCarLicense;
import com.norratec.fluidkm.ui.ConvenientService.mycar.CarLicenseCard;
import com.norratec.fluidkm.ui.IllegalReporting.FullscreenActivity;
import com.norratec.fluidkm.ui.home1.MyCarListActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * From a My cars row: the electronic vehicle licence (apply, then view once issued) and the exemption sticker.
 * The photo slots show their picture through ImageDecoder, which needs the native graphics.
 */
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarLicenceTest extends AppTest {

    @Test
    public void applyWithTwoPhotosThenViewTheIssuedLicence() throws Exception {
        // Each test logs in first. The car rows and the prefilled recipient come from this
        // account.
        login("13800000001", "123456");
        MyCarListActivity list = start(MyCarListActivity.class);
        ListView rows = MyCarsTest.rows(list, 2);
        MyCarsTest.row(rows, "云A6B789").findViewById(R.id.txtv_dzxsz).performClick();
        AppCarNotice notice = follow(AppCarNotice.class);
        click(notice, R.id.btn_wyyd);
        ApplyCarLicense apply = follow(ApplyCarLicense.class);
        // Submitting with no photos shows the first missing-photo warning. Each warning is
        // dismissed and one slot filled, so both checks are seen in order, hand-held photo first.
        click(apply, R.id.btn_ok);
        assertTrue(screen(apply).contains("请上传手持证件照片"));
        alertButton(apply, "确定").performClick();
        photo(apply, R.id.imageBtn_sczjz, "hold.jpg");
        click(apply, R.id.btn_ok);
        assertTrue(screen(apply).contains("请上传行驶证照片"));
        alertButton(apply, "确定").performClick();
        photo(apply, R.id.imagev_zjz, "licence.jpg");
        click(apply, R.id.btn_ok);
        // With both photos set, the application reaches the server and the success alert appears.
        await("submitted", () -> screen(apply).contains("申领提交成功"));
        alertButton(apply, "确定").performClick();
        MyCarListActivity back = follow(MyCarListActivity.class);
        rows = MyCarsTest.rows(back, 2);
        // After applying, the row's licence entry shows the under-review text instead of a way to
        // the card.
        assertTrue(screen(back).contains("电子行驶证审核中"));

        // The issue call marks the record with id 2002 as issued on the server. The list is then
        // started anew so that it loads that state.
        post("/standin/issue?id=2002");
        back = start(MyCarListActivity.class);
        rows = MyCarsTest.rows(back, 2);
        TextView view = MyCarsTest.row(rows, "云A6B789").findViewById(R.id.txtv_dzxsz);
        assertEquals("查看电子行驶证", view.getText().toString());
        view.performClick();
        CarLicenseCard card = follow(CarLicenseCard.class);
        // The card counts as loaded only when the plate text and both images, the licence picture
        // and the QR code, are present. The images decode through the native graphics mode set on
        // the class.
        await("the licence", () -> "云A6B789".equals(text(card, R.id.hphm))
                && ((ImageView) card.findViewById(R.id.dzxsz)).getDrawable() != null
                && ((ImageView) card.findViewById(R.id.qrcode)).getDrawable() != null);
        // The brand and model come from the same server reply as the plate.
        assertEquals("别克牌SGM6521", text(card, R.id.ppxh));
    }

    @Test
    public void exemptionStickerApplicationsOfTwoCarsAreKeptWithTheirAddresses() throws Exception {
        login("13800000001", "123456");
        MyCarListActivity list = start(MyCarListActivity.class);
        ListView rows = MyCarsTest.rows(list, 2);
        MyCarsTest.row(rows, "云A12345").findViewById(R.id.txtv_mjbz).performClick();
        ApplyExemption apply = follow(ApplyExemption.class);
        assertEquals("张伟", text(apply, R.id.txtv_sjr));
        assertEquals("13800000001", text(apply, R.id.txtv_dhhm));
        // Submitting without addresses is refused on screen before any request, with the
        // district-street prompt shown first.
        click(apply, R.id.btn_ok);
        assertTrue(screen(apply).contains("请输入区街地址"));
        alertButton(apply, "确定").performClick();
        type(apply, R.id.edt_qjdz, "五华区华山街道");
        type(apply, R.id.edt_sjdz, "华山南路100号");
        click(apply, R.id.btn_ok);
        ApplyExemptionOK ok = awaitFollow(ApplyExemptionOK.class);
        click(ok, R.id.btn_ok);
        // OK on the confirmation returns to the list, where the second car is applied for the same
        // way but without checking the prefilled fields again.
        rows = MyCarsTest.rows(follow(MyCarListActivity.class), 2);
        MyCarsTest.row(rows, "云A6B789").findViewById(R.id.txtv_mjbz).performClick();
        ApplyExemption second = follow(ApplyExemption.class);
        type(second, R.id.edt_qjdz, "盘龙区拓东街道");
        type(second, R.id.edt_sjdz, "拓东路8号");
        click(second, R.id.btn_ok);
        awaitFollow(ApplyExemptionOK.class);
        // The server's list for the phone must hold one entry per car, each with the prefilled
        // recipient name and phone and the addresses typed for that car. The reply is passed as
        // the assertion message, so a failure shows it.
        String kept = page(SERVER + "/standin/exemptions?phone=13800000001");
        assertTrue(kept, kept.contains("\"hphm\":\"云A12345\",\"cnvcSJR\":\"张伟\",\"cnvcSJHM\":\"13800000001\",\"qjdz\":\"五华区华山街道\",\"sjdz\":\"华山南路100号\"")
                && kept.contains("\"hphm\":\"云A6B789\",\"cnvcSJR\":\"张伟\",\"cnvcSJHM\":\"13800000001\",\"qjdz\":\"盘龙区拓东街道\",\"sjdz\":\"拓东路8号\""));
    }

    @Test
    public void exemptionStickerForACarNotTheUsersShowsTheServersRefusal() throws Exception {
        login("13800000001", "123456");
        // Starting ApplyExemption directly with car_id 2004 skips the list, so the app submits for
        // a car that is not among this account's rows.
        ApplyExemption apply = start(ApplyExemption.class, new Intent().putExtra("car_id", "2004"));
        type(apply, R.id.edt_qjdz, "五华区华山街道");
        type(apply, R.id.edt_sjdz, "华山南路100号");
        click(apply, R.id.btn_ok);
        await("refusal", () -> screen(apply).contains("未找到该车辆"));
        // No next screen is started, and the server's kept list for the phone is an empty JSON
        // array.
        assertEquals(null, nextStarted());
        assertEquals("[]", page(SERVER + "/standin/exemptions?phone=13800000001"));
    }

    /** A photo slot filled by the camera screen: it really opens, and answers as it does (RESULT_OK, path1/name1). */
    private static void photo(Activity a, int slot, String name) throws Exception {
        click(a, slot);
        // Tapping the slot opens a dialog, and its take-photo entry starts the camera screen.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.takePhoto).performClick();
        Intent camera = nextStarted();
        // The started intent must name FullscreenActivity, the screen whose answer is played back
        // below.
        assertEquals(FullscreenActivity.class.getName(), camera.getComponent().getClassName());
        File dir = a.getFilesDir();
        // A real 8x8 JPEG is written into the app's files dir, so the returned path and name point
        // at a file that decodes to a drawable.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, name));
        Intent result = new Intent().putExtra("path1", dir.getPath()).putExtra("name1", name);
        // receiveResult delivers RESULT_OK with path1 and name1 for the same intent that was
        // started, as the activity's result callback would get it.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, result);
        assertNotNull(((ImageView) a.findViewById(slot)).getDrawable());
    }
}
