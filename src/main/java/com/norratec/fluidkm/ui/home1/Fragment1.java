package com.norratec.fluidkm.ui.home1;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragment;
import com.norratec.fluidkm.events.HomeFuncEvent;
import com.norratec.fluidkm.ui.ConvenientService.ConvenientService;
import com.norratec.fluidkm.utils.JumpUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Older home page: the cars, driver-licence and function cards (HomeCarsFragment,
 * HomeDriverFragment, HomeFuncFragment, declared in its layout) in a pull-to-refresh scroll view.
 * carsBanner is the cars card's banner. The title shows the area; a tap on it opens the area
 * choice. The function card's taps arrive here as HomeFuncEvent.
 */
public class Fragment1 extends BaseFragment {

    @BindView(R.id.rotate_header_web_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.rotate_header_scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.carsBanner)
    ConvenientBanner carsBanner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frame_fragment1_layout, null);
            ButterKnife.bind(this, contentView);
            txt_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtils.jumpSwitchArea(getActivity());
                }
            });
            mPtrFrame.setPtrHandler(new PtrHandler() {
                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    return PtrDefaultHandler.checkContentCanBePulledDown(frame, mScrollView, header);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    // Each card shows its own spinner while it reloads.
                    HomeCarsFragment cars = (HomeCarsFragment) findCard("home_cars");
                    if (cars != null) cars.configFuncBanner();
                    HomeDriverFragment driver = (HomeDriverFragment) findCard("home_driver");
                    if (driver != null) driver.configFuncBanner();
                    mPtrFrame.refreshComplete();
                }
            });
        }
        return contentView;
    }

    /**
     * Opens the screen of a function card entry: 行车服务 (5) opens the services hub, 停车泊位 (6) the parking page.
     */
    @Subscribe
    public void onEventMainThread(HomeFuncEvent event) {
        switch (event.getEvent()) {
            case HomeFuncEvent.TYPE_JGDT:
                JumpUtils.jumpJGDT(getActivity());
                break;
            case HomeFuncEvent.TYPE_WZCL:
                JumpUtils.jumpWZCL(getActivity());
                break;
            case HomeFuncEvent.TYPE_CJCX:
                JumpUtils.jumpCJCX(getActivity());
                break;
            case HomeFuncEvent.TYPE_SYXX:
                JumpUtils.jumpSYXX(getActivity());
                break;
            case HomeFuncEvent.TYPE_XCFW:
                startActivity(new Intent(getActivity(), ConvenientService.class));
                break;
            case HomeFuncEvent.TYPE_MCFW:
                JumpUtils.jumpTCBW(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * The layout's fragments land in the child manager (or the activity's, on older targets).
     */
    private Fragment findCard(String tag) {
        Fragment card = getChildFragmentManager().findFragmentByTag(tag);
        return card != null ? card : getFragmentManager().findFragmentByTag(tag);
    }
}
