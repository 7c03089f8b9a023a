/*
 * Hosts two tabs, driven by radioButton0 and radioButton1, that swap a car inquiry fragment or a
 * driver licence inquiry fragment into content_frame. Each button's listener loads its fragment
 * only when that button is the checked one. onCreate checks radioButton0 last, so the car fragment
 * is shown first. The public detail methods open CarsInquiryDetailActivity or
 * DriverLicenseInquiryDetailActivity with the given item as an intent extra.
 */
package com.norratec.fluidkm.ui.home1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.Cars;
import com.norratec.fluidkm.bean.DriverLicense;
import com.norratec.fluidkm.ui.home1.car.CarsInquiryDetailActivity;
import com.norratec.fluidkm.ui.home1.car.CarsInquiryFragment;
import com.norratec.fluidkm.ui.home1.car.DriverLicenseInquiryDetailActivity;
import com.norratec.fluidkm.ui.home1.car.DriverLicenseInquiryFragment;

public class CarAndLicenseQueryActivity extends BaseActivity {
    @BindView(R.id.radioButton0)
    RadioButton radioButton0;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;


    @OnClick(R.id.go_back)
    public void onClickGoBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.car_license_q_ui);
        ButterKnife.bind(this);
        radioButton0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // onCheckedChanged fires on both check and uncheck; testing isChecked stops the
                // button being unchecked from reloading its fragment when the other tab is chosen.
                if (radioButton0.isChecked()) {
                    Log.e(T, "0");
                    gotoCarInquiry();
                }

            }
        });

        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                if (radioButton1.isChecked()) {
                    Log.e(T, "1");
                    gotoDriverLicense();
                }

            }
        });

        // Set after both listeners are attached, so this call fires radioButton0's listener and
        // loads the first fragment.
        radioButton0.setChecked(true);

    }

    public void gotoCarInquiry() {
        BaseFragmentV4 newFragment = new CarsInquiryFragment();
        gotoFragment(newFragment);
    }

    /**
     * The item travels under the key "cars" here and under "license" in gotoDriverLicenseDetail.
     */
    public void gotoCarInquiryDetail(Cars cars) {
        Intent intent = new Intent();
        intent.putExtra("cars", cars);
        intent.setClass(getApplicationContext(), CarsInquiryDetailActivity.class);
        startActivity(intent);
    }

    public void gotoDriverLicenseDetail(DriverLicense cars) {
        Intent intent = new Intent();
        intent.putExtra("license", cars);
        intent.setClass(getApplicationContext(), DriverLicenseInquiryDetailActivity.class);
        startActivity(intent);
    }

    public void gotoDriverLicense() {
        BaseFragmentV4 newFragment = new DriverLicenseInquiryFragment();
        gotoFragment(newFragment);
    }

    private void gotoFragment(BaseFragmentV4 newFragment) {
        gotoFragment(newFragment, false);
    }

    /**
     * Each call replaces whatever fragment is in content_frame. Both tab paths pass canBack false,
     * so no back-stack entry is added and Back does not return to the earlier tab. commit() throws
     * if run after the activity has saved its state.
     */
    private void gotoFragment(BaseFragmentV4 newFragment, boolean canBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, newFragment);
        if (canBack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
