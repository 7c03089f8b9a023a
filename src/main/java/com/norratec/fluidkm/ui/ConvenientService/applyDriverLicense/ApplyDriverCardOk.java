/*
 * Confirmation screen shown after a successful submission: back just closes it, while OK closes it
 * and opens MyDriver. The field me stands for this activity inside the click handlers that
 * ButterKnife wires in onCreate.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;

public class ApplyDriverCardOk extends Activity {
     private ApplyDriverCardOk me;
    @OnClick(R.id.go_back)
    public void onClick(View view) {
        me.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_driver_card_ok);
        me=this;
        ButterKnife.bind(this);
    }
    @OnClick(R.id.btn_ok)
    public void onClickBtnOk(View view) {
        // Finishing before starting MyDriver keeps this screen off the back stack.
        me.finish();
        Intent intent=new Intent();
        intent.setClass(me,MyDriver.class);
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
