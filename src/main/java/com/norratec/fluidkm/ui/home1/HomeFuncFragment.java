/*
 * Builds the home screen's function-button carousel: configFuncBanner groups HomeFunc entries,
 * each a name, an icon and the HomeFuncEvent its button posts, into lists that become banner pages
 * rendered by HomeFuncHolderView. onCreateView inflates and binds the layout only once, caching it
 * in contentView, but calls configFuncBanner every time, so the pages are set again on each view
 * request.
 */
package com.norratec.fluidkm.ui.home1;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragment;
import com.norratec.fluidkm.bean.HomeFunc;
import com.norratec.fluidkm.events.HomeFuncEvent;

import java.util.ArrayList;
import java.util.List;

public class HomeFuncFragment extends BaseFragment {
    @BindView(R.id.funcBanner)
    ConvenientBanner funcBanner;


    LayoutInflater inflater;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        // A cached contentView is returned as is, without inflating or binding again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frame_home_func_layout, null);
            ButterKnife.bind(this, contentView);
        }
        // Runs even when the cached view is returned, so the pages are set again each time.
        configFuncBanner();


        return contentView;
    }

    //功能图标轮播，每页一组功能按钮
    public void configFuncBanner(){
        // Nothing is built while the binding has not yet assigned funcBanner.
        if(funcBanner == null) return;
        // Each inner list becomes one banner page, its order being the button order on that page.
        List<HomeFunc> networkImages1 = new ArrayList<>();
        List<HomeFunc> networkImages2= new ArrayList<>();

        // Each entry pairs a label, an icon and the event its button posts when tapped.
        networkImages1.add(new HomeFunc(getString(R.string.func_jgdt), R.mipmap.home1_func_btn1, new HomeFuncEvent(HomeFuncEvent.TYPE_JGDT)));
        networkImages1.add(new HomeFunc(getString(R.string.func_wzcl), R.mipmap.home1_func_btn2, new HomeFuncEvent(HomeFuncEvent.TYPE_WZCL)));
        networkImages1.add(new HomeFunc(getString(R.string.func_cjcx), R.mipmap.home1_func_btn3, new HomeFuncEvent(HomeFuncEvent.TYPE_CJCX)));
        networkImages1.add(new HomeFunc(getString(R.string.func_syxx), R.mipmap.home1_func_btn4, new HomeFuncEvent(HomeFuncEvent.TYPE_SYXX)));

        networkImages2.add(new HomeFunc(getString(R.string.func_xcfw), R.mipmap.home1_func_btn5, new HomeFuncEvent(HomeFuncEvent.TYPE_XCFW)));
        networkImages2.add(new HomeFunc(getString(R.string.func_mcfw), R.mipmap.home1_func_btn6, new HomeFuncEvent(HomeFuncEvent.TYPE_MCFW)));

        // Example: page holds two lists, so the banner shows two pages, the first with four
        // buttons and the second with two.
        List<List<HomeFunc>> page =  new ArrayList<>();
        page.add(networkImages1);
        page.add(networkImages2);
        // The creator supplies a new HomeFuncHolderView, which lays out one page's list of
        // functions.
        funcBanner.setPages(
                new CBViewHolderCreator<HomeFuncHolderView>() {
                    @Override
                    public HomeFuncHolderView createHolder() {
                        return new HomeFuncHolderView();
                    }
                }, page)
                //设置指示器的图标
                .setPageIndicator(new int[]{R.mipmap.ic_page_indicator_blue, R.mipmap.ic_page_indicator_focused_blue});
    }
}
