/*
 * Notice screen shown before the application form: back just closes it, and the confirm control,
 * bound by a numeric id, closes it and opens ApplyDriverCard.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

public class ApplyNotice extends BaseActivity {
    private ApplyNotice me;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_notice);
        me=this;
        ButterKnife.bind(this);
    }
    @OnClick(R.id.go_back)
    public void onClick(View v) {
        me.finish();
    }
    @OnClick(2131624130)
    public void onclickOk(View view) {
        // Calling finish() before startActivity leaves the form, not this notice, on the back
        // stack.
        me.finish();
        Intent intent=new Intent();
        intent.setClass(this,ApplyDriverCard.class);
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
