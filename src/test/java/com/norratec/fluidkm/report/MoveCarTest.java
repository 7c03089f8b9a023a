/*
 * Covers asking another driver to move their car. moveCarButton sets the location, logs in and
 * taps btn1, and what opens depends on the server's answer: the MoveCar form when the account has
 * no open request, MoveCarRemind when one is open. Account 13800000001 starts with none and
 * 13800000002 with one. awaitFollow is used because the screen opens only after the server
 * answers.
 */
package com.norratec.fluidkm.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.ConvenientService.MoveCar.MoveCar;
import com.norratec.fluidkm.ui.ConvenientService.MoveCar.MoveCarRemind;
import com.norratec.fluidkm.ui.ConvenientService.MoveCar.MoveCarWait;
import com.norratec.fluidkm.ui.MainActivity2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Asking another driver to move their car (home btn1), and confirming an open request. */
public class MoveCarTest extends ReportBase {

    /** Home btn1: the server is asked for an open request first. */
    private static MainActivity2 moveCarButton(String phone, String password) {
        // The location comes first so the form can geocode its address.
        located();
        login(phone, password);
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn1);
        return main;
    }

    @Test
    public void requestNotifiesTheOwnerThenTheWaitConfirmsTheMove() {
        MainActivity2 main = moveCarButton("13800000001", "123456");
        MoveCar form = awaitFollow(MoveCar.class);
        await("the address from the location", () -> text(form, R.id.edt_wzxx).equals(PLACE));
        // The plate region starts as 云, so the plate typed below reads 云A88888.
        assertEquals("云", text(form, R.id.txtv_hpqy));
        type(form, R.id.edt_hphm, "A88888");
        takePhotos(form, R.id.btn_zp1, 1);
        click(form, R.id.btn_tj);
        await("owner notified", () -> shows(form, "我们已经成功以短信形式通知到对方车主"));
        alertButton(form, "我知道了").performClick();
        MoveCarWait wait = follow(MoveCarWait.class);
        assertEquals("云A88888", text(wait, R.id.edt_dfhp));
        // The btn_fwdh button stays hidden on the wait screen.
        assertEquals(View.GONE, wait.findViewById(R.id.btn_fwdh).getVisibility());
        // While this request is open, btn1 leads to the reminder instead of a new form.
        click(main, R.id.btn1);
        awaitFollow(MoveCarRemind.class);
        click(wait, R.id.btn_nccg);
        // Confirming the move closes the request, so btn1 opens a fresh form again.
        await("thanks", () -> shows(wait, "感谢您的使用！"));
        click(main, R.id.btn1);
        awaitFollow(MoveCar.class);
    }

    @Test
    public void openRequestIsConfirmedNotMovedFirst() {
        MainActivity2 main = moveCarButton("13800000002", "654321");
        MoveCarRemind remind = awaitFollow(MoveCarRemind.class);
        // The reminder quotes the open request's date and the address PLACE.
        assertTrue(text(remind, R.id.txtv_nctx).startsWith("您于 2025 年 03 月 10 日，在" + PLACE));
        click(remind, R.id.btn_ncsb);
        await("thanks", () -> shows(remind, "感谢您的使用！"));
        // Closing the thanks alert leads on to a new MoveCar form.
        alertButton(remind, "确定").performClick();
        follow(MoveCar.class);
        click(main, R.id.btn1);
        awaitFollow(MoveCar.class);
    }

    @Test
    public void leavingHomeBeforeTheServerAnswersOpensNothing() {
        located();
        login("13800000001", "123456");
        ActivityController<MainActivity2> c = Robolectric.buildActivity(MainActivity2.class).setup();
        // The click only sends the server question; the screen to open depends on the answer.
        c.get().findViewById(R.id.btn1).performClick();
        // Home is destroyed before the answer comes; after settling, no screen may have been
        // started.
        c.pause().stop().destroy();
        settle(1000);
        assertNull(nextStarted());
    }

    /** A gallery that gives no file path, and turning the phone with the plate region list open. */
    @Test
    public void formOutlivesAPathlessPickAndARotationWithItsListOpen() {
        located();
        login("13800000001", "123456");
        ActivityController<MoveCar> c = Robolectric.buildActivity(MoveCar.class).setup();
        MoveCar form = c.get();
        click(form, R.id.btn_zp1);
        dialog().findViewById(R.id.choosePhoto).performClick();
        // The gallery's result holds only a content URI and no file path; the form must stay open.
        shadowOf(form).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        assertFalse(form.isFinishing());
        click(form, R.id.imgbtn_cph);
        // Recreating with the region list open must rebuild the form and fill in the address
        // again.
        c.recreate();
        await("the form again", () -> text(c.get(), R.id.edt_wzxx).equals(PLACE));
    }
}
