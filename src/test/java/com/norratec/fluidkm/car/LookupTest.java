package com.norratec.fluidkm.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norratec.fluidkm.AppTest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.home1.CarAndLicenseQueryActivity;
import com.norratec.fluidkm.ui.home1.car.CarsInquiryDetailActivity;
import com.norratec.fluidkm.ui.home1.car.DriverLicenseInquiryDetailActivity;

import org.junit.Test;

/** 车驾查询: a car by plate, engine number and plate type; a licence by its number and record number. */
public class LookupTest extends AppTest {

    @Test
    public void carTabSendsThePlateTypeAndLicenceTabFindsTheLicence() {
        CarAndLicenseQueryActivity query = start(CarAndLicenseQueryActivity.class);
        type(query, R.id.et_carnumber, "6b789");
        type(query, R.id.et_enginenumber, "9876");
        View form = query.findViewById(R.id.content_frame);
        form.findViewById(R.id.radioButton1).performClick();
        click(query, R.id.btn_ok);
        settle(1500);
        assertNull("a 大型汽车 query must not find a 小型汽车", nextStarted());

        form.findViewById(R.id.radioButton0).performClick();
        click(query, R.id.btn_ok);
        CarsInquiryDetailActivity car = awaitFollow(CarsInquiryDetailActivity.class);
        assertEquals("云A6B789", text(car, R.id.tv_car_hphm));
        assertEquals("张伟", text(car, R.id.tv_car_syr));
        assertEquals("有2条违法未处理", text(car, R.id.tv_car_ztsm));

        click(query, R.id.radioButton1);
        type(query, R.id.et_jszh, "530102198501011234");
        click(query, R.id.btn_ok);
        assertTrue(screen(query), screen(query).contains("请输入档案编号后6位"));
        alertButton(query, "确定").performClick();
        type(query, R.id.et_dabh, "847261");
        click(query, R.id.btn_ok);
        DriverLicenseInquiryDetailActivity licence = awaitFollow(DriverLicenseInquiryDetailActivity.class);
        assertEquals("张伟", text(licence, R.id.xm));
        assertEquals("530100847261", text(licence, R.id.dabh));
        assertEquals("C1", text(licence, R.id.zjcx));
        assertTrue(screen(licence), screen(licence).contains("驾驶证信息"));
    }
}
