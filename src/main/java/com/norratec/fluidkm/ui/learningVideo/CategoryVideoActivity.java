/*
 * Shows the videos of one course, given by the "courseId" extra, in a grid with pull-to-refresh
 * and automatic load-more. Each resume starts a refresh, which clears the list and calls
 * requestData. Later pages are asked for by the load-more container when the grid reaches its end.
 * requestData only queues a network request; the grid is filled when a CategoryVideoEvent reaches
 * onEventMainThread, which appends the items, ends the refresh and load-more states and redraws.
 * Tapping a video opens it through JumpUtils unless a refresh is running.
 */
package com.norratec.fluidkm.ui.learningVideo;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.VideoObj;
import com.norratec.fluidkm.engine.VideoEngine;
import com.norratec.fluidkm.events.CategoryVideoEvent;
import com.norratec.fluidkm.utils.JumpUtils;

import in.srain.cube.util.LocalDisplay;
import in.srain.cube.views.GridViewWithHeaderAndFooter;
import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreGridViewContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoryVideoActivity extends BaseActivity {

    /**
     * Closes the screen. The binding wires go_back to this method and then to onClick, in that
     * order, on each tap.
     */
    @OnClick(R.id.go_back)
    public void onclickGOBack(){
        finish();
    }
    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.load_more_grid_view_container)
    LoadMoreGridViewContainer loadMoreGridViewContainer;
    @BindView(R.id.load_more_grid_view_ptr_frame)
    PtrClassicFrameLayout loadMoreGridViewPtrFrame;
    @BindView(R.id.load_more_grid_view)
    GridViewWithHeaderAndFooter loadMoreGridView;


    /**
     * Page counter. firstPage sets it to 0 and requestData increments it before each request, so
     * the first request after a refresh runs with 1 and each load-more adds one.
     */
    int pageIndex = 0 ;
    final int pageSize = 5;
    /**
     * Holds the displayed list. firstPage clears it and each successful event appends to it, so
     * items from every loaded page stay in arrival order.
     */
    private ListViewDataAdapter<VideoObj> mAdapter;

    /**
     * Course whose videos are requested. 0 is the getIntExtra default, so it means the extra was
     * absent, and the screen is finished.
     */
    int courseId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_category_video);
        ButterKnife.bind(this);
        courseId  = getIntent().getIntExtra("courseId",0);
        if (courseId == 0) {
            finish();
        }
        String titleStr =  getIntent().getStringExtra("title");
        // title is set by ButterKnife.bind above; a missing "title" extra leaves the layout's own
        // text in place.
        if (title != null && titleStr!=null) {
            title.setText(titleStr);
        }
        mAdapter = new ListViewDataAdapter<VideoObj>();
        // Each grid cell is built by VideoListItemViewHolder for one VideoObj.
        mAdapter.setViewHolderClass(
                this,
                VideoListItemViewHolder.class
        );

        loadMoreGridViewPtrFrame.setPullToRefresh(true);
        // The refresh header stays visible for at least 1000 ms, even if the response arrives
        // sooner.
        loadMoreGridViewPtrFrame.setLoadingMinTime(1000);
        loadMoreGridViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
                // Tests the grid itself rather than the passed content view, so a pull starts a
                // refresh only when the grid is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, loadMoreGridView, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // firstPage clears the list, so old items vanish as soon as the pull is released.
                firstPage();
            }
        });

        loadMoreGridView = (GridViewWithHeaderAndFooter) findViewById(R.id.load_more_grid_view);
        loadMoreGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored during a refresh, because the list is being cleared and
                // refilled then.
                if (!loadMoreGridViewPtrFrame.isRefreshing()){
                    VideoObj obj = (VideoObj) parent.getItemAtPosition(position);
                    JumpUtils.jumpPlayAndCamera(CategoryVideoActivity.this,obj);
                }
            }
        });
        // A blank 20dp header row gives the grid its top spacing; it takes no taps.
        View headerMarginView = new View(this);
        headerMarginView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, LocalDisplay.dp2px(20)));
        loadMoreGridView.addHeaderView(headerMarginView, null, false);
        loadMoreGridViewContainer = (LoadMoreGridViewContainer) findViewById(R.id.load_more_grid_view_container);
        loadMoreGridViewContainer.setAutoLoadMore(true);
        loadMoreGridView.setAdapter(mAdapter);
        loadMoreGridViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
               // Appends the next page; pageIndex is incremented inside requestData.
               requestData();
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
    }


    @Subscribe
    public void onEventMainThread(CategoryVideoEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED: {
                // Ends the pull-to-refresh state in every case, whether the request came from a
                // refresh or a load-more.
                loadMoreGridViewPtrFrame.refreshComplete();
                mAdapter.getDataList().addAll(event.getList());

                // The first argument says whether the whole list is empty, the second whether the
                // server reported more pages; false stops further load-more calls.
                loadMoreGridViewContainer.loadMoreFinish(mAdapter.getDataList().isEmpty(), event.isHasMore());
                mAdapter.notifyDataSetChanged();
            }
            break;
            default: {
                loadMoreGridViewPtrFrame.refreshComplete();
                // On failure hasMore is passed as true, so the container keeps offering load-more
                // and a later scroll retries.
                loadMoreGridViewContainer.loadMoreFinish(mAdapter.getDataList().isEmpty(), true);
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Uses the same T that requestData queued its requests with.
        AppController.getInstance().cancelRequests(T);
    }
    /**
     * Only queues the request and shows the loading view. Nothing is returned here, and the list
     * changes only when a CategoryVideoEvent arrives.
     */
    public void requestData(){
        pageIndex ++ ;
        showLoad();
        VideoEngine engine = new VideoEngine();
        JsonObjectRequest request = engine.getCourseVideoList(courseId);
        AppController.getInstance().addToRequestQueue(request,T);
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Posting with a 150 ms delay runs the refresh after onResume returns. autoRefresh then
        // runs the handler's onRefreshBegin, so each return to this screen reloads from the first
        // page.
        loadMoreGridViewPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMoreGridViewPtrFrame.autoRefresh(true);
            }
        }, 150);

    }

    /**
     * The list is cleared and redrawn before the request is sent, so a failed request leaves the
     * grid empty rather than showing stale items.
     */
    public void firstPage(){
        mAdapter.getDataList().clear();
        mAdapter.notifyDataSetChanged();
        pageIndex = 0;
        requestData();
    }
    /**
     * Runs after onclickGOBack for go_back and on its own for title; neither case does anything.
     */
    @OnClick({R.id.go_back, R.id.title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                break;
            case R.id.title:
                break;
        }
    }
}
