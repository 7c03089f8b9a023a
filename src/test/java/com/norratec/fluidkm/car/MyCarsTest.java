/*
 * Exercises both sets of car screens against the server's two cars for one account:
 * MyCarListActivity and AddCarsActivity, and also the older MyCarList, MyCar and AddCars. The rows
 * and row helpers are shared with CarLicenceTest. rows waits until the list has loaded and laid
 * out a given count, and row then finds a laid-out child by its plate. Adding a car is verified
 * through the owner's phone by SMS, and the code is read back from StandInServer.
 */
package com.norratec.fluidkm.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.ConvenientService.mycar.AddCars;
import com.norratec.fluidkm.ui.ConvenientService.mycar.MyCar;
import com.norratec.fluidkm.ui.ConvenientService.mycar.MyCarList;
import com.norratec.fluidkm.ui.MainActivity2;
import com.norratec.fluidkm.ui.home1.MyCarListActivity;
import com.norratec.fluidkm.ui.home1.car.AddCarsActivity;
import com.norratec.fluidkm.ui.home1.car.CarsInquiryDetailMyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** My cars (menu 我的车辆): the list from the server, a car's details, deleting and adding a car. A tall screen shows every row. */
@Config(qualifiers = "h1200dp")
public class MyCarsTest extends AppTest {

    @Test
    public void menuOpensMyCarsWhoseRowShowsDetailsAndLongPressDeletes() {
        login("13800000001", "123456");
        MainActivity2 main = start(MainActivity2.class);
        click(main, R.id.btn_mine);
        click(main, R.id.wdcl);
        MyCarListActivity list = follow(MyCarListActivity.class);
        // Two rows must be listed for this account before anything on the list is checked.
        ListView rows = rows(list, 2);
        assertTrue(screen(list), screen(list).contains("我的车辆") && screen(list).contains("云A12345")
                && screen(list).contains("云A6B789") && screen(list).contains("审验日期 : 2029-08-31"));

        // The tapped row's own view is passed, so the detail screen must show that car's plate,
        // engine number and status.
        rows.performItemClick(row(rows, "云A6B789"), 1, 1);
        CarsInquiryDetailMyActivity detail = awaitFollow(CarsInquiryDetailMyActivity.class);
        assertEquals("云A6B789", text(detail, R.id.tv_car_hphm));
        assertEquals("9876", text(detail, R.id.tv_fdjh));
        assertEquals("有2条违法未处理", text(detail, R.id.tv_car_ztsm));

        View row = row(rows, "云A12345");
        // The long-press listener is called directly with the 云A12345 row, and it asks for
        // confirmation before unbinding.
        rows.getOnItemLongClickListener().onItemLongClick(rows, row, 0, 0);
        assertTrue(screen(list).contains("确定要解绑这辆车"));
        alertButton(list, "确定").performClick();
        // Waiting for exactly one row proves the list reloaded after the delete.
        rows(list, 1);
        assertTrue(screen(list), !screen(list).contains("云A12345") && screen(list).contains("云A6B789"));
    }

    @Test
    public void addCarVerifiesTheOwnersPhoneBySmsAndTheCarJoinsMyCars() {
        login("13800000001", "123456");
        MyCarListActivity list = start(MyCarListActivity.class);
        // Waiting for the two rows first is what makes the later count of three show that the list
        // grew.
        rows(list, 2);
        click(list, R.id.imgbtn_right);
        // The plate is typed in lower case without its province prefix, and the new row later
        // reads 云A3C456.
        type(list, R.id.et_carnumber, "3c456");
        type(list, R.id.et_enginenumber, "4521");
        click(list, R.id.btn_yzclxx);
        await("owner's phone", () -> list.findViewById(R.id.layout_dhhm).isShown());
        assertEquals("13******001", text(list, R.id.et_hostmobile));
        // Once the car is verified, the verify button hides and the save button shows, which moves
        // the form to its SMS step.
        assertTrue(!list.findViewById(R.id.btn_yzclxx).isShown() && list.findViewById(R.id.save_btn).isShown());
        click(list, R.id.send_sms);
        // This screen's countdown label ends with S, unlike the older screens' label.
        await("countdown", () -> text(list, R.id.send_sms).endsWith("S"));
        type(list, R.id.smsCode, StandInServer.lastSmsCode("13800000001"));
        click(list, R.id.save_btn);
        await("added", () -> screen(list).contains("添加车辆成功"));
        alertButton(list, "确定").performClick();
        MyCarListActivity again = follow(MyCarListActivity.class);
        rows(again, 3);
        assertTrue(screen(again).contains("云A3C456"));
    }

    @Test
    public void aPlateTheServerDoesNotKnowIsRefused() {
        login("13800000001", "123456");
        AddCarsActivity add = start(AddCarsActivity.class);
        type(add, R.id.et_carnumber, "99999");
        type(add, R.id.et_enginenumber, "1234");
        click(add, R.id.btn_yzclxx);
        await("refusal", () -> screen(add).contains("验证车辆信息出错，请确认车辆是否为登记在你本人驾驶证名下！"));
        // An unknown plate leaves both the phone section and the save button hidden.
        assertTrue(!add.findViewById(R.id.layout_dhhm).isShown() && !add.findViewById(R.id.save_btn).isShown());
    }

    @Test
    public void serviceScreensMyCarListAndMyCarShowTheCarsToo() {
        login("13800000001", "123456");
        MyCarList old = start(MyCarList.class);
        ListView rows = rows(old, 2);
        assertTrue(screen(old), screen(old).contains("我的车辆") && screen(old).contains("审验日期 : 2029-04-30"));
        rows.performItemClick(row(rows, "云A12345"), 0, 0);
        assertEquals("云A12345", text(awaitFollow(CarsInquiryDetailMyActivity.class), R.id.tv_car_hphm));
        // MyCar is only checked for listing the same two rows.
        rows(start(MyCar.class), 2);
    }

    @Test
    public void serviceAddCarsGoesAsFarAsCheckingTheSmsCode() {
        login("13800000001", "123456");
        AddCars add = start(AddCars.class);
        type(add, R.id.et_carnumber, "3c456");
        type(add, R.id.et_enginenumber, "4521");
        click(add, R.id.btn_yzclxx);
        await("owner's phone", () -> add.findViewById(R.id.layout_yzm).isShown());
        assertEquals("13******001", text(add, R.id.et_hostmobile));
        click(add, R.id.send_sms);
        await("countdown", () -> text(add, R.id.send_sms).endsWith("秒后重发"));
        // Picks a code that differs from the one sent: 000000, unless 000000 was the sent code, in
        // which case 111111.
        type(add, R.id.smsCode, "000000".equals(StandInServer.lastSmsCode("13800000001")) ? "111111" : "000000");
        click(add, R.id.save_btn);
        await("wrong code refused", () -> screen(add).contains("验证码错误，请核对后再次输入！"));
    }

    /** The list's rows once the server answered with n cars. */
    static ListView rows(Activity a, int n) {
        await(n + " cars listed", () -> {
            ListView lv = a.findViewById(R.id.view_pager_list_view);
            // The adapter count and the child count must both equal n, because row searches only
            // laid-out children. The tall-screen qualifier lets all n rows fit.
            return lv != null && lv.getAdapter() != null && lv.getAdapter().getCount() == n && lv.getChildCount() == n;
        });
        return a.findViewById(R.id.view_pager_list_view);
    }

    /**
     * Only rows that are laid out are searched. A plate that is not shown fails with that plate in
     * the message.
     */
    static View row(ListView rows, String plate) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View r = rows.getChildAt(i);
            if (plate.equals(((TextView) r.findViewById(R.id.tv_hphm)).getText().toString())) return r;
        }
        throw new AssertionError("no row " + plate);
    }

}
