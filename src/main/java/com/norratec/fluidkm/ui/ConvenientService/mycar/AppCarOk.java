/*
 * Completion screen whose buttons both close it; ButterKnife.bind in onCreate wires the clicks and
 * must follow setContentView so the ids can be found.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.utils.JumpUtils;

/**
 * 完成提示界面，确认后通过 JumpUtils.jumpWDCL 跳转
 */
public class AppCarOk extends Activity {
    private AppCarOk me;

    @OnClick(R.id.go_back)
    public void onClick(View view) {
        me.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_car_ok);
        me = this;
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_ok)
    public void onClickBtnOk(View view){
        // finish runs before the jump, so this screen is not left on the back stack once the next
        // one opens.
        me.finish();
        JumpUtils.jumpWDCL(me);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
