/*
 * Runs the password-reset form in the login screen, where the form holds a phone number, an SMS
 * code and a new password. Tapping the SMS button queues a code request, and its MessageCodeEvent
 * reply arrives through EventBus; on success a Timer ticks once per second into countHandler,
 * which counts the button label down and then re-enables it. Tapping OK checks the fields and
 * queues the reset request. Its ForgetPWDEvent reply hides the loader and, on success, returns to
 * the login fragment. The canSendSms flag is shared by these paths and blocks a second code
 * request while one is pending or counting down.
 */
package com.norratec.fluidkm.ui.account;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.engine.AccountEngine;
import com.norratec.fluidkm.events.ForgetPWDEvent;
import com.norratec.fluidkm.events.MessageCodeEvent;
import com.norratec.fluidkm.ui.LoginActivity;
import com.norratec.fluidkm.view.VEditText;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ModifyFragment extends BaseFragmentV4 {

    @BindView(R.id.phoneNum)
    VEditText phoneNum;
    @BindView(R.id.smsCode)
    VEditText smsCode;
    @BindView(R.id.send_sms)
    TextView sendSms;
    @BindView(R.id.newPwd)
    VEditText newPwd;
    @OnClick(R.id.go_back)
    public void onClickGoBack(View v){
        // The cast assumes LoginActivity hosts this fragment; any other host throws
        // ClassCastException.
        LoginActivity activity = (LoginActivity) getActivity();
        activity.gotoLoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events still arrive while the view is
        // torn down but the fragment is alive.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventMainThread(ForgetPWDEvent event){
        switch (event.getEvent()) {
            case SUCCEED:
                showToast("密码已修改");
                onClickGoBack(null);
                // falls through: the loading dialog is hidden in both cases
            case FAIL:
                hideLoad();
                break;
            default:
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view inflated earlier is reused rather than inflated again, so its widgets and their
        // contents are kept.
        if (contentView == null) {
            this.initView(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, contentView);
        return contentView;
    }
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.frame_modify_pwd, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @OnClick(R.id.okBtn)
    public void onclickOk(View v){
        this.hideKeyboard(v);
        String phoneStr = phoneNum.getText().toString().trim();
        String newPwdStr = newPwd.getText().toString().trim();
        String smsCodeStr = smsCode.getText().toString().trim();
        // The checks run in order and stop at the first failure, each showing a toast, for example
        // an empty phone field shows that field's hint. A 10-digit number fails the length check,
        // and a 5-character password shows the password hint, as an empty one does.
        if("".equals(phoneStr)) {
            showToast(phoneNum.getHint().toString());
            return;
        }
        else if(phoneStr.length()!=11){
            showToast("手机号位数不足");
            return;
        }
        else if("".equals(newPwdStr)) {
            showToast(newPwd.getHint().toString());
            return;
        }
        else if(newPwdStr.length()<6){
            showToast(newPwd.getHint().toString());
            return;
        }
        else if("".equals(smsCodeStr)){
            showToast(smsCode.getHint().toString());
            return;
        }else{
            requestRestPwd(phoneStr,newPwdStr,smsCodeStr);
        }
    }

    public void requestRestPwd(String phoneStr,String newPwd,String smsCodeStr){
        // The loader stays up until a ForgetPWDEvent reports SUCCEED or FAIL.
        showLoad();
        AccountEngine engine = new AccountEngine();
        JsonObjectRequest request = engine.restPwd(phoneStr,newPwd,smsCodeStr);
        // The request is queued with T, the same value onDestroy passes to cancelRequests.
        getApplicationContext().addToRequestQueue(request,T);
    }
    /**
     * Starts at 61 so the first tick shows 60. After the tick that shows 0, the next tick finds 0
     * and calls stopTimer, which resets it to 61.
     */
    int timeCount=61;
    Handler countHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){
                if(timeCount>0){
                    timeCount--;
                    sendSms.setText(timeCount+"秒后重发");
                }else{
                stopTimer();
                }
            }
        }
    };
    @Subscribe
    public void onEventMainThread(MessageCodeEvent event){
        // Hidden for every outcome, since requestSendSms showed it before queuing.
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                startTimer();
                break;
            case FAIL:
                // Re-enabled because requestSendSms cleared the flag before sending.
                canSendSms=true;
                showToast(event.getMsg());
                break;
            default:
                break;
        }
    }
    @OnClick(R.id.send_sms)
    public void onclickSendSms(View v){
        this.hideKeyboard(v);
        String phoneStr = phoneNum.getText().toString().trim();
        if(phoneStr.length()!=11){
            showToast("请填入正确的手机号");
        }else{
            // While the flag is false the tap is ignored without a message.
            if(canSendSms) {
                requestSendSms(phoneStr);
            }
        }
    }
    public void requestSendSms(String phoneNum){
        showLoad();
        // Cleared before the request goes out, so repeated taps during the request send nothing.
        canSendSms=false;
        AccountEngine engine = new AccountEngine();
        JsonObjectRequest request = engine.resetRandPassword(phoneNum);
        getApplicationContext().addToRequestQueue(request, T);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoad();
        EventBus.getDefault().unregister(this);
        // Pending requests, the timer and queued tick messages are all dropped, so no reply or
        // tick touches the views after destruction.
        getApplicationContext().cancelRequests(T);
        if (timer != null) {
            timer.cancel();
        }
        countHandler.removeMessages(1);
    }
    Timer timer=null;
    boolean canSendSms=true;
    public void startTimer(){
        canSendSms=false;
        // A new daemon Timer is made on each start, because stopTimer cancels the previous one and
        // a cancelled Timer cannot schedule again.
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            public void run() {
                // The task runs on the timer's thread, so it posts a message to countHandler
                // instead of touching sendSms directly.
                Message message  = new Message();
                message.what=1;
                countHandler.sendMessage(message);
            }
        };
        // The first tick fires at once, then one tick every 1000 ms.
        timer.schedule(task, 0, 1000);
        sendSms.setBackgroundResource(R.drawable.register_btn_bg_disable);
    }
    public void stopTimer(){
        canSendSms=true;
        timeCount=61;
        timer.cancel();
        timer.purge();
        sendSms.setBackgroundResource(R.drawable.foot_btn_bg);
        sendSms.setText("获取验证码");
    }
}
