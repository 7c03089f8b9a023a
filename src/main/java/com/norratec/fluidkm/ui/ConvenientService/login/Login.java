/*
 * Collects a phone number and password, sends them through a Volley request built by
 * AccountEngine, and reacts to the LoginEvent that reports the outcome. onCreate registers with
 * EventBus before any login can start, so the result event has a subscriber. onDestroy unregisters
 * and cancels pending requests. Success shows a dialog and then opens MainActivity2; failure shows
 * UserInfos.getErrorMsg. The back, register and forget-password buttons each finish this screen
 * before starting the next one.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.AccountEngine;
import com.norratec.fluidkm.events.LoginEvent;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.MainActivity2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Login extends BaseActivity {
    @BindView(R.id.go_back)
    ImageButton go_back;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.jumpRegister)
    Button jumpRegister;
    private Login me;
    private String phone;
    private String userName;
    private String idCard;
    private SharedPreferences sp;
    private String sessionId;

    // 返回按钮响应事件
    @OnClick(R.id.go_back)
    public void onClickGoBack(View view) {
        me.finish();
        Intent intent =new Intent();
        intent.setClass(me,MainActivity2.class);
        startActivity(intent);
    }

    //注册按钮响应事件
    @OnClick(R.id. jumpRegister)
    public void clickJumpRegister(View view) {
        me.finish();
        Intent intent =new Intent();
        intent.setClass(me,Register.class);
        startActivity(intent);
    }
    //忘记密码响应事件
    @OnClick(R.id. jumpForget)
    public void clickJumpForget(View view) {
        me.finish();
        Intent intent =new Intent();
        intent.setClass(me,Modify.class);
        startActivity(intent);

    }
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        me = this;
        ButterKnife.bind(me);
       EventBus.getDefault().register(this);
    }

    @OnClick(R.id.login)
    public void onclickLogin(View view) {
        hideKeyboard(view);
        String phoneStr=phoneNum.getText().toString().trim();
        String pwdStr=pwd.getText().toString().trim();
        // Validation stops at the first problem: empty phone, a phone whose length is not exactly
        // 11, or an empty password. For example "1380013800", with 10 characters, is rejected, and
        // a 12-character entry gets the same message.
        if (phoneStr.equals("")) {
            showToast("请输入手机号");
        } else if (phoneStr.length() != 11) {
            showToast("手机号位数不足");
        } else if (pwdStr.equals("")) {
            showToast("请输入密码");
        } else {
            // The loader shown here is hidden only in the LoginEvent handler, on success or
            // failure; any other event value leaves it showing.
            showLoad3();
            requestlogin(phoneStr, pwdStr);
        }
    }

    /**
     * No ThreadMode is given, so EventBus delivers this on the thread that posts the event.
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        switch (event.getEvent()) {
            case LOGIN_SUCCEED:
                hideLoad();
                new AlertView("提示", "登录成功", null, new String[]{"确定"}, null, me, AlertView.Style.Alert,
                        new OnItemClickListener() {
                            public void onItemClick(Object o, int position) {
                                me.finish();
                                Intent intent =new Intent();
                                intent.setClass(me,MainActivity2.class);
                                startActivity(intent);
                            }
                        })
                        .show();
                break;
            case LOGIN_FAIL:
                hideLoad();
                showToast(UserInfos.getErrorMsg(me));
                break;
            default:
                break;
        }
    }

    public void requestlogin(String phoneStr, String pwdStr) {
        // A fresh UserInfo is passed to loginNew along with the entered credentials.
        UserInfo userInfo =new UserInfo();
        AccountEngine accountEngine=new AccountEngine();
        JsonObjectRequest request = accountEngine.loginNew(userInfo,phoneStr,pwdStr);
        getApplicationContext().addToRequestQueue(request, T);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Receives the same T that requestlogin passes to addToRequestQueue.
        getApplicationContext().cancelRequests(T);

    }
}
