/*
 * Lists traffic accidents in a ListView. When the view is created, the fragment builds an adapter
 * that renders each TrafficControl through TrafficAccidentItemViewHolder, shows a loading
 * indicator, and queues TrafficEngine.getTrafficAccident on the shared AppController queue. The
 * result comes back as a TrafficAccidentEvent on the EventBus, to which the fragment is subscribed
 * from onCreate to onDestroy. The handler hides the indicator and, on SUCCEED, adds the returned
 * rows.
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
import com.norratec.fluidkm.events.TrafficAccidentEvent;

import in.srain.cube.views.list.ListViewDataAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class TrafficAccidentFragment extends BaseFragmentV4 {
    private ListViewDataAdapter<TrafficControl> mAdapter;
    @BindView(R.id.view_pager_list_view)
    ListView viewPagerListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, the subscription lasts across view recreation
        // until onDestroy.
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
        mAdapter.setViewHolderClass(this, TrafficAccidentItemViewHolder.class);
        viewPagerListView.setAdapter(mAdapter);
    }

    @Subscribe
    public void onEventMainThread(TrafficAccidentEvent event) {
        // The indicator is hidden for every result; only SUCCEED touches the list, and any other
        // value leaves it unchanged.
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                // Rows are appended to the adapter's existing list rather than replacing it.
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
        JsonRequest request = engine.getTrafficAccident();
        AppController.getInstance().addToRequestQueue(request, T);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
