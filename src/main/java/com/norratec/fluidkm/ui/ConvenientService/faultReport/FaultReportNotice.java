/*
 * Closes itself on go_back. On btn_wyyd it closes itself and starts FaultReport, so backing out of
 * that form does not return to this screen.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

/**
 * 故障申报须知页面
 *
 */
public class FaultReportNotice extends BaseActivity {

    private FaultReportNotice me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_report_notice);
        me = this;
        ButterKnife.bind(me);
    }

    @OnClick(R.id.go_back)
    public void onClick(View view) {
        me.finish();
    }

    @OnClick(R.id.btn_wyyd)
    public void onclickOk(View view) {
        // finish() only marks the activity to close, so the startActivity call below still runs.
        me.finish();
        Intent intent = new Intent();
        intent.setClass(this, FaultReport.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
