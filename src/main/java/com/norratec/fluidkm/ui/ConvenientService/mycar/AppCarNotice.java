/*
 * Shows a notice for one car, reading its id from the intent extra "car_id" and forwarding it
 * under the extra "id" when the user confirms. Both buttons finish this screen, so it does not
 * stay on the back stack once the next screen opens.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

/**
 * 申请前的提示界面，确认后进入 ApplyCarLicense
 */
public class AppCarNotice extends BaseActivity {
    private AppCarNotice me;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_car_notice);
        me = this;
        ButterKnife.bind(this);
        // getStringExtra returns null if "car_id" was not supplied, and that null is forwarded
        // unchanged.
        id = getIntent().getStringExtra("car_id");
    }

    @OnClick(R.id.go_back)
    public void onClick(View view) {
        me.finish();
    }

    @OnClick(R.id.btn_wyyd)
    public void onclickOk(View view) {
        me.finish();
        Intent intent = new Intent();
        intent.setClass(this, ApplyCarLicense.class);
        intent.putExtra("id",id);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
