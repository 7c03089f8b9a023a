/*
 * Shows the driving-licence card on the home screen in three states: an empty placeholder with an
 * add button, a loading spinner, and the filled card. onResume and every login, register or logout
 * AccountEvent run configFuncBanner, which reads the logged-in user and either shows the empty
 * state or starts the spinner and queues a request built by CarEngine with the user's auth key. A
 * DriverEvent of type TYPE_GET_DRIVER_LICENSE_DETAIL carries a DriverLicense to showData, which
 * calls hideCover and fills the card. EventBus registration lasts from onCreate to onDestroy, so
 * both subscriber methods receive events across the fragment's whole life.
 */
package com.norratec.fluidkm.ui.home1;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragment;
import com.norratec.fluidkm.bean.DriverLicense;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.AccountEvent;
import com.norratec.fluidkm.events.DriverEvent;
import com.norratec.fluidkm.ui.MyDriverLicenceActivity;
import com.norratec.fluidkm.utils.AccountUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeDriverFragment extends BaseFragment {

    @BindView(R.id.addBtn)
    TextView addBtn;

    /**
     * Visible in both the empty and the loading state; hideCover hides it once data arrives.
     */
    @BindView(R.id.driver_defult_ll)
    public RelativeLayout driver_defult_ll;

    /**
     * Detail card, made visible only by hideCover.
     */
    @BindView(R.id.driver_banner)
    public LinearLayout driver_banner;

    @BindView(R.id.carRotateloading)
    RotateLoading carRotateloading;

    @BindView(R.id.tv_driver_jszh)
    public TextView tv_driver_jszh;

    @BindView(R.id.tv_driver_syyxqz)
    public TextView tv_driver_syyxqz;

    @BindView(R.id.tv_driver_syrq)
    public TextView tv_driver_syrq;

    @BindView(R.id.tv_driver_ljjf)
    public TextView tv_driver_ljjf;

    /**
     * Tapping the placeholder opens AddDriverActivity; the binding forwards the click here through
     * a debouncing listener.
     */
    @OnClick(R.id.driver_defult_ll)
    public void onclickAddDriver(View view){
        Intent intent = new Intent(getApplicationContext(), AddDriverActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.driver_banner)
    public void onclickDriver(View view){
        startActivity(new Intent(getApplicationContext(), MyDriverLicenceActivity.class));
    }

    LayoutInflater inflater;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        // When contentView is already set, the cached view is returned without inflating or
        // binding again.
        if (contentView == null) {
            // With a null parent, the layout's root layout_* attributes are not applied.
            contentView = inflater.inflate(R.layout.frame_home_driver_layout, null);
            ButterKnife.bind(this, contentView);
        }
        return contentView;
    }

    /**
     * Last user read by configFuncBanner; showData takes the licence number from it rather than
     * from the DriverLicense.
     */
    UserInfo user = null;
    /**
     * Empty state: placeholder and add button shown, card and spinner hidden.
     */
    public void setEmptyView(){
        driver_defult_ll.setVisibility(View.VISIBLE);
        addBtn.setVisibility(View.VISIBLE);
        driver_banner.setVisibility(View.GONE);
        carRotateloading.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The login is re-checked on every resume, so each return to the fragment with a licence
        // on file queues a new request.
        configFuncBanner();
    }

    public void configFuncBanner(){
        user = AccountUtils.getLoginUser();
        // A missing user, a null driveId and an empty driveId all lead to the empty state.
        if(user == null || user.getDriveId() == null || user.getDriveId().equals("") ){
            setEmptyView();
        }else{
            // Loading state: the placeholder stays visible without its add button, and the spinner
            // runs until hideCover stops it.
            driver_defult_ll.setVisibility(View.VISIBLE);
            addBtn.setVisibility(View.GONE);
            driver_banner.setVisibility(View.GONE);
            carRotateloading.setVisibility(View.VISIBLE);
            carRotateloading.start();
            requestData();
        }
    }

    @Subscribe
    public void onEventMainThread(DriverEvent event) {
        // Only the licence-detail event is handled; other driver events are ignored.
        switch (event.getEvent()) {
            case DriverEvent.TYPE_GET_DRIVER_LICENSE_DETAIL:
                showData(event.getDetail());
                break;
            default:
                break;
        }
    }
    @Subscribe
    public void onEventMainThread(AccountEvent event) {
        // Login, registration and logout each re-run configFuncBanner so the card follows the
        // current account.
        switch (event.getEvent()) {
            case AccountEvent.TYPE_LOGIN_SUCCEED:
                configFuncBanner();
                break;
            case AccountEvent.TYPE_REGISTER_SUCCEED:
                configFuncBanner();
                break;
            case AccountEvent.TYPE_LOGOUT:
                configFuncBanner();
                break;
            default:
                break;
        }
    }

    /**
     * Re-reads the logged-in user and sends nothing when there is none; otherwise the request
     * carries that user's auth key and is queued on the application context together with T.
     */
    public void requestData(){
        CarEngine engine = new CarEngine();
        UserInfo userInfo = AccountUtils.getLoginUser();
        if(userInfo != null){
            JsonObjectRequest request = engine.HomeDriveInfo(userInfo.getAuthKey());
            getApplicationContext().addToRequestQueue(request, T);
        }
    }

    public void showData(DriverLicense data){
        // Returns early when the views are unbound or no data came, leaving the current state,
        // spinner included, as it was.
        if(driver_banner == null) return;
        if(data == null) return;
        hideCover();
        // The licence number comes from the stored user, so it is left untouched when user is
        // null.
        if(user != null){
            tv_driver_jszh.setText("驾驶证号:" +  user.getDriveId());
        }
        tv_driver_syyxqz.setText("清分日期:" +  data.getQfrq());
        tv_driver_syrq.setText("审验日期:" +  data.getSyrq());
        // Concatenating with an empty string turns the value into text whatever its type.
        tv_driver_ljjf.setText(data.getWjks() + "");
    }

    /**
     * Switches from placeholder or spinner to the card; stop is called even if the spinner was
     * never started.
     */
    public void hideCover(){
        driver_defult_ll.setVisibility(View.GONE);
        addBtn.setVisibility(View.GONE);
        carRotateloading.stop();
        driver_banner.setVisibility(View.VISIBLE);
    }

}
