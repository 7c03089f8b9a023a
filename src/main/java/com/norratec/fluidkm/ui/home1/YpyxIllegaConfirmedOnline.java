/*
 * Shows a declaration text fetched from the server and lets the user go on or leave. onCreate
 * binds views, registers on EventBus and calls requstData, which shows a loading indicator and
 * queues the request that NewsEngine.getYpyxDeclare builds. The result arrives as a
 * YpyxDeclareEvent, whose handler hides the indicator and, on SUCCEED, puts its message in
 * illegalContent. The handle button calls JumpUtils.jumpYPYX, stores a preference value and closes
 * this screen.
 */
package com.norratec.fluidkm.ui.home1;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.engine.NewsEngine;
import com.norratec.fluidkm.events.YpyxDeclareEvent;
import com.norratec.fluidkm.utils.JumpUtils;
import com.norratec.fluidkm.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class YpyxIllegaConfirmedOnline extends BaseActivity {

    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.illegalContent)
    TextView illegalContent;
    @BindView(R.id.handle)
    Button handle;

    @OnClick(R.id.handle)
    public void onClickOK(final View v) {

        JumpUtils.jumpYPYX(YpyxIllegaConfirmedOnline.this);
        // Writes the fixed value "xxx" under key YPYXFirst in the FluidKM preferences before the
        // screen finishes.
        PreferenceUtil.saveValue(YpyxIllegaConfirmedOnline.this, "FluidKM", "YPYXFirst", "xxx");
        finish();
    }

    @OnClick(R.id.go_back)
    public void onClickGoBack(final View v) {
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ypyx_illegal_comfirmed_online);
        ButterKnife.bind(this);
        // Registered before requstData, so the event answering that request already has a
        // subscriber.
        EventBus.getDefault().register(this);
        requstData();
    }

    public void requstData() {
        showLoad();
        NewsEngine engine = new NewsEngine();
        JsonObjectRequest request = engine.getYpyxDeclare();
        AppController.getInstance().addToRequestQueue(request, T);
    }

    @Subscribe
    public void onEventMainThread(YpyxDeclareEvent event) {
        // hideLoad runs for every event type, so a non-SUCCEED result also clears the indicator
        // while illegalContent keeps its layout text.
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                illegalContent.setText(event.getMsg());
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription so no event reaches this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

}
