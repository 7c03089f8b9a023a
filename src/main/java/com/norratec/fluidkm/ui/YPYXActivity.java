package com.norratec.fluidkm.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.YpyxNavEntity;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.YpyxEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 网上违法处理: entry reached from the home grid (after the first-use notice). The server's top
 * navigation (CarEngine.getYpyx, GetYpyxTopNav) becomes a row of tabs over a web view; the first
 * tab's page loads at once, and each tab loads its own.
 */
public class YPYXActivity extends BaseActivity {

    private LinearLayout nav;
    private WebView web;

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
        nav = (LinearLayout) findViewById(R.id.ypyx_nav);
        web = (WebView) findViewById(R.id.ypyx_web);
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        EventBus.getDefault().register(this);
        showLoad();
        getApplicationContext().addToRequestQueue(new CarEngine().getYpyx(), T);
    }

    @Subscribe
    public void onEventMainThread(YpyxEvent event) {
        hideLoad();
        if (event.getEvent() != YpyxEvent.EVENT.SUCCEED) {
            showToast(getString(R.string.errorMsg));
            return;
        }
        for (final YpyxNavEntity item : event.getList()) {
            TextView tab = new TextView(this);
            tab.setText(item.getName());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    web.loadUrl(item.getUrl());
                }
            });
            nav.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        if (!event.getList().isEmpty()) web.loadUrl(event.getList().get(0).getUrl());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
    }
}
