/*
 * Shows a three-page image slider that does not loop, and only on the first launch, which it
 * tracks with a "isFirst" preference flag. After that it hands off to LaunchUI. On later launches
 * it forwards to LaunchUI straight away and finishes. Tapping the last slide, or the jump view at
 * any time, opens LaunchUI and closes this activity.
 */
package com.norratec.fluidkm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面全局类
 */
public class LaunchSlidingUI extends BaseActivity {

    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.jump)
    TextView jump;
    //广告栏的图片集合
    List<Integer> list = new ArrayList<>();
    /**
     * Positions start at zero. With three images, list.size() - 1 is 2, so only a tap on the third
     * slide navigates, and taps on earlier slides do nothing.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            //如果点击了最后一页页面就跳转
            if (position == list.size() - 1)
                onClick();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取SharedPreferences里面的存储值，初始化isFirst
        boolean isFirst = PreferenceUtil.getValue(this, "FluidKM", "isFirst", true);
        //判断后面的动作是否需要执行，即是否是应用首次运行
        if (isFirst) {
            //设置isFirst为False，在下次运行时，就不在执行应用首次运行方法
            PreferenceUtil.saveValue(this, "FluidKM", "isFirst", false);
            // The layout is inflated and bound only in the first-run branch. On other launches
            // banner and jump stay unbound, but the activity finishes at once.
            setContentView(R.layout.launch_slide);
            ButterKnife.bind(this);
            //添加广告栏图片到集合，图片在drawable文件夹中
            list.add(R.drawable.launch_slide_1);
            list.add(R.drawable.launch_slide_2);
            list.add(R.drawable.launch_slide_3);

            //传递给广告栏,设置广告控制类
            banner.setPages(new CBViewHolderCreator<LaunchSlidingHolderView>() {
                @Override
                public LaunchSlidingHolderView createHolder() {
                    return new LaunchSlidingHolderView();
                }
            }, list).setOnItemClickListener(itemClickListener);
            // The banner starts on the first slide and, with looping off, cannot swipe from the
            // last slide back to the first.
            banner.setcurrentitem(0);
            banner.setCanLoop(false);   //不循环
        } else {
            //非首次启动，直接跳转
            Intent intent = new Intent(this, LaunchUI.class);
            // finish() removes this activity from the back stack, so pressing back in LaunchUI
            // does not return to an empty slider.
            startActivity(intent);
            //结束当前页面
            finish();
        }
    }

    //注解的跳转按钮
    @OnClick(R.id.jump)
    public void onClick() {
        //跳转到相应地方
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), LaunchUI.class);
        startActivity(intent);
        finish();
    }

}
