/*
 * Lists traffic-control notices in a ListView. Creating the view sets up an adapter that draws
 * each TrafficControl with TrafficControlItemViewHolder, shows a loading indicator, and puts
 * TrafficEngine.getTrafficControl on the AppController request queue. The reply arrives as a
 * TrafficControlEvent on the EventBus, which the fragment is subscribed to from onCreate until
 * onDestroy. On SUCCEED the rows are added and the list is redrawn.
 */
package com.norratec.fluidkm.ui.traffic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonRequest;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.TrafficControl;
import com.norratec.fluidkm.engine.TrafficEngine;
import com.norratec.fluidkm.events.TrafficControlEvent;

import in.srain.cube.views.list.ListViewDataAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class TrafficControlFragment extends BaseFragmentV4 {
    private ListViewDataAdapter<TrafficControl> mAdapter;
    @BindView(R.id.view_pager_list_view)
    ListView viewPagerListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing in onCreate keeps the fragment registered through view recreation, until
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.list_view, null);
        ButterKnife.bind(this, v);
        initView();

        requestData();
        return v;
    }

    public void initView() {
        mAdapter = new ListViewDataAdapter<TrafficControl>();
        mAdapter.setViewHolderClass(this, TrafficControlItemViewHolder.class);
        viewPagerListView.setAdapter(mAdapter);
    }


    @Subscribe
    public void onEventMainThread(TrafficControlEvent event) {
        // Hidden whatever the result; no case other than SUCCEED changes the adapter.
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                // The new rows go after any already in the list, and notifyDataSetChanged redraws
                // it.
                mAdapter.getDataList().addAll(event.getList());
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 请求数据
     */
    public void requestData() {
        showLoad();
        TrafficEngine engine = new TrafficEngine();
        JsonRequest request = engine.getTrafficControl();
        AppController.getInstance().addToRequestQueue(request, T);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
