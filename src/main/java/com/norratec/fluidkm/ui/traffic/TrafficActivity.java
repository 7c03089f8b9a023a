/*
 * Shows three list fragments in a pager with a sliding tab bar whose labels come from TITLES. The
 * adapter maps position 0 to jams, 1 to traffic control and any other position to accidents, and
 * the back button finishes the activity.
 */
package com.norratec.fluidkm.ui.traffic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;

/**
 * 交通信息: three tabs (jams, traffic control, accidents), each a list fragment in a pager.
 */
public class TrafficActivity extends BaseActivity {

    /**
     * Order must match getItem: TITLES[2] labels page 2, the accident list. getCount uses this
     * length, so a new entry needs its own case in getItem or it also gets the accident list.
     */
    private static final String[] TITLES = {"交通拥堵", "交通管制", "交通事故"};

    @BindView(R.id.tl_3)
    SlidingTabLayout mTabLayout_3;

    @OnClick(R.id.go_back)
    public void onclickGOBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic);
        ButterKnife.bind(this);

        ViewPager pager = (ViewPager) findViewById(R.id.vp);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new TrafficJamFragment();
                    case 1:
                        return new TrafficControlFragment();
                    default:
                        return new TrafficAccidentFragment();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Called after setAdapter because the tab bar builds its tabs from the adapter's page
        // titles.
        mTabLayout_3.setViewPager(pager);
    }
}
