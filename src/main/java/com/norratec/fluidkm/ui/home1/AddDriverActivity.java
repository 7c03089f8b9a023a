/*
 * Collects two licence fields (jszh, dabh) and a phone number, checks an SMS code for that phone,
 * then submits the licence for the logged-in user. Work runs as network round trips. send_sms asks
 * AccountEngine for a code. The save button validates the fields and asks CarEngine to check the
 * code, and a successful check triggers the add request. When that request succeeds, the stored
 * account is updated and the screen closes. Replies arrive as EventBus events at the three
 * onEventMainThread methods, and each one hides the loader first. A java.util.Timer and
 * countHandler share timeCount and canSendSms to run a resend countdown on the send_sms button.
 */
package com.norratec.fluidkm.ui.home1;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.DriverLicense;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.AccountEngine;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.ChickIdentifyCodeEvent;
import com.norratec.fluidkm.events.DriverEvent;
import com.norratec.fluidkm.events.MessageCodeEvent;
import com.norratec.fluidkm.utils.AccountUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddDriverActivity extends BaseActivity {
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.send_sms)
    TextView sendSms;
    @BindView(R.id.zxbh_hit)
    TextView zxbh_hit;
    @BindView(R.id.et_dabh)
    EditText et_dabh;
    @BindView(R.id.et_jszh)
    EditText et_jszh;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.smsCode)
    EditText smsCode;

    /**
     * Logged-in account read in onCreate; AddDriverInfo sends its auth key, so that path needs it
     * non-null.
     */
    UserInfo user = null;
    private AlertView mAlertViewExt;


    /**
     * Shows an info dialog whose body is the buy_security_info layout and whose single button has
     * an empty handler.
     */
    @OnClick(R.id.zxbh_hit)
    public void onclickZXBH_hit() {
        mAlertViewExt = new AlertView(null, null, null, null,
                new String[]{"知道了"},
                this, AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o, int position) {
            }
        });
        ViewGroup extView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.buy_security_info, null);
        mAlertViewExt.addExtView(extView);
        mAlertViewExt.show();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any request can be sent, so no reply event is missed; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        user = AccountUtils.getLoginUser();

        // Without a logged-in user the login screen is opened and this activity finishes.
        if(user==null)
        {
            AccountUtils.gotoLogin(this);
            finish();
        }
        else
        {
            // A user whose drive id is not empty gets a dialog whose only button closes the
            // screen.
            if(!user.getDriveId().equals(""))
            {
                hideLoad();
                new AlertView("提示", "已完善", null, new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                    public void onItemClick(Object o, int position) {
                        finish();
                    }
                }).show();
            }

        }


        // The content view and ButterKnife binding run on every path of the branch above.
        setContentView(R.layout.frame_add_adriver_license);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.send_sms)
    public void onclickSendSms(View view) {
        hideKeyboard(view);

        // The only phone check before sending is an exact length of 11 after trimming; while
        // canSendSms is false, taps are silently dropped.
        String phoneStr =  et_phone.getText().toString().trim();
        if (phoneStr.length() != 11) {
            showToast("请填入正确的手机号");
        } else {
            if (canSendSms) {
                requestSendSms(phoneStr);
            }
        }
    }

    /**
     * Countdown value. It starts at 61, so the first tick, fired at once, shows 60. Ticks show 60
     * down to 0, and the 62nd tick finds 0 and calls stopTimer, which resets it to 61.
     */
    int timeCount = 61;

    /**
     * Created on the main thread, so handleMessage runs there and may change sendSms; the timer
     * thread only posts messages with what == 1.
     */
    Handler countHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (timeCount > 0) {
                    timeCount--;
                    sendSms.setText(timeCount + "秒后重发");
                } else {

                    stopTimer();
                }

            }
        }
    };

    Timer timer = null;
    /**
     * Cleared by requestSendSms and kept cleared through the countdown; set again by a failed send
     * or by stopTimer, so only one SMS request or countdown is active at a time.
     */
    boolean canSendSms = true;

    public void startTimer() {
        canSendSms = false;
        // Daemon timer that ticks every 1000 ms with no initial delay; each tick posts to
        // countHandler instead of touching views off the main thread.
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                countHandler.sendMessage(message);
            }
        };
        timer.schedule(task, 0, 1000);
        sendSms.setBackgroundResource(R.drawable.register_btn_bg_disable);
    }

    /**
     * Runs from countHandler once timeCount reaches 0: re-enables sending, restores the button
     * background and text, and cancels the timer so no more ticks are scheduled.
     */
    public void stopTimer() {
        canSendSms = true;
        timeCount = 61;
        timer.cancel();
        timer.purge();
        sendSms.setBackgroundResource(R.drawable.foot_btn_bg);
        sendSms.setText("获取验证码");

    }


    @Subscribe
    public void onEventMainThread(MessageCodeEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                startTimer();

                break;
            case FAIL:
                canSendSms = true;
                showToast(event.getMsg());
                break;
            default:
                break;
        }
    }

    /**
     * Sending is disabled before the request is queued, so a second tap cannot send again while
     * the MessageCodeEvent is pending.
     */
    public void requestSendSms(String phoneNum) {
        showLoad();
        canSendSms = false;
        AccountEngine engine = new AccountEngine();
        JsonObjectRequest request = engine.sendSms(phoneNum);
        // Queued with T, the same value onDestroy passes to cancelRequests.
        getApplicationContext().addToRequestQueue(request, T);
    }


    @OnClick(R.id.go_back)
    public void onclickGoBack(View view) {
        finish();
    }

    @Subscribe
    public void onEventMainThread(DriverEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            case DriverEvent.TYPE_ADD_DRIVER_LICENSE_SUCCEED:
                AccountUtils.updateDriver(event.getDetail().getJszh(), event.getDetail().getDabh());
                finish();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(ChickIdentifyCodeEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                String et_dabh_str = et_dabh.getText().toString().trim();
                String et_jszh_str = et_jszh.getText().toString().trim();
                String et_phone_str = et_phone.getText().toString().trim();

                DriverLicense car = new DriverLicense();
                car.setDabh(et_dabh_str);
                car.setJszh(et_jszh_str);

                AddDriverInfo(car, et_phone_str);
                break;
            case FAIL:
                showToast("验证码错误");
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.btn_ok)
    public void onclickSaveBtn(View view) {
        hideKeyboard(view);
        String et_dabh_str = et_dabh.getText().toString().trim();
        String et_jszh_str = et_jszh.getText().toString().trim();
        String et_phone_str = et_phone.getText().toString().trim();
        String smsCode_str = smsCode.getText().toString().trim();
        if (et_jszh_str.equals("")) {
            showToast(et_jszh.getHint().toString());
        } else if (et_jszh_str.length() != 18) {
            showToast("驾驶证号位数不足");
        } else if (et_dabh_str.length() != 6) {
            showToast(et_dabh.getHint().toString());
        } else if (et_phone_str.length() != 11) {
            showToast("手机号码位数不足");
        } else if (smsCode_str.length() == 0) {
            showToast("请填入验证码");
        } else {
            IdentifyCode(et_phone_str, smsCode_str);

        }

    }

    /**
     * Uses user.getAuthKey(), so it relies on onCreate having found a logged-in user.
     */
    public void AddDriverInfo(DriverLicense car, String et_phone_str) {
        showLoad();
        CarEngine engine = new CarEngine();
        JsonObjectRequest request = engine.AddDriverInfo(car, user.getAuthKey(), et_phone_str);
        getApplicationContext().addToRequestQueue(request, T);
    }

    public void IdentifyCode(String mobile, String verifyCode) {
        showLoad();
        CarEngine engine = new CarEngine();
        JsonObjectRequest request = engine.IdentifyCode(mobile, verifyCode);
        getApplicationContext().addToRequestQueue(request, T);
    }


    /**
     * Cancelling requests and unregistering keep late replies from reaching this screen; removing
     * handler messages drops ticks already posted, so handleMessage stops updating sendSms.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getApplicationContext().cancelRequests(T);
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
        countHandler.removeCallbacksAndMessages(null);
    }

}
