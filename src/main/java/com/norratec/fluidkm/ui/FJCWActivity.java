/*
 * Screen with two entries, one for filing an illegal-activity report and one for report feedback.
 * Feedback opens the Lsjb screen with a URL built from Constants.HOST, the path "/cxkm/wfjb" and a
 * phone query parameter. When no stored phone exists, an AlertView with an inflated input layout
 * asks for a number first.
 */
package com.norratec.fluidkm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.Lsjb;
import com.norratec.fluidkm.ui.IllegalReporting.wfjb;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;

public class FJCWActivity extends BaseActivity {

	@BindView(R.id.imgbtn_wfjb)
	ImageButton imgbtn_wfjb; // 违法举报
    @BindView(R.id.imgbtn_jbfk)
    ImageButton  imgbtn_jbfk; // 举报反馈

	@BindView(R.id.go_back)
	ImageButton goBack;

	@OnClick(R.id.go_back)
	public void onclickBack() {
		finish();
	}

	/**
	 * Starts the wfjb screen with an explicit Intent and no extras.
	 */
	public void onWfjbButtonClick(View view){
		Intent intent = new Intent();
		intent.setClass(this, wfjb.class);
		startActivity(intent);
	}

	@OnClick(R.id.imgbtn_jbfk)
	public void onJbfkButtonClick(){

		// The stored phone must be non-null here, because equals is called on it directly.
		String phone = UserInfos.getPhone(this);
		AccountUtils.getLoginUser();

		if(!phone.equals("")){
			Intent intent = new Intent();
			intent.setClass(this, Lsjb.class);
			// For phone "123" the extra is HOST + "/cxkm/wfjb?phone=123", with the phone appended
			// as is.
			intent.putExtra("url", Constants.HOST + "/cxkm/wfjb?phone=" + phone);
			startActivity(intent);
		}else {
			// A new dialog is built and stored on each tap while no phone is stored.
			mAlertViewExt = new AlertView(null, null, null, new String[]{"确定"},new String[]{"取消"},this, AlertView.Style.Alert, new OnItemClickListener() {
				@Override
				public void onItemClick(Object o, int position) {
					// The listener acts only for position 0 and ignores every other button.
					if (position == 0) {
						EditText phoneNumber = (EditText) findViewById(R.id.phoneNumber);
						String pnbr = phoneNumber.getText().toString().trim();
						// A blank or whitespace-only entry trims to "", so the confirm does
						// nothing and no screen opens.
						if(!pnbr.equals("")){
							Intent intent = new Intent();
                            intent.setClass(FJCWActivity.this, Lsjb.class);
							intent.putExtra("url", Constants.HOST + "/cxkm/wfjb?phone=" + pnbr);
							startActivity(intent);
						}
					}
				}
			});
			// The input layout is inflated with no parent and attached to the dialog before it is
			// shown.
			ViewGroup extView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_popup_tool,null);
			mAlertViewExt.addExtView(extView);
			mAlertViewExt.show();
		}
	}

	private AlertView mAlertViewExt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fjcw);

		WindowManager wm=this.getWindowManager();
		int width=wm.getDefaultDisplay().getWidth();
		int height=wm.getDefaultDisplay().getHeight();

		WindowManager manager = getWindowManager();
		DisplayMetrics outMetrics = new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(outMetrics);
		width = outMetrics.widthPixels;
		height = outMetrics.heightPixels;

		// Binding follows setContentView so that the views of the fjcw layout exist when
		// ButterKnife looks them up.
		ButterKnife.bind(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();



	}

}
