/*
 * Shows the logged-in user's registered vehicles and runs per-vehicle actions through network
 * requests whose results come back as EventBus events. onCreate registers for events, binds views
 * and calls requestData. A CarsEvent carrying the list makes callBackGetCarListByUId either show
 * the empty view or build a fresh adapter with tap and long-press handlers. A tap queues a detail
 * query, and a successful CarDetailQueryEvent opens the detail screen. A confirmed long press
 * deletes the car, and a successful DeleteCarEvent reloads the list. onDestroy unregisters and
 * cancels queued requests.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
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
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.Cars;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.CarDetailQueryEvent;
import com.norratec.fluidkm.events.CarsEvent;
import com.norratec.fluidkm.events.DeleteCarEvent;
import com.norratec.fluidkm.events.UpdateCarBindStatusEvent;
import com.norratec.fluidkm.ui.ConvenientService.applyExemption.ApplyExemption;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.ui.home1.car.CarsInquiryDetailMyActivity;
import com.norratec.fluidkm.utils.AccountUtils;

import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.list.ViewHolderBase;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCarList extends BaseActivity {

    /**
     * Message codes checked by private_actions_listener: GETERRORMSG shows the timeout toast, and
     * GETLOGIN parses a JSON reply held in msg.obj.
     */
    private static final int GETERRORMSG = -1;
    private static final int GETLOGIN = 0;
    /**
     * Static, so the last row button pressed (1 or 2, set in onclickTxtv) is shared by every
     * instance of this screen and outlives it.
     */
    private static int btn_click = 0;

    /**
     * The bound fields are not private, so the binding class in this package can assign them
     * directly.
     */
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

    private ListViewDataAdapter<Cars> mAdapter;
    private SharedPreferences sp;
    /**
     * Points at this activity; the listeners and the row holder use it as the Context and as the
     * EventBus subscriber.
     */
    private MyCarList me;

    /**
     * Both this button and the title bar's right button post the same TYPE_GOTO_ADD_CAR event.
     * Because this activity is registered, its own CarsEvent subscriber also receives the event
     * and only hides the loader.
     */
    @OnClick(R.id.btn_add_card)
    public void onclickAddCard() {
        EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GOTO_ADD_CAR));
    }

    @OnClick(R.id.imgbtn_right)
    public void onclickAddCar(View view){
        EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GOTO_ADD_CAR));
    }

    @OnClick(R.id.go_back)
    public void onclickGoBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        me=this;
        // Registering before requestData ensures the reply event, which can arrive any time after
        // queuing, has a subscriber.
        EventBus.getDefault().register(me);
        setContentView(R.layout.my_car_list2);
        // Views must be bound before requestData, because the reply callback reads mPtrFrame,
        // emptyView and mListView.
        ButterKnife.bind(me);
        this.txt_title.setText("我的车辆");
        mPtrFrame.setKeepHeaderWhenRefresh(true);
        // Pull-to-refresh is switched off, so the list reloads only from code, after a successful
        // delete or bind-status update.
        mPtrFrame.setEnabled(false);
        this.requestData();
    }

    public void requestData() {
        showLoad();
        CarEngine carEngine = new CarEngine();
        UserInfo userInfo = AccountUtils.getLoginUser();
        // Without a logged-in user no request is queued, so the loader is hidden at once;
        // otherwise it stays up until a CarsEvent arrives.
        if (userInfo != null) {
            JsonObjectRequest jr = carEngine.getCarListByUId(userInfo.getAuthKey(), false);
            getApplicationContext().addToRequestQueue(jr, T);
        } else {
            hideLoad();
        }
    }

    @Subscribe
    public void onEventMainThread(CarsEvent event) {
        // The loader is hidden for any CarsEvent type, but only TYPE_GET_CARS_LIST updates the
        // screen.
        hideLoad();
        switch (event.getEvent()) {
            case CarsEvent.TYPE_GET_CARS_LIST:
                callBackGetCarListByUId(event.getList());
                break;
            default:
                break;
        }
    }

    public void callBackGetCarListByUId(List<Cars> list) {
        // If the frame is not bound, the list is dropped; otherwise a null or empty list shows
        // emptyView, and a non-empty one shows the frame.
        if (mPtrFrame != null) {
            mPtrFrame.refreshComplete();
            if (list == null || list.isEmpty()) {
                mPtrFrame.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                mPtrFrame.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                if (mPtrFrame != null) {
                    mPtrFrame.refreshComplete();
                }
                // Each reply builds a new adapter and sets both listeners again, so a reload after
                // a delete replaces the rows instead of appending them to the old list.
                mAdapter = new ListViewDataAdapter<>();
                mAdapter.setViewHolderClass(this, CarsListViewHolder.class);
                mListView.setAdapter(mAdapter);
                mAdapter.getDataList().addAll(list);
                mAdapter.notifyDataSetChanged();
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reads mAdapter at click time, so the tap maps to a car in whichever
                        // adapter is currently shown.
                        queryVehInfo(mAdapter.getItem(position));

                    }
                });
                mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        // Copied because the dialog callback's own position parameter shadows the
                        // list position.
                        final int finalPosition = position;
                        new AlertView("提示", "确定要解绑这辆车", "取消", new String[]{"确定"}, null, me, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Position 0 is the first and only entry of the others array, the
                                // confirm button; any other position leaves the car in place.
                                if (position == 0) {
                                    deleteCarInfo(mAdapter.getItem(finalPosition));
                                }
                            }
                        }).show();
                        // Returning true consumes the long press, so the regular item click does
                        // not also fire.
                        return true;
                    }

                });
            }
        }
    }

    public void queryVehInfo(Cars car) {
        // The CarDetailQueryEvent subscriber hides this loader whatever the outcome.
        showLoad();
        CarEngine carEngine = new CarEngine();
        JsonObjectRequest jr = carEngine.queryVehInfo(car);
        getApplicationContext().addToRequestQueue(jr, T);
    }

    @Subscribe
    public void onEventMainThread(CarDetailQueryEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            // Only a successful query opens the detail screen, and it uses the car carried by the
            // event rather than the tapped item.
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
                // A successful delete reloads the whole list, which rebuilds the adapter in
                // callBackGetCarListByUId.
                requestData();
                break;
            default:
                break;
        }
    }



    public void gotoCarInquiryDetail(Cars cars) {
        Intent intent = new Intent();
        // The car travels under the key "cars", so Cars must be Serializable or Parcelable for
        // this putExtra call.
        intent.putExtra("cars", cars);
        intent.setClass(getApplicationContext(), CarsInquiryDetailMyActivity.class);
        startActivity(intent);
    }

    public void requestUnbind(Cars item) {
        CarEngine carEngine = new CarEngine();
        // Sends the car id with a true flag; a successful UpdateCarBindStatusEvent then triggers
        // requestData.
        JsonObjectRequest jr = carEngine.updateCarBindStatus(item.getId(), true);
        AppController.getInstance().addToRequestQueue(jr, T);
    }

    /**
     * 删除绑定的车辆
     * @param item
     */
    public void deleteCarInfo(Cars item) {
        // The plate number is captured now, but the auth key is read from AccountUtils only when
        // the request is built 300 ms later.
        Handler handler = new Handler();
        final String hphm=item.getHphm();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CarEngine carEngine = new CarEngine();
                JsonObjectRequest jr = carEngine.deleteCarInfo(hphm, AccountUtils.getLoginUser().getAuthKey());
                AppController.getInstance().addToRequestQueue(jr, T);
            }
        }, 300);


    }

    @Subscribe
    public void onEventMainThread(UpdateCarBindStatusEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                // Same reload path as a successful delete.
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * Created while the activity is constructed, so it attaches to that thread's looper.
     */
    private Handler handler = new private_actions_listener();

    private void sendRequestUserLogin() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering replies to a destroyed activity, and
        // cancelRequests drops the requests queued with the same T.
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
    }

    @Override
    public void onPause() {
        // Ends any running refresh animation before the activity leaves the foreground.
        mPtrFrame.refreshComplete();
        super.onPause();
    }

    /**
     * Turns handler messages into toasts; any other what value is ignored.
     */
    class private_actions_listener extends Handler {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == GETERRORMSG) {
                MyCarList.this.showToast("服务请求超时，请稍后再试！");
            }

            if (msg.what == GETLOGIN) {
                try {

                    // Any exception during parsing or lookup, including a null msg.obj, lands in
                    // the catch and shows the timeout toast.
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    String rspCode = maps.get("rspCode");
                    // Success needs rspCode "0", an rspData that parses to a non-empty map, code
                    // "0" and a non-blank sessionId. Success shows nothing, and each failed check
                    // shows the wrong-credentials toast.
                    if (StrKit.isEquals(rspCode, "0")) {
                        String bidValue = maps.get("rspData");
                        Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
                        if (rspDataMap != null && rspDataMap.size() > 0) {
                            String msgCode = rspDataMap.get("code");
                            if (StrKit.isEquals(msgCode, "0")) {
                                String bid_sessoinId = rspDataMap.get("sessionId");
                                if (!StrKit.isNotBlank(bid_sessoinId)) {
                                    MyCarList.this.showToast("用户名密码输入错误！");
                                }
                            } else {
                                MyCarList.this.showToast("用户名密码输入错误！");
                            }
                        } else {

                            MyCarList.this.showToast("用户名密码输入错误！");
                        }


                    } else {
                        MyCarList.this.showToast("用户名密码输入错误！");
                    }

                } catch (Exception localException1) {
                    MyCarList.this.showToast("服务请求超时，请稍后再试！");
                    localException1.printStackTrace();
                }
            }
        }
    }

    /**
     * Inner rather than static, so each row can start activities and write btn_click through the
     * enclosing activity.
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
        private String car_id;

        @Override
        public View createView(LayoutInflater inflater) {
            // With a null parent, inflate attaches no parent layout params. Binding here runs once
            // per created row view, while showData runs each time the row is reused.
            View view = inflater.inflate(R.layout.list_view_my_cars_view_item, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        public void showData(int position, Cars itemData) {
            tvHphm.setText(itemData.getHphm());
            tvCllx.setText(String.valueOf(itemData.getHpzl()));
            // The prefixed labels read "inspection date" and "vehicle status".
            tvSyrq.setText(String.valueOf("审验日期 : " + itemData.getYxqz()));
            tvClzt.setText(String.valueOf("车辆状态 : " + itemData.getZt()));
            // car_id is overwritten on every showData, so a button click uses the car most
            // recently shown in this row.
            car_id = itemData.getHa_car_id();
        }

        @OnClick({R.id.txtv_mjbz, R.id.txtv_dzxsz})
        public void onclickTxtv(View view) {
            switch (view.getId()) {
                // Only this button opens ApplyExemption, passing the row's car_id; the other
                // button just stores 2 in btn_click.
                case R.id.txtv_mjbz: {
                    MyCarList.btn_click = 1;
                    Intent intent = new Intent();
                    intent.setClass(me, ApplyExemption.class);
                    intent.putExtra("car_id", car_id);
                    startActivity(intent);
                    break;
                }
                case R.id.txtv_dzxsz: {
                    MyCarList.btn_click = 2;
                    break;
                }
                default:
                    break;
            }
        }
    }

}
