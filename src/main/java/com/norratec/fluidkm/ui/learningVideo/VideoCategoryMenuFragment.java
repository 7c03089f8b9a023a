/*
 * Fragment that shows video categories in a paged banner, three per page. onCreateView inflates
 * and binds once, registers for EventBus, and requests the course list. The CourseEvent that
 * answers carries the list, which configFuncBanner splits into pages and hands to the banner.
 * Results reach this class only through the event bus, so registration must come before the
 * request.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragment;
import com.norratec.fluidkm.bean.CategoryVideo;
import com.norratec.fluidkm.engine.VideoEngine;
import com.norratec.fluidkm.events.CourseEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoCategoryMenuFragment extends BaseFragment {

    @BindView(R.id.funcBanner)
    ConvenientBanner funcBanner;

    LayoutInflater inflater;

    /**
     * Stays null until the first successful CourseEvent. configFuncBanner reads it.
     */
    List<CategoryVideo> categoryList = null;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        // contentView survives when the view is recreated, so inflation and binding happen only
        // the first time and later calls reuse it.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frame_home_func_layout, null);
            ButterKnife.bind(this, contentView);
        }
        // The guard keeps a repeated onCreateView from registering twice. Unregistering happens
        // only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs on every onCreateView, so each recreation of the view fetches the list again.
        requestVideoCategory();
        return contentView;
    }

    public void configFuncBanner() {
        if (funcBanner != null) {
            List<List<CategoryVideo>> containers = new ArrayList<>();
            List<CategoryVideo> list = null;
            for (int i = 0; i < categoryList.size(); i++) {
                // Each index divisible by three opens a new page, and i = 0 opens the first one,
                // so list is set before it is used. For example, seven categories give pages of 3,
                // 3 and 1.
                if (i % 3 == 0) {
                    list = new ArrayList<>();
                    containers.add(list);
                }
                list.add(categoryList.get(i));
            }
            CBViewHolderCreator<VideoCategoryMenuHolderView> holderCreator = new CBViewHolderCreator<VideoCategoryMenuHolderView>() {
                @Override
                public VideoCategoryMenuHolderView createHolder() {
                    return new VideoCategoryMenuHolderView();
                }
            };
            funcBanner.setPages(holderCreator, containers).setPageIndicator(new int[]{R.mipmap.ic_page_indicator_blue, R.mipmap.ic_page_indicator_focused_blue});
        }
    }

    @Subscribe
    public void onEventMainThread(CourseEvent event) {
        // Only SUCCCEED is handled. Any other event kind leaves the banner as it was.
        switch (event.getEvent()) {
            case SUCCCEED:
                categoryList = event.getList();
                configFuncBanner();
                break;
        }
    }

    public void requestVideoCategory() {
        VideoEngine engine = new VideoEngine();
        JsonObjectRequest r = engine.getCourseList();
        AppController.getInstance().addToRequestQueue(r, T);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
