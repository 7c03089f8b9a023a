/*
 * Lists a logged-in user's lessons in one of two modes chosen by index: unplayed lessons in
 * playListGrid, or played ones in playHistoryGrid. Each onResume with a logged-in user queues a
 * lesson-list request. The lists are filled only when a GetUserOfLessonListEvent with SUCCEED
 * reaches onEventMainThread, which stores both lists and shows either the one matching index or
 * the empty text. Tapping an unplayed lesson plays it, after an isNeedHint alert or after leaving
 * a running PlayAndCamera screen; tapping a played one only shows a notice.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.Learn;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.bean.VideoObj;
import com.norratec.fluidkm.engine.VideoEngine;
import com.norratec.fluidkm.events.GetUserOfLessonListEvent;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.JumpUtils;
import com.norratec.fluidkm.utils.LearnStatusUtils;
import com.norratec.fluidkm.view.MyGridView;

import in.srain.cube.views.list.ListViewDataAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 学习视频 ,播放历史
 */
public class VideoPlayHistoryFragment extends BaseFragmentV4 {
    @BindView(R.id.play_list_grid)
    MyGridView playListGrid;

    @BindView(R.id.play_history_grid)
    MyGridView playHistoryGrid;

    @BindView(R.id.noPlayView)
    LinearLayout noPlayView;

    @BindView(R.id.playView)
    LinearLayout playView;

    /**
     * Both lists are replaced on every successful event, whichever mode index selects.
     */
    List<VideoObj> playList = null;
    List<VideoObj> noPlayList = null;

    @BindView(R.id.empty)
    TextView empty;

    /**
     * Any value other than 1 or 2 makes onEventMainThread show nothing.
     */
    int index = 0;//1未播放课程，2已播放历史
    /**
     * Each adapter is rebuilt from scratch on every successful event rather than updated in place.
     */
    private ListViewDataAdapter<VideoObj> mAdapterNoPlay;
    private ListViewDataAdapter<VideoObj> mAdapterPlay;

    LayoutInflater inflater;

    /**
     * index is also kept in the arguments, so a fragment the system recreates keeps its value.
     */
    public static VideoPlayHistoryFragment create(int index) {
        VideoPlayHistoryFragment fragment = new VideoPlayHistoryFragment();
        fragment.index = index;
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The argument wins over the field; the field is only the fallback when the key is absent.
        if (getArguments() != null) {
            index = getArguments().getInt("index", index);
        }
        this.inflater = inflater;
        // contentView is reused when the view is recreated, so the layout is inflated once while
        // ButterKnife.bind runs every time to refresh the fields.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.frame_video_play_history_layout, null);
        }
        // The guard is needed because onCreateView can run more than once per instance while
        // onDestroy unregisters only once, and EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, contentView);
        return contentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Without a logged-in user no request is made, so the grids keep whatever they last
        // showed.
        if (AccountUtils.getLoginUser() != null) {
            Log.d(T, toString() + " onResume");
            requestHotVideo();
        }
    }


    @Subscribe
    public void onEventMainThread(GetUserOfLessonListEvent event) {
        try {
            switch (event.getEvent()) {
                case SUCCEED:
                    playList = event.getPlayList();
                    noPlayList = event.getNotPlayList();
                    // Example: index 1 with an empty or null noPlayList hides the grid and shows
                    // the empty text, while three items call showNoPlayVideo.
                    if (index == 1) { //未播放

                        if (noPlayList != null && noPlayList.size() > 0) {
                            showNoPlayVideo();
                        } else {
                            noPlayView.setVisibility(View.GONE);
                            playListGrid.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }
                    } else if (index == 2) {  //已播放
                        if (playList != null && playList.size() > 0) {
                            showPlayVideo();
                        } else {
                            playView.setVisibility(View.GONE);
                            playHistoryGrid.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示未播课程视频
     */
    private void showNoPlayVideo() {

        // Repeats the caller's size check, so the method does nothing when there is nothing to
        // show.
        if (noPlayList != null && noPlayList.size() > 0) {
            noPlayView.setVisibility(View.GONE);
            playListGrid.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            mAdapterNoPlay = new ListViewDataAdapter<>();
            // Both grids render each VideoObj through VideoListItemViewHolder.
            mAdapterNoPlay.setViewHolderClass(this, VideoListItemViewHolder.class);
            mAdapterNoPlay.getDataList().addAll(noPlayList);
            playListGrid.setAdapter(mAdapterNoPlay);
            playListGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // gotoNext reads mAdapterNoPlay when it runs after goBack, so it looks up the
                    // captured position in whichever adapter the field holds at that moment.
                    if (getActivity() instanceof PlayAndCamera) {//在播放视频界面时，先返回，再播放所选视频
                        ((PlayAndCamera) getActivity()).setNextVideo(new NextVideo() {
                            @Override
                            public void gotoNext() {
                                VideoObj obj = mAdapterNoPlay.getItem(position);
                                JumpUtils.jumpPlayAndCamera(getActivity(), obj);
                            }
                        });
                        ((PlayAndCamera) getActivity()).goBack();

                    } else {
                        String hint = isNeedHint();
                        if (hint != null) {
                            // The inner index is named position2 so the outer tapped position
                            // stays visible. The cancel position plays the video; position 0 calls
                            // JumpUtils.jumpSYXX_GUI_ZE.
                            AlertView alertView = new AlertView("提示", hint, "取消", new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position2) {
                                    if (position2 == AlertView.CANCELPOSITION) {
                                        VideoObj obj = mAdapterNoPlay.getItem(position);
                                        JumpUtils.jumpPlayAndCamera(getActivity(), obj);
                                    } else if (position2 == 0) {
                                        JumpUtils.jumpSYXX_GUI_ZE(getActivity(), true);
                                    }
                                }
                            });
                            alertView.show();
                        } else {
                            VideoObj obj = mAdapterNoPlay.getItem(position);
                            JumpUtils.jumpPlayAndCamera(getActivity(), obj);
                        }


                    }


                }
            });
        }


    }

    /**
     * 显示已播视频
     */
    public void showPlayVideo() {
        if (playList != null && playList.size() > 0) {
            playView.setVisibility(View.GONE);
            playHistoryGrid.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            mAdapterPlay = new ListViewDataAdapter<>();
            mAdapterPlay.setViewHolderClass(this, VideoListItemViewHolder.class);
            mAdapterPlay.getDataList().addAll(playList);
            playHistoryGrid.setAdapter(mAdapterPlay);
            playHistoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A null cancel text and a listener that does nothing make this a notice with
                    // one dismiss button; no video starts.
                    new AlertView("提示", "此视频已观看过\n（在学期内，视频不可重复观看）", null, new String[]{"确定"}, null,
                            VideoPlayHistoryFragment.this.getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {

                        }
                    }).show();
                }
            });
        }
    }

    /**
     * 是否需要提示
     * return提示信息为空，不需要提示，否则跳转到资质认证页面
     */
    public String isNeedHint() {
        // Returns null when nobody is logged in or when the cycle status is anything other than 0
        // or 4. Null Learn data is treated like status 0. Example: status 4 returns the second
        // message.
        String hint = null;
        UserInfo user = AccountUtils.getLoginUser();
        if (user != null) {
            Learn data = LearnStatusUtils.getData();
            if (data == null) {
                hint = "未通过审验学习资格验证的学员，学习时间无效。点击确定，进行资格验证";
            } else {
                if (data.getCycleStatus() == 0) {
                    hint = "未通过审验学习资格验证的学员，学习时间无效。点击确定，进行资格验证";
                } else if (data.getCycleStatus() == 4) {
                    hint = "学习已超期，是否重新学习？";
                }
            }

        }
        return hint;
    }

    /**
     * 查询用户的课程列表
     */
    public void requestHotVideo() {

        // A new VideoEngine and request are made on every call, and the request is queued under
        // tag T.
        VideoEngine engine = new VideoEngine();

        JsonObjectRequest request = engine.getUserOfLessonList();
        AppController.getInstance().addToRequestQueue(request, T);
    }


    @Override
    public void onDestroy() {
        // Pairs with the guarded register in onCreateView. Destroying only the view keeps the
        // subscription alive until this runs.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
