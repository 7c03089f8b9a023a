/*
 * Shows the logged-in user's nickname with two actions: one opens ViolationInquiryActivity, the
 * other clears account, car and learning-status data and posts a logout AccountEvent on the
 * default EventBus. initView inflates the layout once and stores it in the inherited contentView,
 * and Butter Knife binds the fields and click handlers to it there. Later calls to onCreateView
 * return that same bound view.
 */
package com.norratec.fluidkm.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.events.AccountEvent;
import com.norratec.fluidkm.ui.home1.ViolationInquiryActivity;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.CarsUtils;
import com.norratec.fluidkm.utils.LearnStatusUtils;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragmentV4 {

	@BindView(R.id.user_phone)
	public TextView user_phone;
	@BindView(R.id.logout)
	public LinearLayout logout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// contentView outlives the fragment's view, so inflating and binding only happen on the
		// first call.
		if (contentView == null) {
			initView(inflater, container, savedInstanceState);
		}
		return contentView;
	}

	@OnClick(R.id.car_manager)
	public void onclickCarManager(View view) {
		Intent intent = new Intent();
		intent.setClass(getApplicationContext(), ViolationInquiryActivity.class);
		startActivity(intent);
	}
	
	
	@OnClick(R.id.logout)
	public void onclickLogout(View view) {
		// All three stores are cleared before the event is posted, so any TYPE_LOGOUT subscriber
		// runs after the data is gone.
		AccountUtils.loginOut();
		CarsUtils.clear();
		LearnStatusUtils.clearData();
		EventBus.getDefault().post(new AccountEvent(AccountEvent.TYPE_LOGOUT));
	}

	protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = inflater.inflate(R.layout.fragment4, null);
		ButterKnife.bind(this, contentView);
		// The nickname is read only when the view is first built; onResume does not refresh it.
		UserInfo user = AccountUtils.getLoginUser();
		user_phone.setText(user.getNickName());
		return contentView;
	}

	@Override
	public void onResume() {
		super.onResume();

	}
}
