/*
 * Resets an account password from a phone number, a new password and an SMS code. Tapping send_sms
 * requests a code; on success a one-second timer counts down on that button, and canSendSms blocks
 * further requests until it ends. Tapping okBtn checks the inputs and queues a reset request.
 * Results arrive as ForgetPWDEvent and MessageCodeEvent through EventBus, which is registered in
 * onCreate. onDestroy unregisters it, cancels requests and stops the timer.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.engine.AccountEngine;
import com.norratec.fluidkm.events.ForgetPWDEvent;
import com.norratec.fluidkm.events.MessageCodeEvent;
import com.norratec.fluidkm.view.VEditText;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Modify extends BaseActivity{

    private Modify me;
    @BindView(R.id.phoneNum)
    VEditText phoneNum;
    @BindView(R.id.newPwd)
    VEditText newPwd;
    @BindView(R.id.smsCode)
    VEditText smsCode;
    @BindView(R.id.send_sms)
    TextView sendSms;
    /**
     * Closes this screen and opens Login. The view argument is unused, so the event handler passes
     * null.
     */
    @OnClick(R.id.go_back)
    public void onClickGoBack(View view){
        me.finish();
        Intent intent = new Intent();
        intent.setClass(me, Login.class);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        me = this;
        ButterKnife.bind(me);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(ForgetPWDEvent event){
        switch (event.getEvent()) {
            case SUCCEED:
                showToast("密码已修改");
                // No break follows, so success also runs the FAIL branch and hides the loading
                // indicator.
                onClickGoBack(null);
            case FAIL:
                hideLoad();
                break;
        }
    }

    /*修改完成*/
    @OnClick(R.id.okBtn)
    public void onclickOk(View view){
        hideKeyboard(view);
        String phoneStr = phoneNum.getText().toString().trim();
        String newPwdStr = newPwd.getText().toString().trim();
        String smsCodeStr = smsCode.getText().toString().trim();
        // Checks run in order, and only the first one that fails shows a toast. For example, a
        // ten-digit phone number stops at the length check, and a five-character password shows
        // the password hint.
        if ("".equals(phoneStr)) {
            showToast(phoneNum.getHint().toString());
        } else if (phoneStr.length()!=11) {
            showToast("手机号位数不足");
        } else if ("".equals(newPwdStr)) {
            showToast(newPwd.getHint().toString());
        }else if(newPwdStr.length()<6){
            showToast(newPwd.getHint().toString());
        }else if ("".equals(smsCodeStr)) {
            showToast(smsCode.getHint().toString());
        } else {
            requestRestPwd(phoneStr, newPwdStr, smsCodeStr);
        }
    }

    public void requestRestPwd(String phoneStr,String newPwdStr,String smsCodeStr){
        showLoad();
        AccountEngine engine = new AccountEngine();
        JsonObjectRequest childrenRequest = engine.restPwd(phoneStr,newPwdStr,smsCodeStr);
        // Both request methods queue with T, the same value onDestroy passes to cancelRequests, so
        // leaving the screen cancels any pending request.
        getApplicationContext().addToRequestQueue(childrenRequest, T);
    }

    int timeCount = 61;
    @Subscribe
    public void onEventMainThread(MessageCodeEvent event){
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED://获取验证码成功
                startTimer();
                break;
            case FAIL://获取验证码失败
                // Sending is re-enabled only on failure; after success the flag stays false until
                // stopTimer.
                canSendSms = true;
                showToast(event.getMsg());
                break;
        }
    }

    @OnClick(R.id.send_sms)
    public void onclickSendSms(View view){
        hideKeyboard(view);
        String phoneStr = phoneNum.getText().toString().trim();
        if (phoneStr.length()!=11) {
            showToast("请填入正确的手机号");
        }else{
            // A tap while a request is pending or the countdown is running is ignored without any
            // message.
            if (canSendSms) {
                requestSendSms(phoneStr);
            }
        }
    }

    public void requestSendSms(String phoneNum){
        showLoad();
        // Cleared before the request goes out, so a second tap cannot send another code.
        canSendSms = false;
        AccountEngine engine = new AccountEngine();
        JsonObjectRequest request = engine.resetRandPassword(phoneNum);
        getApplicationContext().addToRequestQueue(request, T);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoad();
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
        if (timer != null) {
            timer.cancel();
        }
        // Drops ticks already queued before the timer was cancelled, so they cannot update the
        // button after destruction.
        countHandler.removeCallbacksAndMessages(null);
    }

    public void startTimer(){
        canSendSms = false;
        // A daemon timer, so its thread does not keep the process alive. Its task only posts a
        // message and leaves UI changes to countHandler.
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            public void run() {
                // 需要做的事:发送消息
                Message message = new Message();
                message.what = 1;
                countHandler.sendMessage(message);
            }
        };
        timer.schedule(task, 0, 1000);
        sendSms.setBackgroundResource(R.drawable.register_btn_bg_disable);
    }

    public void stopTimer(){
        canSendSms = true;
        timeCount = 61;
        timer.cancel();
        timer.purge();
        sendSms.setBackgroundResource(R.drawable.foot_btn_bg);
        sendSms.setText("获取验证码");
    }

    /**
     * Built on the thread that constructs the activity, so ticks from the timer thread are handled
     * there. Trace: ticks 1 to 61 lower timeCount from 61 to 0, showing 60 down to 0. Tick 62,
     * about 61 seconds after the start, calls stopTimer, which resets the count to 61 and
     * re-enables sending.
     */
    Handler countHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (timeCount > 0) {
                        timeCount--;
                        sendSms.setText(timeCount+"秒后重发");
                    }else{
                        stopTimer();
                    }
                    break;
            }
        }
    };

    Timer timer = null;
    boolean canSendSms = true;
}
