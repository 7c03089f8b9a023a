/*
 * Shows a grid of hot videos when no user is logged in, and lets a tap open the chosen video.
 * onCreateView inflates and binds the layout only once, reusing contentView on later calls, and
 * registers for EventBus. onResume checks for a login user and, when none is found, queues the
 * hot-video request and shows the title, split and grid. A HotVideoEvent with SUCCEED stores its
 * list in hotVideoList and rebuilds the grid adapter from it. A tap either hands the video to a
 * PlayAndCamera host as its next video and goes back, or jumps straight to the player.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragment;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.bean.VideoObj;
import com.norratec.fluidkm.engine.VideoEngine;
import com.norratec.fluidkm.events.HotVideoEvent;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.JumpUtils;
import com.norratec.fluidkm.view.MyGridView;

import in.srain.cube.views.list.ListViewDataAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotVideoFragment extends BaseFragment {


    /**
     * Holds the list from the latest SUCCEED event and stays null until one arrives; showHotVideo
     * ignores a null or empty list.
     */
    List<VideoObj> hotVideoList = null;


    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.split)
    View split;
    @BindView(R.id.hotVideoGrid)
    MyGridView hotVideoGrid;

    /**
     * Replaced on each non-empty SUCCEED event, and the click listener reads items from whichever
     * adapter is current at tap time.
     */
    private ListViewDataAdapter<VideoObj> mAdapter;

    LayoutInflater inflater;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        // contentView outlives view recreation, so inflation and binding happen only on the first
        // call and later calls return the same view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frame_hot_video_layout, null);
            ButterKnife.bind(this, contentView);

        }

        // onCreateView can run more than once in the fragment's life, and EventBus rejects a
        // second registration of the same subscriber, so this check keeps the single registration
        // that onDestroy removes.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return contentView;
    }


    @Override
    public void onResume() {
        super.onResume();

        // With a login user the whole hot section is hidden and nothing is requested; otherwise a
        // request is queued on every resume, so each return to the fragment fetches the list
        // again.
        UserInfo userInfo = AccountUtils.getLoginUser();
        if (userInfo != null) {
            title.setVisibility(View.GONE);
            split.setVisibility(View.GONE);
            hotVideoGrid.setVisibility(View.GONE);

        } else {
            requestHotVideo();
            title.setVisibility(View.VISIBLE);
            split.setVisibility(View.VISIBLE);
            hotVideoGrid.setVisibility(View.VISIBLE);
        }

    }

    @Subscribe
    public void onEventMainThread(HotVideoEvent event) {
        // Only SUCCEED is handled, so any other event value leaves the current grid as it is.
        switch (event.getEvent()) {
            case SUCCEED:
                hotVideoList = event.getList();
                showHotVideo();
                break;
        }
    }

    private void showHotVideo() {
        if (hotVideoList != null && hotVideoList.size() > 0) {
            mAdapter = new ListViewDataAdapter<VideoObj>();
            mAdapter.setViewHolderClass(this, VideoListItemViewHolder.class);
            mAdapter.getDataList().addAll(hotVideoList);
            hotVideoGrid.setAdapter(mAdapter);
            hotVideoGrid.setOnItemClickListener(onItemClickListener);
        }
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
            // position is final because the anonymous NextVideo reads it later, when the host
            // calls gotoNext, and the item is looked up in mAdapter at that moment rather than at
            // tap time.
            if (getActivity() instanceof PlayAndCamera) {
                ((PlayAndCamera) getActivity()).setNextVideo(new NextVideo() {
                    @Override
                    public void gotoNext() {
                        VideoObj obj = mAdapter.getItem(position);
                        JumpUtils.jumpPlayAndCamera(getActivity(), obj);
                    }
                });
                ((PlayAndCamera) getActivity()).goBack();
            } else {
                VideoObj obj = mAdapter.getItem(position);
                JumpUtils.jumpPlayAndCamera(getActivity(), obj);
            }
        }
    };


    /**
     * Only queues the request and returns; this fragment receives results only through its
     * HotVideoEvent subscriber.
     */
    public void requestHotVideo() {
        VideoEngine engine = new VideoEngine();
        JsonObjectRequest objectRequest = engine.getHotVideo();
        AppController.getInstance().addToRequestQueue(objectRequest, T);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView, so the fragment gets no events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
