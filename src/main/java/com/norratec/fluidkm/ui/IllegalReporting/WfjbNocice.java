/*
 * Shows a notice with two actions. go_back just closes it. yes closes it and opens the wfjb
 * activity, so pressing back from there does not return to the notice. ButterKnife binds both
 * handlers after setContentView.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

public class WfjbNocice extends BaseActivity {

    private WfjbNocice me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wfjb_nocice);
        me = this;
        ButterKnife.bind(me);
    }

    @OnClick(R.id.go_back)
    public void onClick(View view) {
        me.finish();
    }

    @OnClick(R.id.yes)
    public void onclickOk(View view) {
        // finish does not stop the method, so the next activity still starts from here, and the
        // notice leaves the back stack.
        me.finish();
        Intent intent = new Intent();
        intent.setClass(this, wfjb.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
