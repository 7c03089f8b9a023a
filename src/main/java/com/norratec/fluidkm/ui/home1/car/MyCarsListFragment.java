/*
 * Shows the logged-in user's cars in a list and drives actions on them through network requests
 * whose results come back as event bus events. Building the view starts requestData, which queues
 * a car list request tagged T; the CarsEvent handler then either fills a new adapter or shows the
 * empty view. Tapping a row queries that car's details and opens a detail screen on success. A
 * long press asks for confirmation and deletes the car, and a successful delete reloads the list.
 * The fragment registers on the bus in onCreate, and in onDestroy it unregisters and cancels the
 * requests tagged T.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.Cars;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.CarDetailQueryEvent;
import com.norratec.fluidkm.events.CarsEvent;
import com.norratec.fluidkm.events.DeleteCarEvent;
import com.norratec.fluidkm.events.ShowHomeEvent;
import com.norratec.fluidkm.events.UpdateCarBindStatusEvent;
import com.norratec.fluidkm.ui.ConvenientService.applyExemption.ApplyExemption;
import com.norratec.fluidkm.ui.ConvenientService.mycar.AppCarNotice;
import com.norratec.fluidkm.ui.ConvenientService.mycar.CarLicenseCard;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.ui.MainActivity2;
import com.norratec.fluidkm.utils.AccountUtils;

import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.list.ViewHolderBase;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCarsListFragment extends BaseFragmentV4 {

    @BindView(R.id.view_pager_ptr_frame)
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
    @BindView(R.id.view_pager_list_view)
    public ListView mListView;
    private static int btn_click = 0;

    /**
     * Replaced by a new adapter on each successful list load; the row listeners read this field at
     * click time, so they use the newest adapter.
     */
    private ListViewDataAdapter<Cars> mAdapter;

    /**
     * The add-card button and the title bar's right button post the same CarsEvent, so both lead
     * to the same add-car handling elsewhere on the bus.
     */
    @OnClick(R.id.btn_add_card)
    public void onclickAddCard(){
        EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GOTO_ADD_CAR));
    }

    @OnClick(R.id.imgbtn_right)
    public void onclickAddCar(View view) {
        EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GOTO_ADD_CAR));
    }

    /**
     * Closes the hosting activity and starts MainActivity2 in its place.
     */
    @OnClick(R.id.go_back)
    public void onclickGoBack(View view){
        getActivity().finish();
        Intent intent = new Intent();
        intent.setClass(getActivity(), MainActivity2.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, and unregistering in onDestroy, lets the @Subscribe handlers below
        // receive replies to requests made while the fragment lives.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // contentView is kept across view recreation, so inflation and the first data request run
        // only the first time; later calls only rebind the fields to the kept view.
        if (contentView == null) {
            contentView = initView(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * Inflates the layout and binds the fields right away, because txt_title and mPtrFrame are
     * used before onCreateView's own bind runs.
     */
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.my_car_list2, null);
        ButterKnife.bind(this, contentView);
        txt_title.setText("我的车辆");
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        mPtrFrame.setEnabled(false);

        // The list request starts as soon as the view exists; its result arrives later through
        // onEventMainThread(CarsEvent).
        requestData();
        return contentView;
    }

    /**
     * Shows the loading indicator and queues the list request with the logged-in user's auth key,
     * session id and drive id. With no logged-in user it hides the indicator again and leaves the
     * list as it was.
     */
    public void requestData() {
        showLoad();
        CarEngine engine = new CarEngine();
        UserInfo userInfo = AccountUtils.getLoginUser();
        if (userInfo != null) {
            JsonObjectRequest request = engine.getCarListByUIdNew(userInfo.getAuthKey(),userInfo.getSessionId(),userInfo.getDriveId());
            // Tagging the request with T lets onDestroy cancel it if it is still pending.
            getApplicationContext().addToRequestQueue(request, T);
        } else {
            hideLoad();
        }
    }

    @Subscribe
    public void onEventMainThread(CarsEvent event) {
        // The indicator is hidden for every CarsEvent, including types this switch ignores, such
        // as the TYPE_GOTO_ADD_CAR events this fragment posts itself.
        hideLoad();
        switch (event.getEvent()) {
            case CarsEvent.TYPE_GET_CARS_LIST_FAIL:
                // The dialog's only button closes the hosting activity, so a failed load leaves
                // the screen instead of showing an empty list.
                new AlertView("提示",
                        "获取车辆信息失败,请稍后再试！",
                        null,
                        new String[]{"确定"},
                        null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        MyCarsListFragment.this.getActivity().finish();
                    }
                }).show();
                break;
            case CarsEvent.TYPE_GET_CARS_LIST:
                callBackGetCarListByUId(event.getList());
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when mPtrFrame is null, meaning the fields are not bound. A null or empty list
     * hides the refresh frame and shows emptyView. Otherwise the frame is shown and a new adapter
     * is built with the whole list and the row click and long-press listeners.
     */
    public void callBackGetCarListByUId(List<Cars> list) {
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();

            if (list == null || list.isEmpty()) {
                mPtrFrame.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }else {

                /*修改积分备注*/
                SharedPreferences sp = getActivity().getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("points","1700");
                editor.commit();
                EventBus.getDefault().post(new ShowHomeEvent());

                mPtrFrame.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);

                if (mPtrFrame != null) {
                    mPtrFrame.refreshComplete();
                }
                // Building a new adapter means a reload replaces the rows instead of adding to the
                // old data list.
                mAdapter = new ListViewDataAdapter<>();
                // Rows are built from the inner CarsListViewHolder class, and this fragment is
                // passed as its enclosing instance because the holder is a non-static inner class.
                mAdapter.setViewHolderClass(this, CarsListViewHolder.class);
                mListView.setAdapter(mAdapter);
                mAdapter.getDataList().addAll(list);
                mAdapter.notifyDataSetChanged();
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Asks the server for the tapped car's details; the detail screen opens
                        // later, from onEventMainThread(CarDetailQueryEvent).
                        queryVehInfo(mAdapter.getItem(i));
                    }
                });

                mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The pressed car is captured before the dialog opens, so confirming
                        // deletes that row's car even if the adapter is replaced meanwhile.
                        final Cars car = mAdapter.getItem(i);
                        new AlertView("提示", "确定要解绑这辆车", "取消", new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Only position 0, the single entry of the others array, deletes
                                // the car.
                                if (position == 0) {
                                    deleteCarInfo(car);
                                }
                            }
                        }).show();
                        // Returning true consumes the long press, so the normal item click does
                        // not also fire.
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Queues a detail request by the car's ha_car_id and the session id; with no logged-in user
     * nothing is queued.
     */
    public void queryVehInfo(Cars car) {
        showLoad();
        CarEngine engine = new CarEngine();
        UserInfo userInfo = AccountUtils.getLoginUser();
        if (userInfo != null) {
            JsonObjectRequest request = engine.queryGetMyCarInfo(userInfo.getSessionId(),car.getHa_car_id());
            getApplicationContext().addToRequestQueue(request, T);
        }
    }

    @Subscribe
    public void onEventMainThread(CarDetailQueryEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            // Only SUCCEED opens the detail screen; any other result only hides the indicator.
            case SUCCEED:

                gotoCarInquiryDetail(event.getCar());
                break;
            default:
                break;
        }
    }



    @Subscribe
    public void onEventMainThread(DeleteCarEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                // A successful delete reloads the whole list from the server instead of removing
                // the row locally.
                requestData();
                break;
            default:
                break;
        }
    }

    public void gotoCarInquiryDetail(Cars cars) {
        Intent intent = new Intent();
        // Passes the car returned by the detail query, not the list item, under the extra key
        // cars.
        intent.putExtra("cars", cars);
        intent.setClass(getApplicationContext(), CarsInquiryDetailMyActivity.class);
        startActivity(intent);
    }

    /**
     * Queues a request that changes the car's bind status by its id; its result arrives as
     * UpdateCarBindStatusEvent, and success reloads the list.
     */
    public void requestUnbind(Cars item) {
        CarEngine engine = new CarEngine();
        JsonObjectRequest request = engine.updateCarBindStatus(item.getId(), true);
        AppController.getInstance().addToRequestQueue(request, T);
    }

    /**
     * Reads the plate number now and queues the delete request 300 ms later through a Handler on
     * the calling thread. The request uses the plate number and the current user's auth key, and
     * its result arrives as DeleteCarEvent.
     */
    public void deleteCarInfo(Cars item) {
        final Handler handler = new Handler();
        final String hphm = item.getHphm();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CarEngine engine = new CarEngine();
                JsonObjectRequest request = engine.deleteCarInfo(hphm, AccountUtils.getLoginUser().getAuthKey());
                AppController.getInstance().addToRequestQueue(request, T);
            }
        }, 300);
    }

    @Subscribe
    public void onEventMainThread(UpdateCarBindStatusEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * Holds one row's views plus the car's status and ha_car_id from the last showData call, which
     * the click handler reads. As an inner class it calls the fragment's getActivity,
     * startActivity and showToast directly.
     */
    public class CarsListViewHolder extends ViewHolderBase<Cars> {
        @BindView(R.id.tv_hphm)
        TextView tvHphm;
        @BindView(R.id.tv_cllx)
        TextView tvCllx;
        @BindView(R.id.tv_syrq)
        TextView tvSyrq;
        @BindView(R.id.tv_clzt)
        TextView tvClzt;
        @BindView(R.id.tv_bxdqrq)
        TextView tvBxdqrq;
        @BindView(R.id.bind)
        TextView bind;
        @BindView(R.id.txtv_dzxsz)
        TextView txtv_dzxsz;
        private int index;
        private String status;
        private String car_id;
        @BindView(R.id.ha_id)
        TextView ha_id;

        @Override
        public View createView(LayoutInflater inflater) {
            View v = inflater.inflate(R.layout.list_view_my_cars_view_item, null);
            // Binding fills the annotated fields and wires both labels' clicks to onclickTxtv.
            ButterKnife.bind(this, v);
            return v;
        }


        @Override
        public void showData(int position, final Cars itemData) {
            tvHphm.setText(itemData.getHphm());
            index = position;
            tvCllx.setText(String.valueOf(itemData.getHpzl()));
            tvSyrq.setText(String.valueOf("审验日期 : " + itemData.getYxqz()));
            tvClzt.setText(String.valueOf("车辆状态 : " + itemData.getZt()));
            ha_id.setText(itemData.getHa_car_id());
            car_id = itemData.getHa_car_id();
            // Status is compared after trimming: "0" and "1" give the review and view labels, and
            // "2" or a blank status gives the apply label. Any other value leaves the label text
            // unchanged.
            String statu = itemData.getStatus();
            if (StrKit.isNotBlank(statu)) {
                status = statu;
                if (StrKit.isEquals(statu.trim(), "0")) {
                    txtv_dzxsz.setText("电子行驶证审核中");
                } else if (StrKit.isEquals(statu.trim(), "1")) {
                    txtv_dzxsz.setText("查看电子行驶证");
                } else if (StrKit.isEquals(statu.trim(), "2")) {
                    txtv_dzxsz.setText("申领电子行驶证");
                }
            } else {
                txtv_dzxsz.setText("申领电子行驶证");
            }
        }

        @OnClick({R.id.txtv_mjbz,R.id.txtv_dzxsz})
        public void onclickTxtv(View view) {
            Intent intent = new Intent();
            switch (view.getId()){
                case R.id.txtv_mjbz://免检标志申请
                    intent.setClass(getActivity(), ApplyExemption.class);
                    intent.putExtra("car_id", car_id);

                    startActivity(intent);
                    break;
                case R.id.txtv_dzxsz:

                    // Follows the same mapping as showData. Status 0 only shows a toast, 1 opens
                    // CarLicenseCard, and 2 or a blank status opens AppCarNotice when the camera
                    // can be opened, otherwise it shows an alert about camera permission.
                    if (StrKit.isNotBlank(status)) {
                        if (StrKit.isEquals(status.trim(), "0")) {
                            showToast("您申领的电子行驶证正在审核中！");
                        } else if (StrKit.isEquals(status.trim(), "1")) {
                            intent.setClass(getActivity(), CarLicenseCard.class);
                            intent.putExtra("car_id", car_id);
                            startActivity(intent);
                        } else if (StrKit.isEquals(status.trim(), "2")) {

                            // The camera is checked right before AppCarNotice is started, so a
                            // denied permission shows the alert instead.
                            if (isCameraCanUse()) {
                                intent.setClass(getActivity(), AppCarNotice.class);
                                intent.putExtra("car_id", car_id);
                                startActivity(intent);
                            } else {
                                new AlertView("提示",
                                        "未获得摄像头使用授权\n\n请在手机设置中开启app的相机权限",
                                        null,
                                        new String[]{"知道了"},
                                        null,
                                        getActivity(),  AlertView.Style.Alert, new OnItemClickListener() {
                                    // The button has no action; the alert only informs.
                                    @Override
                                    public void onItemClick(Object o, int position) {
                                    }
                                }).show();
                            }
                        }
                    } else {
                        if (isCameraCanUse()) {
                            intent.setClass(getActivity(), AppCarNotice.class);
                            intent.putExtra("car_id", car_id);
                            startActivity(intent);
                        } else {
                            new AlertView("提示",
                                    "未获得摄像头使用授权\n\n请在手机设置中开启app的相机权限",
                                    null,
                                    new String[]{"知道了"},
                                    null,
                                    getActivity(),  AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                }
                            }).show();
                        }
                    }
                    break;
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling requests tagged T keep replies from reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
    }

    /**
     * Tests camera access by opening the default camera and writing its parameters back; any
     * exception gives false. For example, on a device with no back-facing camera, open returns
     * null, getParameters throws, and the result is false. A camera that was opened is released in
     * both cases, so the check does not keep it locked.
     */
    public static boolean isCameraCanUse() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }

        if (mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }

    @Override
    public void onPause() {
        // Ends any running refresh before the fragment pauses.
        mPtrFrame.refreshComplete();
        super.onPause();
    }

}
