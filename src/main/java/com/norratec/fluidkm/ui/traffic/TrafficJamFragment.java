/*
 * Lists traffic jams in a ListView. When the view is created, the fragment sets up an adapter that
 * shows each TrafficJam through TrafficJamItemViewHolder, displays a loading indicator, and queues
 * TrafficEngine.getTrafficJam on the AppController request queue. The answer returns as a
 * TrafficJamEvent on the EventBus, to which the fragment is subscribed between onCreate and
 * onDestroy; on SUCCEED its rows are appended and the list redrawn.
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
import com.norratec.fluidkm.bean.TrafficJam;
import com.norratec.fluidkm.engine.TrafficEngine;
import com.norratec.fluidkm.events.TrafficJamEvent;

import in.srain.cube.views.list.ListViewDataAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("ValidFragment")
public class TrafficJamFragment extends BaseFragmentV4 {
    private ListViewDataAdapter<TrafficJam> mAdapter;
    @BindView(R.id.view_pager_list_view)
    ListView viewPagerListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tying registration to onCreate rather than to the view keeps it through view recreation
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
        mAdapter = new ListViewDataAdapter<TrafficJam>();
        mAdapter.setViewHolderClass(this, TrafficJamItemViewHolder.class);
        viewPagerListView.setAdapter(mAdapter);
    }

    @Subscribe
    public void onEventMainThread(TrafficJamEvent event) {
        // Runs for every result, so the indicator closes even when the list is left unchanged.
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                // Appends to the current rows rather than replacing them.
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
        JsonRequest request = engine.getTrafficJam();
        AppController.getInstance().addToRequestQueue(request, T);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
