/*
 * Success screen whose back view and btn_ok button both just close it; it holds no data and starts
 * nothing.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

/**
 * 故障申报成功页
 *
 */
public class ReportSuccess extends BaseActivity {
    /**
     * Set to this in onCreate, but the click handlers call finish() directly and never read it.
     */
    private ReportSuccess me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_success);
        me = this;
        ButterKnife.bind(this);
    }

    @OnClick(R.id.go_back)
    public void onclickBack() {
        finish();
    }

    @OnClick(R.id.btn_ok)
    public void onclickOk() {
        finish();

    }

    @Override
    protected void onDestroy() {
        finish();
        super.onDestroy();
    }
}
