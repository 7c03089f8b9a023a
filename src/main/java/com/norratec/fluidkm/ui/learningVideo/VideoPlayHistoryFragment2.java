/*
 * Puts the user's lessons in a two-page pager under a tab bar, each page a
 * VideoPlayHistoryFragment made with 1 or 2. The tab bar and pager drive each other: choosing a
 * tab moves the pager, and swiping the pager selects the matching tab. The view is built once and
 * kept in contentView. onResume then sets the visibility of the tab bar, split line and pager from
 * the login state.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.utils.AccountUtils;

import java.util.ArrayList;

/**
 * The logged-in user's lessons in two tabs: not yet played (VideoPlayHistoryFragment 1) and
 * played (2). Hidden while nobody is logged in.
 */
public class VideoPlayHistoryFragment2 extends BaseFragmentV4 {

    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.split)
    View split;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Built only on the first call; later calls return the kept view with its bindings,
        // listeners and adapter unchanged, so this setup runs once per fragment instance.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frame_video_play_history_layout2, null);
            ButterKnife.bind(this, contentView);
            ArrayList<CustomTabEntity> tabs = new ArrayList<>();
            tabs.add(new Tab("未学课程"));
            tabs.add(new Tab("已学课程"));
            // Tab order must match pager order: tab 0 is page 0 and tab 1 is page 1.
            commonTabLayout.setTabData(tabs);
            commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    vp.setCurrentItem(position);
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
            // The child fragment manager holds the pages because they are nested inside this
            // fragment.
            vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // Position 0 creates VideoPlayHistoryFragment.create(1) and position 1 creates
                    // create(2).
                    return VideoPlayHistoryFragment.create(position + 1);
                }

                @Override
                public int getCount() {
                    // Fixed at two, one page for each tab added above.
                    return 2;
                }
            });
            vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    commonTabLayout.setCurrentTab(position);
                }
            });
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a login or logout on another screen takes effect when the
        // user comes back here.
        int visibility = AccountUtils.getLoginUser() != null ? View.VISIBLE : View.GONE;
        commonTabLayout.setVisibility(visibility);
        split.setVisibility(visibility);
        vp.setVisibility(visibility);
    }

    /**
     * A text-only tab.
     */
    private static class Tab implements CustomTabEntity {
        private final String title;

        Tab(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            // 0 is not a valid resource id, so no drawable is named for either state.
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
