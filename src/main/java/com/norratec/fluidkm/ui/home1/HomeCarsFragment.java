/*
 * Home-screen panel that shows the logged-in user's cars in a ConvenientBanner, or a placeholder
 * when there are none or no one is logged in. Every onResume, and every login, register or logout
 * AccountEvent, runs configFuncBanner. Without a user it shows the empty state; otherwise it
 * starts the spinner and queues a Volley request built by CarEngine.homeVehInfo. The car list
 * comes back as a CarsEvent, which showData turns into banner pages or the empty state. The
 * fragment stays registered on the default EventBus from onCreate to onDestroy so it receives both
 * event types.
 */
package com.norratec.fluidkm.ui.home1;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragment;
import com.norratec.fluidkm.bean.Cars;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.AccountEvent;
import com.norratec.fluidkm.events.CarsEvent;
import com.norratec.fluidkm.ui.home1.car.AddCarsActivity;
import com.norratec.fluidkm.utils.AccountUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeCarsFragment extends BaseFragment {


    @BindView(R.id.carsBanner)
    ConvenientBanner carsBanner;

    @BindView(R.id.cars_defult_ll)
    RelativeLayout cars_defult_ll;

    LayoutInflater inflater;

    @BindView(R.id.addBtn)
    TextView addBtn;

    @BindView(R.id.carRotateloading)
    RotateLoading carRotateloading;

    /**
     * Replaced by each list CarsEvent. It stays null until the first one arrives, and showData
     * treats null as empty.
     */
    List<Cars> list = null;

    @OnClick(R.id.cars_defult_ll)
    public void onclickAddCars(View view){

        // cars_defult_ll is visible both in the empty state and while loading, so a tap in either
        // state opens AddCarsActivity.
        Intent intent = new Intent(getApplicationContext(), AddCarsActivity.class);

        startActivity(intent);

    }



    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        // contentView survives view recreation, so inflation and ButterKnife.bind happen only on
        // the first call. Later calls return the same view with its existing bindings.
        if (contentView == null) {

            contentView = inflater.inflate(R.layout.frame_home_cars_layout, null);
            ButterKnife.bind(this, contentView);

        }


        return contentView;
    }






    /**
     * Shows the placeholder and its add button, and hides the banner and the spinner. It is used
     * when no user is logged in and when the list is null or empty.
     */
    public void setEmptyView(){

        cars_defult_ll.setVisibility(View.VISIBLE);
        addBtn.setVisibility(View.VISIBLE);
        carsBanner.setVisibility(View.GONE);
        carRotateloading.setVisibility(View.GONE);


    }


    @Override
    public void onResume(){
        super.onResume();

        configFuncBanner();
    }




    public void configFuncBanner() {


        UserInfo user = AccountUtils.getLoginUser();

        if (user==null) {

            setEmptyView();

        } else {


            // Loading state: the placeholder stays visible with its add button hidden, and the
            // spinner starts. showData later replaces this with the banner or the empty state.
            cars_defult_ll.setVisibility(View.VISIBLE);
            addBtn.setVisibility(View.GONE);
            carRotateloading.setVisibility(View.VISIBLE);
            carRotateloading.start();

            requestData();

        }
    }







    /**
     * With no threadMode given, EventBus calls this on the thread that posts the event. Only
     * TYPE_HOME_CARS_LIST_SHOW is handled; other types are ignored.
     */
    @Subscribe
    public void onEventMainThread(CarsEvent event) {

        switch (event.getEvent()){
            case CarsEvent.TYPE_HOME_CARS_LIST_SHOW:
                list = event.getList();
                showData();
                break;

        }

    }




    /**
     * Login, register and logout all re-run configFuncBanner, which chooses the empty or loading
     * state from the current user.
     */
    @Subscribe
    public void onEventMainThread(AccountEvent event) {

        switch (event.getEvent()){
            case AccountEvent.TYPE_LOGIN_SUCCEED:
                configFuncBanner();
                break;
            case AccountEvent.TYPE_REGISTER_SUCCEED:
                configFuncBanner();
                break;
            case AccountEvent.TYPE_LOGOUT:
                configFuncBanner();
                break;
        }

    }




    public void requestData(){

        CarEngine carEngine = new CarEngine();
        UserInfo userInfo = AccountUtils.getLoginUser();

        // With no user, nothing is queued. Otherwise the request carries the user's auth key and
        // is added to the queue with T passed alongside it.
        if(userInfo!=null) {
            JsonObjectRequest arr = carEngine.homeVehInfo(userInfo.getAuthKey());
            getApplicationContext().addToRequestQueue(arr, T);

        }
    }



    public void showData(){

        // Pages are built only for a non-empty list; a null or empty list shows the empty state
        // instead. Each page gets a new HomeCarsHolderView, and the two images are the normal and
        // focused page indicators.
        if(carsBanner!=null && list!=null && list.size()>0) {
            carsBanner.setPages(
                    new CBViewHolderCreator<HomeCarsHolderView>() {
                        @Override
                        public HomeCarsHolderView createHolder() {
                            return new HomeCarsHolderView();
                        }
                    }, list)
                    .setOnItemClickListener(itemClickListener)
                    .setPageIndicator(new int[]{R.mipmap.ic_page_indicator_blue, R.mipmap.ic_page_indicator_focused_blue});

            hideCover();

        }else {

            setEmptyView();

        }
    }


    /**
     * Reverses the loading state: hides the placeholder and add button, stops the spinner
     * animation and shows the banner.
     */
    public void hideCover(){

        cars_defult_ll.setVisibility(View.GONE);
        addBtn.setVisibility(View.GONE);
        carRotateloading.stop();

        carsBanner.setVisibility(View.VISIBLE);

    }




    /**
     * position is ignored, so every page opens ViolationInquiryActivity with no extras.
     */
    OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), ViolationInquiryActivity.class);
            startActivity(intent);
        }
    };






}
