/*
 * Hosts one account screen at a time (login, register or modify) in content_frame and starts on
 * the login screen. The public goto methods let the hosted fragments switch screens. Each one
 * creates a fresh fragment and passes it to gotoFragment.
 */
package com.norratec.fluidkm.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.ui.account.LoginFragment;
import com.norratec.fluidkm.ui.account.ModifyFragment;
import com.norratec.fluidkm.ui.account.RegisterFragment;

public class LoginActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);
        gotoLoginFragment();
    }

    public void gotoRegisterFragment() {
        BaseFragmentV4 newFragment;
        newFragment = new RegisterFragment();
        gotoFragment(newFragment);
    }

    public void gotoLoginFragment() {
        BaseFragmentV4 newFragment;
        newFragment = new LoginFragment();
        Bundle bundle = new Bundle();
        // The login and modify fragments get an empty arguments bundle, so getArguments() returns
        // a bundle rather than null.
        newFragment.setArguments(bundle);
        gotoFragment(newFragment);
    }

    public void gotoForgetFragment(){
        BaseFragmentV4 newFragment;
        newFragment = new ModifyFragment();
        Bundle bundle = new Bundle();
        newFragment.setArguments(bundle);
        gotoFragment(newFragment);
    }

    /**
     * replace removes whatever fragment is in content_frame and adds the new one. The transaction
     * is not added to the back stack, so pressing back leaves the activity instead of returning to
     * the previous account screen.
     */
    private void gotoFragment(BaseFragmentV4 newFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, newFragment);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
