/*
 * Shows a screen with three actions: go_back closes it, sjjbbtn opens FJCWActivity and yhdlbtn
 * opens LoginActivity. Both of the new activities open on top without finishing this one, so
 * pressing back returns here. ButterKnife.bind, called after setContentView, fills goBack and
 * connects all three click handlers.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.FJCWActivity;
import com.norratec.fluidkm.ui.LoginActivity;

public class WfjbLongin extends BaseActivity {
    private Button sjjbbtn, yhdlbtn;

    @BindView(R.id.go_back)
    ImageButton goBack;

    @OnClick(R.id.go_back)
    public void onclickBack() {
        finish();
    }

    @OnClick(R.id.sjjbbtn)
    public void sjjbOnClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, FJCWActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.yhdlbtn)
    public void yhdlOnClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wfjb_longin);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
