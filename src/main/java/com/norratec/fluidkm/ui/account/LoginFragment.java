package com.norratec.fluidkm.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.AccountEngine;
import com.norratec.fluidkm.events.LoginEvent;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Login by phone number and password inside LoginActivity, through the same server call as the
 * Login screen. Links switch to the register and forgot-password fragments; a successful login
 * closes the activity.
 */
public class LoginFragment extends BaseFragmentV4 {

    EditText phoneNum;
    EditText pwd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frame_login, null);
            phoneNum = (EditText) contentView.findViewById(R.id.phoneNum);
            pwd = (EditText) contentView.findViewById(R.id.pwd);
            contentView.findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
            contentView.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclickLogin(v);
                }
            });
            contentView.findViewById(R.id.jumpRegister).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LoginActivity) getActivity()).gotoRegisterFragment();
                }
            });
            contentView.findViewById(R.id.jumpForget).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((LoginActivity) getActivity()).gotoForgetFragment();
                }
            });
        }
        return contentView;
    }

    public void onclickLogin(View v) {
        hideKeyboard(v);
        String phoneStr = phoneNum.getText().toString().trim();
        String pwdStr = pwd.getText().toString().trim();
        if (phoneStr.equals("")) {
            showToast("请输入手机号");
        } else if (phoneStr.length() != 11) {
            showToast("手机号位数不足");
        } else if (pwdStr.equals("")) {
            showToast("请输入密码");
        } else {
            showLoad();
            AccountEngine engine = new AccountEngine();
            JsonObjectRequest request = engine.loginNew(new UserInfo(), phoneStr, pwdStr);
            getApplicationContext().addToRequestQueue(request, T);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        switch (event.getEvent()) {
            case LOGIN_SUCCEED:
                hideLoad();
                getActivity().finish();
                break;
            case LOGIN_FAIL:
                hideLoad();
                showToast(UserInfos.getErrorMsg(getActivity()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
    }
}
