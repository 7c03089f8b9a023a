package com.norratec.fluidkm.ui;

import android.net.Uri;
import android.view.View;

import com.norratec.fluidkm.bean.CarsIllegal;
import com.norratec.fluidkm.utils.Constants;

/**
 * 缴费: the server's payment page for one violation (extra "carsIllegal"), in the same web screen
 * as WebViewActivity (its binding, JS bridge and back handling), without the share button.
 */
public class WebViewActivity2 extends WebViewActivity {

    @Override
    protected void initCreate() {
        CarsIllegal cars = (CarsIllegal) getIntent().getSerializableExtra("carsIllegal");
        getIntent().putExtra("url", Constants.HOST + "/web/pay.html?xh=" + Uri.encode(cars.getXh()));
        super.initCreate();
        rightButton.setVisibility(View.GONE);
    }
}
