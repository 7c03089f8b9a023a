/*
 * Shows one DriverLicense, passed in the "license" intent extra, as a page of text fields, with a
 * back button that closes the screen. onCreate must set the layout and bind views before showData
 * reads them. A missing extra closes the screen without showing anything.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.DriverLicense;

public class DriverLicenseInquiryDetailActivity extends BaseActivity {
	@BindView(R.id.go_back)
	ImageButton goBack;
	@BindView(R.id.txt_title)
	TextView txtTitle;
	@BindView(R.id.title_bar)
	RelativeLayout titleBar;
	@BindView(R.id.ljjf)
	TextView ljjf;
	@BindView(R.id.xm)
	TextView xm;
	@BindView(R.id.sfzmhm)
	TextView sfzmhm;
	@BindView(R.id.dabh)
	TextView dabh;
	@BindView(R.id.fzjg)
	TextView fzjg;
	@BindView(R.id.zjcx)
	TextView zjcx;
	@BindView(R.id.zt)
	TextView zt;
	@BindView(R.id.zxbh)
	TextView zxbh;
	@BindView(R.id.ztsm)
	TextView ztsm;
	@BindView(R.id.yxqz)
	TextView yxqz;
	@BindView(R.id.syyxqz)
	TextView syyxqz;
	@BindView(R.id.syrq)
	TextView syrq;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_driver_license_inquiry_detail);
		ButterKnife.bind(this);
		// The cast requires the extra to be a DriverLicense; an absent extra gives null, which
		// showData handles.
		license = (DriverLicense) getIntent().getSerializableExtra("license");
		showData();
	}

	@OnClick(value = R.id.go_back)
	public void onclickGoBack(View v){
		finish();
	}

	DriverLicense license;

	private void showData() {
		if (license == null) {
			// finish only schedules the close, so the return keeps the null license from being
			// read.
			this.finish();
			return;
		} else{
			ljjf.setText(license.getLjjf());
			xm.setText(license.getXm());
			sfzmhm.setText(license.getSfzmhm());
			dabh.setText(license.getDabh());
			fzjg.setText(license.getFzjg());
			zjcx.setText(license.getZjcx());
			zt.setText(license.getZt());
			zxbh.setText(license.getZxbh());
			ztsm.setText(license.getZtsm());
			yxqz.setText(license.getYxqz());
			// Only syyxqz gets a fixed label before its value; the other fields show the getter
			// result as is.
			syyxqz.setText("审验日期 : " + license.getSyyxqz());
			syrq.setText(license.getSyrq());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
