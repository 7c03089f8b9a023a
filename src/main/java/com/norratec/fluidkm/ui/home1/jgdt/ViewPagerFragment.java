/*
 * Displays one page of the news list inside a pull-to-refresh frame. Each refresh calls
 * getNewsList with mPage, 1 and 30, and the first refresh starts by itself shortly after the view
 * is built. Replies come back as NewsEvent on the EventBus, and only list events whose page
 * position equals mPage replace the adapter's data. Tapping a row opens NewsDetailActivity with
 * that item's id. The built view is kept in contentView, and the fragment stays on the bus from
 * onCreate to onDestroy.
 */
package com.norratec.fluidkm.ui.home1.jgdt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.News;
import com.norratec.fluidkm.engine.NewsEngine;
import com.norratec.fluidkm.events.NewsEvent;

import in.srain.cube.image.ImageLoader;
import in.srain.cube.image.ImageLoaderFactory;
import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViewPagerFragment extends BaseFragmentV4 {

    @BindView(R.id.view_pager_ptr_frame)
    PtrFrameLayout mPtrFrame;

    @BindView(R.id.view_pager_list_view)
    ListView mListView;

    // about adapter and data
    private ListViewDataAdapter<News> mAdapter;
    /**
     * Shared with every row holder through setViewHolderClass.
     */
    private ImageLoader mImageLoader;


    /**
     * The page is stored in a field and in the arguments, so a fragment recreated through the
     * empty constructor restores mPage in onCreate.
     */
    public static ViewPagerFragment create(int page) {
        ViewPagerFragment fragment = new ViewPagerFragment();
        fragment.mPage = page;
        Bundle args = new Bundle();
        args.putInt("page", page);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Page index, 0 or 1 as HomeJGDTActivity creates them. It selects both what requestData asks
     * for and which list events this fragment accepts.
     */
    private int mPage;

    private View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mImageLoader = ImageLoaderFactory.create(getContext()).tryToAttachToContainer(getContext());
        View view = inflater.inflate(R.layout.fragment_view_pager, null);
        ButterKnife.bind(this, view);
        // Sideways drags do not start a pull.
        mPtrFrame.disableWhenHorizontalMove(true);
        mPtrFrame.setPullToRefresh(true);
        mPtrFrame.setKeepHeaderWhenRefresh(true);

        // A pull is allowed only when checkContentCanBePulledDown reports the list can scroll no
        // further up; a started refresh issues requestData.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Negative positions are skipped; a valid row passes its item's id as the newsId
                // extra that NewsDetailActivity reads.
                if (position >= 0) {
                    News news = mAdapter.getItem(position);
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), NewsDetailActivity.class);
                    intent.putExtra("newsId", news.getId());
                    startActivity(intent);
                }

            }
        });
        mAdapter = new ListViewDataAdapter<News>();
        mAdapter.setViewHolderClass(this, ImageListViewHolder.class, mImageLoader);
        mListView.setAdapter(mAdapter);
        // pull down on first time to refresh content


        mPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPtrFrame.autoRefresh();
            }
        }, 100);
        return view;
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState

    ) {
        // Because the cached view is returned after its first build, coming back to this fragment
        // does not rebuild the list or fire another automatic refresh.
        if (contentView == null) {
            contentView = initView(inflater, container, savedInstanceState);
        }
        return contentView;
    }

    public void requestData() {
        NewsEngine engine = new NewsEngine();
        JsonObjectRequest req = engine.getNewsList(mPage, 1, 30);
        // Tagged with T, the same tag HomeJGDTActivity cancels on destroy, since both use the
        // simple class name of their own class.
        getApplicationContext().addToRequestQueue(req, T);
    }

    @Subscribe
    public void onEventMainThread(NewsEvent event) {
        switch (event.getEvent()) {
            case NewsEvent.TYPE_GET_NEWS_LIST: {
                // Both page fragments can be registered at once, and this check keeps one page's
                // reply from filling the other page's list.
                if (event.getPagePosition() == mPage) {
                    callBackGetNewsList(event.getList());
                }
                break;
            }
            default:
                break;
        }
    }


    public void callBackGetNewsList(List<News> data) {
        // The list is replaced rather than appended to; null data leaves the list and the refresh
        // header unchanged.
        if (data != null) {
            mAdapter.getDataList().clear();
            mAdapter.getDataList().addAll(data);
            mPtrFrame.refreshComplete();
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Used both as the log tag and as the request tag.
     */
    public final String T = getClass().getSimpleName();

    @Override
    public void onAttach(Context context) {
        Log.e(T, "onAttach  " + toString());
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(T, "onCreate  " + toString());
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The argument wins over the field, so a fragment recreated without create still gets
            // its page; the current mPage is only the fallback.
            mPage = getArguments().getInt("page", mPage);
        }
        // Registration lasts until onDestroy, so events are still received while the view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Log.e(T, "onActivityCreated  " + toString());
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        Log.e(T, "onStart  " + toString());
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.e(T, "onResume  " + toString());
        super.onResume();
        // Ends any refresh animation that is still showing when the fragment resumes.
        mPtrFrame.refreshComplete();
    }

    @Override
    public void onPause() {
        Log.e(T, "onPause  " + toString());
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.e(T, "onStop  " + toString());
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Log.e(T, "onDestroyView  " + toString());
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.e(T, "onDestroy  " + toString());
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        Log.e(T, "onDetach  " + toString());
        super.onDetach();
    }

}
