package com.norratec.fluidkm.ui.home1;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.mine.MineFragment;
import com.norratec.fluidkm.utils.JumpUtils;

/**
 * 首页1: the older main screen with its two tabs, the home page (Fragment1: the cars, driver
 * licence and function cards) and the account tab (mine.MineFragment, for a logged-in user only).
 */
public class Home1Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home1);
        ((RadioGroup) findViewById(R.id.home1_tabs)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean mine = checkedId == R.id.tab_mine;
                if (mine && !JumpUtils.isLogain(Home1Activity.this)) {
                    group.check(R.id.tab_home);
                    return;
                }
                if (mine) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.mine_frame, new MineFragment()).commit();
                }
                findViewById(R.id.home_frame).setVisibility(mine ? View.GONE : View.VISIBLE);
                findViewById(R.id.mine_frame).setVisibility(mine ? View.VISIBLE : View.GONE);
            }
        });
    }
}
