/*
 * Lets the user either view their facility-fault reports or start a new one. Viewing opens a web
 * page in the in-app viewer for the current session. Starting a report passes the current network
 * state on to the report screen.
 */
package com.norratec.fluidkm.ui.ConvenientService.faultReport;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.JumpUtils;

/**
 * 设施故障申报 entry: the user's report history (a web page) or a new report.
 */
public class FaultReportChoose extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_report_choose);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.go_back)
    public void onclickBack() {
        finish();
    }

    @OnClick({R.id.imageBtn_sbjl, R.id.imageBtn_gzsb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageBtn_sbjl:
                // The session id goes in the query string, so the web page can identify the user
                // without its own login.
                JumpUtils.jumpWebView(this, Constants.HOST + "/cxkmWeb/faultReport.html?sessionId=" + UserInfos.getSessionId(this));
                break;
            case R.id.imageBtn_gzsb:
                // getActiveNetworkInfo returns null with no active network, so this yields false
                // rather than throwing. jumpGZSB receives whether a connection is up right now.
                NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                JumpUtils.jumpGZSB(this, network != null && network.isConnected());
                break;
            default:
                break;
        }
    }
}
