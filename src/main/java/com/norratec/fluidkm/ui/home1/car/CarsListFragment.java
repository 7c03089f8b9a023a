/*
 * Shows a list of cars requested for the logged-in user, and opens CarIllegalManageActivity for a
 * tapped car. On first view creation it inflates the layout, binds views and calls requestData,
 * which only queues a request. The list is filled when a CarsEvent of TYPE_GET_CARS_LIST arrives
 * on the EventBus, which the fragment joins in onCreate and leaves in onDestroy. An
 * UpdateCarBindStatusEvent of SUCCEED starts requestData again, and the add buttons post
 * TYPE_GOTO_ADD_CAR instead of navigating.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.Cars;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.CarsEvent;
import com.norratec.fluidkm.events.UpdateCarBindStatusEvent;
import com.norratec.fluidkm.ui.home1.CarIllegalManageActivity;
import com.norratec.fluidkm.utils.AccountUtils;

import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.list.ViewHolderBase;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarsListFragment extends BaseFragmentV4 {

	@BindView(value= R.id.view_pager_ptr_frame)
	PtrFrameLayout mPtrFrame;
	@BindView(R.id.imgbtn_right)
	ImageButton imgbtn_right;
	@BindView(R.id.txt_title)
	TextView txt_title;
	@BindView(R.id.go_back)
	ImageButton goBack;
	@BindView(R.id.title_bar)
	RelativeLayout titleBar;
	@BindView(R.id.btn_add_card)
	LinearLayout btnAddCard;
	@BindView(R.id.empty_view)
	RelativeLayout emptyView;

	/**
	 * Posting leaves the next screen to whichever subscriber handles TYPE_GOTO_ADD_CAR; this
	 * fragment's own CarsEvent handler also receives the event and only hides the loader.
	 */
	@OnClick({ R.id.btn_add_card }) public void onclickAddCard(){
		EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GOTO_ADD_CAR));
	}

	@OnClick(R.id.imgbtn_right)
	public void onclickAddCar(View v){
			EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GOTO_ADD_CAR));
	}

	@OnClick(value = R.id.go_back)
	public void onclickGoBack(View v){
		getActivity().finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so events keep arriving while the view is
		// gone but the fragment still exists.
		EventBus.getDefault().register(this);
	}
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// contentView is inflated only while it is null; later calls reuse and rebind the same
		// view, and requestData is not repeated.
		if(contentView == null)
			initView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, contentView);
		return contentView;
	}
	protected View initView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.my_car_list, null);
		ButterKnife.bind(this,contentView);
		// Sets a fixed Chinese title and disables mPtrFrame before the first load starts.
		txt_title.setText("违法处理");
		mPtrFrame.setKeepHeaderWhenRefresh(true);
		mPtrFrame.setEnabled(false);
		requestData();
		return contentView;
	}
	public static class CarsListViewHolder extends ViewHolderBase<Cars> {
		@BindView(R.id.image)
		public ImageView image;
		@BindView(R.id.title)
		public TextView title;
		@BindView(R.id.tv_wz)
		public TextView tv_wz;
		@BindView(R.id.tv_fk)
		public TextView tv_fk;
		@BindView(R.id.tv_kf)
		public TextView tv_kf;
		@BindView(R.id.area_car_bg)
		public RelativeLayout areaCarBg;

		@Override
		public View createView(LayoutInflater inflater) {
			final View v = inflater.inflate(R.layout.list_view_cars_view_item_v1, null);
			ButterKnife.bind(this,v);
			return v;
		}

		@Override
		public void showData(int position, Cars itemData) {
			title.setText(itemData.getHphm());
			tv_wz.setText(String.valueOf(itemData.getWzs()));
			tv_fk.setText(String.valueOf(itemData.getFkzje()));
			tv_kf.setText(String.valueOf(itemData.getWfjfzs()));
			// Rows cycle through three background and image pairs by position: 0 gets v3, 1 gets
			// v2, 2 gets v1, and 3 starts over with v3.
			if (position % 3 == 2) {
				areaCarBg.setBackgroundResource(R.drawable.bg_car_list_top_v1);
				image.setImageResource(R.drawable.bg_car_list_v1);
			} else if (position % 3 == 1) {
				areaCarBg.setBackgroundResource(R.drawable.bg_car_list_top_v2);
				image.setImageResource(R.drawable.bg_car_list_v2);
			} else if (position % 3 == 0) {
				areaCarBg.setBackgroundResource(R.drawable.bg_car_list_top_v3);
				image.setImageResource(R.drawable.bg_car_list_v3);
			}
		}
	}
	private ListViewDataAdapter<Cars> mAdapter;
	@BindView(R.id.view_pager_list_view)
	public ListView mListView;

	/**
	 * Shows the loader and queues the car-list request under T, which onDestroy passes to
	 * cancelRequests; the response is not read here. With no logged-in user nothing is sent and
	 * the loader is hidden at once.
	 */
	public void requestData(){
		showLoad();
		CarEngine engine = new CarEngine();
		final UserInfo userInfo = AccountUtils.getLoginUser();
		if(userInfo != null){
			JsonObjectRequest request = engine.getCarListByUIdNew(userInfo.getAuthKey(), userInfo.getSessionId(), userInfo.getDriveId());
			getApplicationContext().addToRequestQueue(request, T);
		} else {
			hideLoad();
		}
	}

	@Subscribe
	public void onEventMainThread(CarsEvent event){
		// Hides the loader for every CarsEvent, even types it ignores; only TYPE_GET_CARS_LIST
		// updates the list.
		hideLoad();
		switch (event.getEvent()) {
			case CarsEvent.TYPE_GET_CARS_LIST: {
				callBackGetCarListByUId(event.getList());
			}
			break;
		}
	}

	@Subscribe
	public void onEventMainThread(UpdateCarBindStatusEvent event){
		hideLoad();
		switch (event.getEvent()) {
			// A successful bind-status change requests the whole list again.
			case SUCCEED: {
				requestData();
			}
			break;
		}
	}

	public void callBackGetCarListByUId(List<Cars> list) {
		// Does nothing when mPtrFrame is not bound. A null or empty list hides the list frame and
		// shows emptyView instead.
		if (mPtrFrame != null) {
			mPtrFrame.refreshComplete();
			if(list == null || list.isEmpty()){
				mPtrFrame.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			}else {
				mPtrFrame.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
				if (mPtrFrame != null) {
					mPtrFrame.refreshComplete();
				}
				// Each non-empty result gets a fresh adapter, so rows match the latest list
				// instead of piling up.
				mAdapter = new ListViewDataAdapter<>();
				mAdapter.setViewHolderClass(this, CarsListViewHolder.class);
				mListView.setAdapter(mAdapter);
				mAdapter.getDataList().addAll(list);
				mAdapter.notifyDataSetChanged();
				// mAdapter is read at click time, so the newest adapter is used; the cast requires
				// each Cars item to be Serializable to go into the "car" extra.
				mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						Intent intent = new Intent();
						intent.putExtra("car", (Serializable) mAdapter.getItem(position));
						intent.setClass(getActivity(), CarIllegalManageActivity.class);
						startActivity(intent);
					}
				});
			}
		}
	}

	/**
	 * Queues a request that sets item's bind status to false, under the same T as the list
	 * request.
	 */
	public void requestUnbind(Cars item) {
		CarEngine engine = new CarEngine();
		JsonObjectRequest request = engine.updateCarBindStatus(item.getId(), false);
		AppController.getInstance().addToRequestQueue(request, T);
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		getApplicationContext().cancelRequests(T);
	}

	@Override
	public void onPause() {
		// Ends any refresh in progress before pausing; mPtrFrame must still be bound here.
		mPtrFrame.refreshComplete();
		super.onPause();
	}

}
