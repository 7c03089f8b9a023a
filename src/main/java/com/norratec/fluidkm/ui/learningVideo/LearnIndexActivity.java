/*
 * Shows the logged-in driver's learning status and offers the next step: log in, add a driver,
 * start learning or take the exam. Each onResume reads the login user and picks one of three
 * panels. For a user with a drive id, it first renders the status cached by LearnStatusUtils and
 * then requests fresh info, which a LearnEvent re-renders through the same
 * callBackLearnInfoSucceed. That method maps the cycle status to a setter that sets the start
 * button's image, handler and visibility along with the time and description texts, and the exam
 * prompt appears at most once per activity instance.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.Learn;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.bean.VideoObj;
import com.norratec.fluidkm.engine.LearnEngine;
import com.norratec.fluidkm.events.LearnEvent;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.JumpUtils;
import com.norratec.fluidkm.utils.LearnStatusUtils;

import in.srain.cube.views.list.ListViewDataAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearnIndexActivity extends BaseActivity {


    @BindView(R.id.btn_guize)
    Button btnGuize;
    @BindView(R.id.ll_learn_info_content)
    LinearLayout ll_learn_info_content;
    @BindView(R.id.ll_learn_time_content)
    LinearLayout ll_learn_time_content;
    List<VideoObj> hotVideoList = null;

    /**
     * Refreshed on every resume; the button listeners and requestLearnInfo do nothing while it is
     * null.
     */
    UserInfo userInfo;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;


    @BindView(R.id.tv_learn_progress)
    TextView tv_learn_progress;
    @BindView(R.id.tv_learn_state)
    TextView tv_learn_state;
    @BindView(R.id.tv_learn_describe)
    TextView tv_learn_describe;
    @BindView(R.id.ll_not_login)
    LinearLayout ll_not_login;
    @BindView(R.id.ll_not_driver)
    LinearLayout ll_not_driver;


    @BindView(R.id.bt_start)
    ImageButton bt_start;


    @OnClick(R.id.go_back)
    public void onClickGoBack(View view) {
        finish();
    }

    @OnClick(R.id.btn_start_login)
    public void onclickLogin(View v) {
        AccountUtils.gotoLogin(this);
    }

    @OnClick(R.id.btn_start_not_driver)
    public void onclickAddDriver(View v) {
        JumpUtils.jumpAddDriver(this);
    }

    private ListViewDataAdapter<VideoObj> mAdapter;

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VideoObj obj = mAdapter.getItem(position);
            JumpUtils.jumpPlayAndCamera(LearnIndexActivity.this, obj);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_index);
        ButterKnife.bind(this);

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status is re-evaluated on each resume, so coming back from the login or add-driver
        // screens updates the panels without restarting the activity.
        initViewCheckUserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Picks the panel in this order: no login user shows ll_not_login, a drive id equal to the
     * empty string shows ll_not_driver, and otherwise the info content is shown; getDriveId must
     * not return null, since equals is called on it.
     */
    public void initViewCheckUserInfo() {
        userInfo = AccountUtils.getLoginUser();
        if (userInfo == null) {
            ll_not_login.setVisibility(View.VISIBLE);
            ll_not_driver.setVisibility(View.GONE);
            ll_learn_info_content.setVisibility(View.GONE);
            // Loading is hidden in the two branches that make no request.
            hideLoad();
        } else if (userInfo.getDriveId().equals("")) {
            ll_not_login.setVisibility(View.GONE);
            ll_not_driver.setVisibility(View.VISIBLE);
            ll_learn_info_content.setVisibility(View.GONE);
            hideLoad();
        } else {
            ll_not_login.setVisibility(View.GONE);
            ll_not_driver.setVisibility(View.GONE);
            ll_learn_info_content.setVisibility(View.VISIBLE);

            tv_user_name.setText(userInfo.getNickName());

            // The cached status is drawn first so the panel has content while the request runs; a
            // null cache falls through to the not-started view.
            Learn learn = LearnStatusUtils.getData();
            callBackLearnInfoSucceed(learn);
            // The fresh status replaces the cached one only when a GET_LEARN_INFO_SUCCEED event
            // arrives.
            requestLearnInfo();
        }
    }

    @Subscribe
    public void onEventMainThread(LearnEvent event) {
        // Loading is hidden for every LearnEvent, so a non-success event also clears the indicator
        // even though only success updates the views.
        hideLoad();
        switch (event.getEvent()) {
            case GET_LEARN_INFO_SUCCEED:
                callBackLearnInfoSucceed(event.getLearn());
                break;
        }
    }


    /**
     * A null learn and statuses 0, 6 and 9 use the not-started view (6 and 9 also show the
     * description), 1 and 5 the in-progress view, 2 the finish view, 3 setLearnWC and 4 the
     * restart view. Any other status leaves the views as they were; for example, status 2 sets the
     * exam image and handler and prompts for the exam once.
     */
    private void callBackLearnInfoSucceed(Learn learn) {
        if (learn == null) {
            setLearnNotStarted(null);
        } else {
            switch (learn.getCycleStatus()) {
                case 0: //  初始状态
                    setLearnNotStarted(null);
                    break;
                case 1://  正在学习
                    setLearnInProgress(learn);
                    break;
                case 2://  学习合格，等待考试
                    setLearnFinish(learn);
                    break;
                case 3: //   学习不合格
                    setLearnWC(learn);
                    break;
                case 4://  任务超期未完成，重新发起
                    setLearnRestart(learn);
                    break;
                case 5://   任务未开始
                    setLearnInProgress(learn);
                    break;
                case 6://   无待办课题
                    setLearnNotStarted(learn);
                    break;

                case 9:// 等待学习信息
                    setLearnNotStarted(learn);
                    break;

            }
        }
        hideLoad();
    }

    /**
     * Sets the button to start the learning check and hides the time content.
     */
    public void setLearnNotStarted(Learn learn) {
        bt_start.setBackgroundResource(R.drawable.btn_study);
        bt_start.setOnClickListener(onClickStartLearnCheck);
        bt_start.setVisibility(View.VISIBLE);

        ll_learn_time_content.setVisibility(View.GONE);
        // With a null learn the previous state text is kept rather than cleared.
        if(learn != null){
            tv_learn_state.setText(learn.getDescription());
        }

    }

    // 学习不合格
    public void setLearnWC(Learn learn) {
        // No button is offered in this state; only the accumulated time and the description are
        // shown.
        bt_start.setVisibility(View.GONE);

        // getEffecTime is concatenated between the label and the unit, so a value of 45 shows as
        // the label, then 45, then the minutes unit.
        tv_learn_progress.setText("本期累计学习时长: " + learn.getEffecTime() + "分钟");

        tv_learn_state.setText(learn.getDescription());
        ll_learn_time_content.setVisibility(View.GONE);
    }

    // 正在学习
    public void setLearnInProgress(Learn learn) {
        bt_start.setVisibility(View.GONE);
        ll_learn_time_content.setVisibility(View.GONE);
        tv_learn_progress.setText("本期累计学习时长: " + learn.getEffecTime() + "分钟");

        tv_learn_state.setText(learn.getDescription());

    }

    // 重新开始
    public void setLearnRestart(Learn learn) {
        // Same button setup as setLearnNotStarted, but here the time content and progress text
        // stay visible.
        bt_start.setBackgroundResource(R.drawable.btn_study);
        bt_start.setOnClickListener(onClickStartLearnCheck);
        bt_start.setVisibility(View.VISIBLE);

        ll_learn_time_content.setVisibility(View.VISIBLE);
        tv_learn_progress.setText("本期累计学习时长: " + learn.getEffecTime() + "分钟");

        tv_learn_state.setText(learn.getDescription());

    }

    // 完成学习
    public void setLearnFinish(Learn learn) {
        // Unlike the other states, the button leads to the exam, and alertExam prompts on the
        // first call.
        bt_start.setBackgroundResource(R.drawable.btn_exams);
        bt_start.setOnClickListener(onclickGotoExam);
        bt_start.setVisibility(View.VISIBLE);

        ll_learn_time_content.setVisibility(View.VISIBLE);
        tv_learn_progress.setText("本期累计学习时长: " + learn.getEffecTime() + "分钟");

        tv_learn_state.setText(learn.getDescription());
        alertExam();
    }

    /**
     * Set by the first alertExam and never reset, so later status refreshes in the same activity
     * do not prompt again.
     */
    boolean showAlertYet = false;

    public void alertExam() {
        if (!showAlertYet) {
            showAlertYet = true;
            // Only position 0, the single entry in the others array, jumps to the exam; the cancel
            // choice does nothing.
            AlertView mAlertView = new AlertView("提示", "学习已完成，是否开始模拟考试？", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    if (position == 0) {
                        JumpUtils.jumpGotoExam(LearnIndexActivity.this);
                    }

                }
            });
            mAlertView.show();
        }

    }

    View.OnClickListener onclickGotoExam = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Guards on userInfo as set by the latest resume; with no login user the tap is
            // ignored.
            if (userInfo != null) {
                JumpUtils.jumpGotoExam(LearnIndexActivity.this);
            }
        }
    };


    View.OnClickListener onClickStartLearnCheck = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (userInfo != null) {
                // Passes true here, where the btn_guize handler passes false.
                JumpUtils.jumpSYXX_GUI_ZE(LearnIndexActivity.this, true);
            }
        }
    };


    /**
     * Without a login user, neither the request nor the loading indicator is started.
     */
    public void requestLearnInfo() {
        LearnEngine engine = new LearnEngine();
        if (userInfo != null) {
            showLoad();
            JsonObjectRequest objectRequest = engine.getLearnInfo(userInfo.getAuthKey(), userInfo.getDriveId());
            getApplicationContext().addToRequestQueue(objectRequest, T);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Queued requests are cancelled as the activity goes away, after it has already
        // unregistered from EventBus.
        AppController.getInstance().cancelRequests(T);
    }


    @OnClick(R.id.btn_guize)
    public void onClick() {
        // Opens the rules screen with false, unlike the start-learning handler, which passes true.
        JumpUtils.jumpSYXX_GUI_ZE(this, false);
    }
}
