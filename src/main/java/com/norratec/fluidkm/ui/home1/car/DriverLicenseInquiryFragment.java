/*
 * Checks a record number and a license number typed into two fields, builds a DriverLicense from
 * them and sends a JSON query through CarEngine onto the app's request queue under the tag T. The
 * answer comes back as a DriverLicenseQueryEvent on the default EventBus, and only a SUCCEED
 * result opens the detail screen in the host activity. The fragment is registered on the bus from
 * onCreate to onDestroy, and onDestroy also cancels queued requests carrying T.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.DriverLicense;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.DriverLicenseQueryEvent;
import com.norratec.fluidkm.ui.home1.CarAndLicenseQueryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 档案编号查驾驶证信息
 */
public class DriverLicenseInquiryFragment extends BaseFragmentV4 {

    /**
     * The simple class name serves as the request tag, so onDestroy can cancel every request this
     * fragment queued in one call.
     */
    public final String T = this.getClass().getSimpleName();
    @BindView(R.id.et_dabh)
    EditText et_dabh;
    @BindView(R.id.et_jszh)
    EditText et_jszh;
    private AlertView mAlertViewExt;

    /**
     * 点击编号提示，弹出说明框
     */
    @OnClick(R.id.zxbh_hit)
    public void onclickZXBH_hit() {
        // The dialog has no title or message and its only button has an empty handler, so it just
        // closes; the body is the inflated layout added below.
        mAlertViewExt = new AlertView(null, null, null, null,
                new String[]{"知道了"},
                getActivity(), AlertView.Style.Alert,
                new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                    }
                });
        ViewGroup extView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(
                R.layout.buy_security_info, null);
        mAlertViewExt.addExtView(extView);
        mAlertViewExt.show();
    }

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
        // contentView survives view recreation, so inflating and binding happen only the first
        // time and later calls return the same view.
        if (contentView == null) {
            initView(inflater, container, savedInstanceState);
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields are cleared on every resume, so coming back to this screen always shows an
        // empty form.
        et_dabh.setText("");
        et_jszh.setText("");
    }

    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.frame_driver_license, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Subscribe
    public void onEventMainThread(DriverLicenseQueryEvent event) {
        // The loading indicator started in queryDriInfo is hidden here for every outcome; results
        // other than SUCCEED do nothing else.
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                DriverLicense license = event.getLicense();
                ((CarAndLicenseQueryActivity) getActivity()).gotoDriverLicenseDetail(license);
                break;
            default:
        }
    }

    @OnClick(R.id.btn_ok)
    public void onclickSaveBtn(View view) {
        hideKeyboard(view);
        String et_dabh_str = et_dabh.getText().toString().trim();
        String et_jszh_str = et_jszh.getText().toString().trim();
        // Checks run in order and stop at the first failure: the trimmed license number must be
        // non-empty and exactly 18 characters, then the record number exactly 6. For example, a
        // 17-character license number shows the length message even when the record number is
        // valid.
        if (et_jszh_str.equals("")) {
            showToast(et_jszh.getHint().toString());
        } else if (et_jszh_str.length() != 18) {
            showToast("驾驶证号位数不足");
        } else if (et_dabh_str.length() != 6) {
            showToast(et_dabh.getHint().toString());
        } else {
            DriverLicense car = new DriverLicense();
            car.setDabh(et_dabh_str);
            car.setJszh(et_jszh_str);
            queryDriInfo(car);
        }
    }

    public void queryDriInfo(DriverLicense car) {
        // This method does not return the result; it arrives later through onEventMainThread.
        showLoad();
        CarEngine engine = new CarEngine();
        JsonObjectRequest request = engine.queryDriInfo(car);
        getApplicationContext().addToRequestQueue(request, T);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
    }
}
