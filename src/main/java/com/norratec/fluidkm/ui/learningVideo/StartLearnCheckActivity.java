/*
 * Screen that asks the server whether the logged-in user may start learning, and offers a start
 * button if so. onCreate binds the views, registers for EventBus events and fires the check
 * request. The answer comes back as a LearnEvent. On success it fills the labels; on failure it
 * shows an alert that closes the screen; on LEARN_START it closes the screen. The start button
 * leads on to the health report screen. onDestroy unregisters from EventBus and cancels requests
 * under the T tag.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.Learn;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.LearnEngine;
import com.norratec.fluidkm.events.LearnEvent;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.JumpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class StartLearnCheckActivity extends BaseActivity {


    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_sfzh)
    public TextView tv_sfzh;
    @BindView(R.id.tv_dabh)
    public TextView tv_dabh;

    @BindView(R.id.tv_czlx)
    public TextView tv_czlx;
    @BindView(R.id.tv_ljkf)
    public TextView tv_ljkf;
    @BindView(R.id.tv_wclwz)
    public TextView tv_wclwz;

    @BindView(R.id.tv_msg)
    public TextView tv_msg;

    @BindView(R.id.tb_start_learn)
    public Button bt_start_learn;
    @BindView(R.id.tb_back)
    public Button tb_back;

    @OnClick(R.id.go_back)
    public void onClickGoBack(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_learn_check);
        // Registration happens before the request is sent, so the LearnEvent that answers it has a
        // subscriber. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Read once here. requestLearnCheck relies on it being set before it runs.
        userInfo = AccountUtils.getLoginUser();
        requestLearnCheck();
    }

    /**
     * Null when no user is logged in, and then no check request is ever sent.
     */
    UserInfo userInfo;

    @Subscribe
    public void onEventMainThread(LearnEvent event) {
        Log.e(T, "onEventMainThread LearnEvent ");
        // The loader is hidden for every LearnEvent, including kinds the switch ignores.
        hideLoad();
        switch (event.getEvent()) {
            case GET_LEARN_CHECK_SUCCEED:
                callBackLearnCheck(event.getLearn());
                break;

            case GET_LEARN_CHECK_FAIL:
                // Tapping the alert's single button finishes the activity.
                AlertView alertView = new AlertView("提示", event.getMessage(), null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        finish();
                    }
                });
                alertView.show();
                break;
            case LEARN_START:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * A null learn leaves the screen as it is, and the start button is not made visible.
     */
    private void callBackLearnCheck(Learn learn) {
        if (learn != null) {
            tv_msg.setText(learn.getMsg());
            tv_user_name.setText(learn.getNickName());
            tv_czlx.setText(learn.getZjcx());
            tv_dabh.setText(learn.getDabh());
            tv_sfzh.setText(learn.getDriveId());
            // String.valueOf turns the value into text. This matters because setText given an int
            // looks it up as a string resource id.
            tv_ljkf.setText(String.valueOf(learn.getLjjf()));
            tv_wclwz.setText(learn.getZt());
            tv_msg.setText("符合审验学习条件，可开始学习！");
            bt_start_learn.setVisibility(View.VISIBLE);
            // The start button gets its listener only here, so it does nothing before a successful
            // check.
            bt_start_learn.setOnClickListener(listener);
            tb_back.setVisibility(View.GONE);
            AccountUtils.updateNickName(learn.getNickName());
        }
    }
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            healthReport();
        }
    };

    /**
     * The opposite of the success layout: hides the start button and makes tb_back close the
     * screen.
     */
    private void setNoStart() {
        bt_start_learn.setVisibility(View.GONE);
        tb_back.setVisibility(View.VISIBLE);
        tb_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Uses the same T that requestLearnCheck passes to addToRequestQueue, so the cancel
        // matches the queued check.
        getApplicationContext().cancelRequests(T);
    }

    public void healthReport() {
        JumpUtils.jumpHealthReport(this);
    }


    public void requestLearnCheck() {
        this.showLoad();
        LearnEngine engine = new LearnEngine();
        // Without a logged-in user, the loader shown above is hidden again and nothing is sent, so
        // the labels stay unfilled.
        if (userInfo != null) {
            JsonObjectRequest r = engine.learnCheck(userInfo.getAuthKey(), userInfo.getDriveId());
            getApplicationContext().addToRequestQueue(r, T);
        } else {
            hideLoad();
        }
    }
}
