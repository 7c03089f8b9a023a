/*
 * Lets the user enter a plate, an engine number and a vehicle type, then sends a query. On success
 * it asks the host activity to open the detail screen for the returned car. The click handler
 * validates the input, fills a Cars object and passes it to queryVehInfo, which shows a loading
 * indicator and queues a request built by CarEngine under this class's simple name as tag. The
 * answer arrives as a CarDetailQueryEvent on the default EventBus; the fragment registers in
 * onCreate and unregisters in onDestroy, where it also cancels its queued requests. The host must
 * be a CarAndLicenseQueryActivity.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.Cars;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.CarDetailQueryEvent;
import com.norratec.fluidkm.ui.home1.CarAndLicenseQueryActivity;
import com.norratec.fluidkm.utils.InputLowerToUpper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarsInquiryFragment extends BaseFragmentV4 {
    /**
     * Request tag; queryVehInfo and onDestroy use the same value, so cancelling by it covers every
     * request this fragment queued.
     */
    public final String T = getClass().getSimpleName();
    @BindView(R.id.et_carnumber)
    EditText et_carnumber;
    @BindView(R.id.et_enginenumber)
    EditText et_enginenumber;
    @BindView(R.id.radioButton0)
    RadioButton radioButton0;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // contentView is reused when the view is recreated, so the layout is inflated only the
        // first time, while binding still runs on each call.
        if (contentView == null) {
            contentView = initView(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here lets the transformation method be set on the freshly bound field before the
        // view is returned.
        contentView = inflater.inflate(R.layout.frame_cars_inquiry, null);
        ButterKnife.bind(this, contentView);
        et_carnumber.setTransformationMethod(new InputLowerToUpper());//自动大写输入
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both inputs are cleared on every resume, so coming back from the detail screen shows
        // empty fields.
        et_carnumber.setText("");
        et_enginenumber.setText("");
    }

    @Subscribe
    public void onEventMainThread(CarDetailQueryEvent event) {
        // The loading indicator is hidden for every outcome, but only SUCCEED moves on; any other
        // outcome leaves the screen as it is.
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                ((CarAndLicenseQueryActivity) getActivity()).gotoCarInquiryDetail(event.getCar());
                break;
        }
    }

    @OnClick({R.id.btn_ok})
    public void onclickSaveBtn(View view) {
        // A fixed two-character prefix is prepended, so the user types only the remaining five
        // characters; "12345" becomes "云A12345", which has length 7 and passes the check.
        String et_carnumber_str = "云A" + et_carnumber.getText().toString().trim().toUpperCase();
        String et_enginenumber_str = et_enginenumber.getText().toString().trim();
        if (et_carnumber_str.length() != 7) {
            showToast("车牌号位数不足");
        } else if (et_enginenumber_str.length() != 4) {
            showToast("发动机号位数不足");
        } else {
            //车牌\发动机号\车辆类型
            Cars car = new Cars();
            car.setHphm(et_carnumber_str);
            car.setFdjh(et_enginenumber_str);
            // If none of the three radio buttons is checked, no type is set on the request object.
            if (radioButton0.isChecked()) {
                car.setHpzl("02");
            } else if (radioButton1.isChecked()) {
                car.setHpzl("01");
            } else if (radioButton2.isChecked()) {
                car.setHpzl("07");
            }

            queryVehInfo(car);
        }
    }

    /**
     * 车辆信息查询
     */
    public void queryVehInfo(Cars car) {
        showLoad();
        CarEngine engine = new CarEngine();
        JsonObjectRequest request = engine.queryVehInfo(car);
        // The tag lets onDestroy cancel this request if the fragment is destroyed before the
        // answer arrives.
        getApplicationContext().addToRequestQueue(request, T);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so no events reach the
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
    }
}
