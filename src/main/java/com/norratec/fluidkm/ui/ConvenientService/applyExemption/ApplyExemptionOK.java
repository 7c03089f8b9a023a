/*
 * Shows a confirmation screen whose two ButterKnife click handlers either just close it (go_back)
 * or close it and open MyCarListActivity (btn_ok).
 */
package com.norratec.fluidkm.ui.ConvenientService.applyExemption;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.ui.home1.MyCarListActivity;

public class ApplyExemptionOK extends Activity{
    private ApplyExemptionOK me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_exemption_ok);
        me = this;
         ButterKnife.bind(me);
    }

    @OnClick(R.id.go_back)
    public void onclickBack() {
        me.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btn_ok)
    public void onClickBtnOK(View v){
        // finish only marks the activity to close, so the lines below still run and the new screen
        // opens while this one leaves the stack.
        me.finish();
        Intent intent = new Intent();
        intent.setClass(me,MyCarListActivity.class);
        startActivity(intent);

    }
}
