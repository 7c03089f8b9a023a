/*
 * Shows the user's system messages in a grid that supports pull-to-refresh and loads further pages
 * on scroll, and deletes a message after a long press and confirmation. Refresh and load-more both
 * go through requestData, which queues a MessageEngine request; the reply arrives as an EventBus
 * event whose handler fills or extends the adapter's list and stops the loading indicators.
 * pageIndex is the shared state between these steps: it holds the page last requested and is
 * rolled back when a request fails.
 */
package com.norratec.fluidkm.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.MessageBean;
import com.norratec.fluidkm.engine.MessageEngine;
import com.norratec.fluidkm.events.EventMyPushMsgList;
import com.norratec.fluidkm.events.MessageDelEvent;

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

public class SystemMsgFragment extends BaseFragmentV4 {
    @BindView(R.id.load_more_grid_view)
    GridViewWithHeaderAndFooter loadMoreGridView;
    @BindView(R.id.load_more_grid_view_container)
    LoadMoreGridViewContainer loadMoreGridViewContainer;
    @BindView(R.id.load_more_grid_view_ptr_frame)
    PtrClassicFrameLayout loadMoreGridViewPtrFrame;

    /**
     * Holds the page last requested; 0 means none yet. requestData increments it before sending,
     * so the first page requested is 1.
     */
    private int pageIndex = 0;
    /**
     * A reply with exactly this many items is taken to mean more pages may follow.
     */
    private int pageSize = 30;
    /**
     * 列表
     */
    private ListViewDataAdapter<MessageBean> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens before any view or request exists, so no reply can arrive unheard;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // contentView is kept across view recreation, so initView, with its list setup and
        // auto-refresh, runs only on the first call; later calls only rebind the fields to the
        // kept view.
        if (contentView == null) contentView = initView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.message_system_fragment, null);
        ButterKnife.bind(this, contentView);
        initListView();
        return contentView;
    }

    @Subscribe
    public void onEventMainThread(EventMyPushMsgList event) {
        // Both the loading dialog and the refresh header are stopped for every result, success or
        // not.
        hideLoad();
        loadMoreGridViewPtrFrame.refreshComplete();

        // Only SUCCEED touches the list: page 1 replaces it, a later page is appended. Any other
        // result only stops the loading indicators.
        switch (event.getEvent()) {
            case SUCCEED:
                if (pageIndex == 1) mAdapter.getDataList().clear();
                mAdapter.getDataList().addAll(event.getList());
                mAdapter.notifyDataSetChanged();
                // The second argument says whether more pages may follow: a full page of 30 items
                // gives true, while a page of 12 gives false and stops load-more.
                loadMoreGridViewContainer.loadMoreFinish(mAdapter.getDataList().isEmpty(), event.getList().size() == pageSize);
                break;
            default:
                // Undoes requestData's increment, so the next load-more asks for the same page
                // again: if page 3 fails, pageIndex drops to 2 and the next request is for page 3.
                pageIndex--;
                // Passing true keeps load-more active after a failure, so the user can scroll to
                // retry.
                loadMoreGridViewContainer.loadMoreFinish(mAdapter.getDataList().isEmpty(), true);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(MessageDelEvent event) {
        hideLoad();
        loadMoreGridViewPtrFrame.refreshComplete();

        switch (event.getEvent()) {
            case SUCCEED:
                int id = event.getId();
                // getId() is an int, so List.remove(int) removes by position in the adapter's
                // list, not by message id; only SUCCEED changes the list.
                mAdapter.getDataList().remove(id);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 初始化listView
     */
    public void initListView() {
        //初始化适配器
        mAdapter = new ListViewDataAdapter<MessageBean>();
        //MessageBeanItemViewHolder为自定义的ViewHolder的子类
        mAdapter.setViewHolderClass(this, MessageBeanItemViewHolder.class);
        //设置支持下拉刷新
        loadMoreGridViewPtrFrame.setPullToRefresh(true);
        // The refresh header stays visible for at least 1000 ms, even when the reply comes back
        // sooner.
        loadMoreGridViewPtrFrame.setLoadingMinTime(1000);
        loadMoreGridViewPtrFrame.setPtrHandler(new PtrHandler() {
            //检测是否可以执行刷新的操作
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The check uses the grid itself rather than the content argument, so a pull
                // starts a refresh only when the grid is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, loadMoreGridView, header);
            }

            //刷新执行操作
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                firstPage();
            }
        });


        loadMoreGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                if (loadMoreGridViewPtrFrame.isRefreshing()) {
                    return;
                }
            }
        });

        loadMoreGridViewContainer.setAutoLoadMore(true);
        loadMoreGridViewContainer.useDefaultHeader();
        loadMoreGridView.setAdapter(mAdapter);
        loadMoreGridViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                requestData();
            }
        });

        // This runs after the adapter and both handlers are set, so the refresh it starts goes
        // through onRefreshBegin into firstPage and loads page 1.
        loadMoreGridViewPtrFrame.autoRefresh();


        loadMoreGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arent, View view, int _position_id, long id) {
                // The position is copied into a final local so the dialog's anonymous listener can
                // capture it.
                final int position_id = _position_id;

                AlertView alertView = new AlertView("提示", "确定删除这条消息", "取消", new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Only position 0, the first entry of the other-buttons array (the confirm
                        // button), sends the delete.
                        if (position == 0) {
                            requestDeleteMsg(mAdapter.getItem(position_id).getId(), position_id);
                        }
                    }
                });
                alertView.show();

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }

    /**
     * Queues the delete request tagged with T; the row leaves the list only when a successful
     * MessageDelEvent arrives.
     */
    public void requestDeleteMsg(long msgsId, int position_id) {
        showLoad();
        MessageEngine engine = new MessageEngine();
        JsonObjectRequest request = engine.deleteMessage(msgsId, position_id);
        AppController.getInstance().addToRequestQueue(request, T);
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // The increment comes before sending, so firstPage's reset to 0 yields page 1, and each
        // load-more asks for the following page.
        pageIndex++;

        showLoad();
        MessageEngine engine = new MessageEngine();
        JsonObjectRequest request = engine.getMyPushMsgList(pageIndex, pageSize);
        AppController.getInstance().addToRequestQueue(request, T);
    }

    /**
     * 首页请求数据
     */
    public void firstPage() {
        // Resetting to 0 makes requestData's increment request page 1, which the success handler
        // treats as replacing the whole list.
        pageIndex = 0;
        requestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        EventBus.getDefault().unregister(this);
    }
}
