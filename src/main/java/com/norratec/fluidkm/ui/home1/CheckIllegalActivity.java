/*
 * Shows one traffic violation record passed in by intent, lets the user ask the server to
 * self-handle it, and reports the outcome. onCreate fills the views from the CarsIllegal extra,
 * registers on EventBus and sends a check request for the record. The WeiFaEvent handler then
 * shows or hides the cancel and handle buttons. Pressing handle adds this violation's points to
 * the licence's accumulated points and compares the sum with 12; only after the user confirms does
 * it call requestData. The VehViolationHandleEvent handler shows the result in a dialog whose
 * click closes the screen.
 */
package com.norratec.fluidkm.ui.home1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.norratec.fluidkm.bean.CarsIllegal;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.IllegalEngine;
import com.norratec.fluidkm.events.VehViolationHandleEvent;
import com.norratec.fluidkm.events.WeiFaEvent;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.AccountUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 自助处理车辆违章
 *
 */
public class CheckIllegalActivity extends BaseActivity {
    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;

    //车辆违章信息
    CarsIllegal cars = null;

    @BindView(R.id.tv_lg_wfsj)
    TextView tvLgWfsj;
    @BindView(R.id.tv_lg_wfdz)
    TextView tvLgWfdz;
    @BindView(R.id.tv_lg_wfxw)
    TextView tvLgWfxw;
    @BindView(R.id.ljjf)
    TextView ljjf;
    @BindView(R.id.tv_lg_cfqk)
    TextView tvLgCfqk;
    @BindView(R.id.cardNo)
    TextView cardNo;
    @BindView(R.id.punishedMan)
    TextView punishedMan;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.handle)
    Button handle;

    /**
     * Created along with the activity on the main thread, so the delayed dialogs posted through it
     * run on the UI thread.
     */
    Handler handler = new Handler();

    @BindView(R.id.tv_lg_ljjf)
    TextView tv_lg_ljjf;

    @OnClick(R.id.go_back)
    public void onClickGoBack(View v) {
        this.finish();
    }

    @OnClick(R.id.cancel)
    public void onClickCancel(View v) {
        this.finish();
    }

    @OnClick(R.id.handle)
    public void onClickHandle(View v) {
        // Does nothing unless both scores are non-blank; both must then be integer text, since
        // parseInt throws NumberFormatException otherwise.
        if (StrKit.isNotBlank(wfjfs) && StrKit.isNotBlank(ljjfs)) {
            int cur = Integer.parseInt(wfjfs);
            int ljjf = Integer.parseInt(ljjfs);
            // Self-handling is offered only while the total stays under 12: 3 points on a licence
            // already at 6 gives 9 and opens the confirm dialog, while 6 on 6 gives 12 and shows
            // the refusal instead.
            if (cur + ljjf < 12) {
                new AlertView("注意", "您驾驶证目前累积记分[" + ljjfs + "]分，处理该违法记录，将对您的驾驶证扣["+wfjfs+"]分，确认处理后您的驾驶证累积记分将达到[" + (cur + ljjf) + "]分。确认处理吗？", "取消", new String[]{"确定"}, null,
                        this, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        switch (position) {
                            case 0://确定
                                showLoad();
                                requestData();
                                break;
                        }
                    }
                }).show();
            } else {
                // The refusal dialog has a single button and its click handler takes no action, so
                // the screen stays open.
                new AlertView("注意", "您驾驶证目前累积记分[" + ljjf + "]分，处理该违法记录，将对您的驾驶证扣["+wfjfs+"]分，累积记分将达到或超过[12]分，不支持自助处理，请到大队执法窗口处理！", null,
                        new String[]{"确定"}, null, this, AlertView.Style.Alert,
                        new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                switch (position) {
                                    case 0:
                                }
                            }
                        }).show();
            }
        }
    }



    //本次违法记分
    private String wfjfs;
    //驾驶证累积记分
    private String ljjfs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts IllegaConfirmedOnline straight away; the rest of onCreate still runs and sets up
        // this activity.
        Intent intent = new Intent(CheckIllegalActivity.this, IllegaConfirmedOnline.class);
        startActivity(intent);

        setContentView(R.layout.car_illegal_check);
        // Binding has to follow setContentView so that ButterKnife can find the views by id in
        // this layout.
        ButterKnife.bind(this);
        // cars is dereferenced a few lines below, so starting this screen without the
        // "carsIllegal" extra fails inside onCreate.
        cars = (CarsIllegal) getIntent().getSerializableExtra("carsIllegal");

        ljjfs = getIntent().getStringExtra("ljjfs");
        wfjfs = cars.getWfjfs();

        // Assumes a logged-in user; a null result would fail at getNickName below.
        UserInfo userInfo = AccountUtils.getLoginUser();
        ljjf.setText(ljjfs +"分");
        punishedMan.setText(userInfo.getNickName());
        cardNo.setText(cars.getHphm());
        tvLgWfdz.setText(cars.getWfdz());
        tvLgWfsj.setText(cars.getWfsj());
        tvLgCfqk.setText("决定予以"+cars.getFkje()+"元罚款");
        tvLgWfxw.setText(cars.getWfms());
        // This label shows the points for this violation, while the ljjf view above shows the
        // licence's accumulated total.
        tv_lg_ljjf.setText(cars.getWfjfs()+"分");
        StringBuffer str = new StringBuffer();
        str.append("    您处罚的机动车");
        str.append(cars.getHphm());
        str.append("，于");
        str.append(cars.getWfsj());
        str.append("在");
        str.append(cars.getWfdz());
        str.append("处实施了");
        str.append(cars.getWfms());
        str.append("违法行为，");
        str.append("违反了《中华人民共和国道路交通安全法》，");
        str.append("依据《中华人民共和国道路交通安全法》，决定处以");
        str.append(cars.getFkje());
        str.append("元罚款。");
        // Registering here lets this instance receive the WeiFaEvent and VehViolationHandleEvent
        // posts handled below; onDestroy undoes it.
        EventBus.getDefault().register(this);//注册更新事件

        // The cancel and handle buttons change visibility only in the WeiFaEvent handler.
        requestIsExistVehHandleRecord();
    }

    /**
     * 提交违法记录自助处理请求
     */
    public void requestData(){
        // Returns silently when no user is logged in or no record is loaded, so nothing is queued.
        UserInfo userInfo = AccountUtils.getLoginUser();
        if(userInfo==null ||cars==null)return;
        showLoad();
        IllegalEngine engine = new IllegalEngine();
        // The record is passed to the engine by its xh, hpzl and hphm values.
        JsonObjectRequest jsonObjectRequest = engine.vehViolationHandle(cars.getXh(),cars.getHpzl(),cars.getHphm());
        // Unlike the check request, this one is added to the queue together with a tag argument.
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, T);
    }


    /**
     * 验证违法记录是否可以自助处理
     */
    public void requestIsExistVehHandleRecord(){

        if(cars==null)return;
        showLoad();
        IllegalEngine engine = new IllegalEngine();
        // Only the record's xh value is sent for the check.
        JsonObjectRequest jsonObjectRequest = engine.isExistVehHandleRecord(cars.getXh());
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * A true isExist hides both action buttons, leaving the back button as the only way out; false
     * shows them.
     */
    @Subscribe
    public void onEventMainThread(WeiFaEvent event) {
        // Clears the loading indicator that the request methods started with showLoad.
        hideLoad();
        if(event.isExist){//不能自助化
            showToast(event.msg);
            cancel.setVisibility(View.GONE);//隐藏 取消 处理按钮
            handle.setVisibility(View.GONE);
        }else{//可以自助化进行处理
            cancel.setVisibility(View.VISIBLE);//显示 取消 处理按钮
            handle.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe
    public void onEventMainThread(VehViolationHandleEvent event) {
        // Runs for both outcomes, so the indicator is cleared whether handling succeeded or
        // failed.
        hideLoad();

        if (event.getEvent() == VehViolationHandleEvent.EVENT.SUCCEED) { //表示处理成功
            // The result dialog appears 500 ms later through the handler, and any button press on
            // it finishes the activity.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new AlertView("提示", "处理成功，请在收到用户提示信息后尽快缴款罚款，自确认处理之日起，15日内未缴纳罚款的，将产生滞纳金。", null, new String[]{"确定"}, null, CheckIllegalActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            CheckIllegalActivity.this.finish();
                        }
                    }).show();
                }
            },500);

        } else { //表示处理失败
            final String str =  event.getMessage();
            // A failure with a null or empty message shows no dialog, so the screen stays open.
            if (str != null&&!str.equals("")) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new AlertView("提示", str, null, new String[]{"确定"}, null, CheckIllegalActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                CheckIllegalActivity.this.finish();
                            }
                        }).show();
                    }
                },500);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate; without it EventBus would keep a reference to
        // the destroyed activity and go on delivering events to it.
        EventBus.getDefault().unregister(this);
    }

}
