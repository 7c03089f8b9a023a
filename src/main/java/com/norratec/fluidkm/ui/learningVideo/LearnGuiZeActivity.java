/*
 * Shows the rules text fetched from the server as HTML, and optionally a confirm button that moves
 * on to the start-learn check. onCreate binds the views, shows or hides btnOk from the
 * "showButton" extra, registers for EventBus and only then requests the text. The String
 * subscriber hides the loading indicator and renders what it receives.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.engine.LearnEngine;
import com.norratec.fluidkm.utils.JumpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearnGuiZeActivity extends BaseActivity {

    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    @OnClick(R.id.go_back)
    public void onClickGoBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_gui_ze);

        ButterKnife.bind(this);

        // Defaults to false, so an intent without this extra leaves the button hidden.
        boolean showButton = getIntent().getBooleanExtra("showButton", false);
        if (showButton) {
            btnOk.setVisibility(View.VISIBLE);
        } else {
            btnOk.setVisibility(View.GONE);
        }

        // Registered before requestData, so a reply that arrives right away still finds this
        // subscriber.
        EventBus.getDefault().register(this);
        requestData();
    }


    public void requestData() {
        showLoad();
        LearnEngine engine = new LearnEngine();
        JsonObjectRequest objectRequest = engine.getLearnRegrules();
        AppController.getInstance().addToRequestQueue(objectRequest, T);
    }


    @Subscribe
    public void onEventMainThread(String regrule) {
        hideLoad();
        text2.setText(Html.fromHtml(regrule));
    }


    @OnClick(R.id.btn_ok)
    public void clickBtn() {
        // Starts the check screen and then finishes this one, so going back from the check does
        // not return to the rules.
        JumpUtils.jumpStartLearnCheck(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }
}
