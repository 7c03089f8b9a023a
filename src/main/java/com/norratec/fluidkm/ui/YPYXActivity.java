package com.norratec.fluidkm.ui;

import android.os.Bundle;
import android.view.View;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.utils.JumpUtils;

/**
 * 网上违法处理: entry reached from the home grid (after the first-use notice). It leads to the
 * violation list, which asks for a login first.
 */
public class YPYXActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ypyx);
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_wzcl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtils.jumpWZCL(YPYXActivity.this);
            }
        });
    }
}
