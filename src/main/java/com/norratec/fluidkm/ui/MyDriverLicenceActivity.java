/*
 * Displays the logged-in user's driver licence record and lets the user unbind it from the
 * account. onCreate binds the views, registers with EventBus and queues the getMyDriInfo request
 * tagged with T. The GetMyDriverLicenceEvent handler passes the result to showData, which fills
 * and colours the views. Unbinding goes from a confirmation dialog to the delDriverInfo request,
 * and then through UnbindDriverEvent, which clears the stored driver and moves to the add-driver
 * screen. onDestroy unregisters and cancels every request tagged T, so late responses do not reach
 * a finished screen.
 */
package com.norratec.fluidkm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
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
import com.norratec.fluidkm.bean.DriverLicense;
import com.norratec.fluidkm.engine.AccountEngine;
import com.norratec.fluidkm.events.GetMyDriverLicenceEvent;
import com.norratec.fluidkm.events.UnbindDriverEvent;
import com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense.ApplyNotice;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.JumpUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyDriverLicenceActivity extends BaseActivity {

    @BindView(R.id.go_back) ImageButton goBack;
    @BindView(R.id.txt_title) TextView txtTitle;
    @BindView(R.id.title_bar) RelativeLayout titleBar;
    /**
     * Each of these views gets its text in showData from the DriverLicense getter with the same
     * name.
     */
    @BindView(R.id.ljjf) TextView ljjf;
    @BindView(R.id.xm) TextView xm;
    @BindView(R.id.sfzmhm) TextView sfzmhm;
    @BindView(R.id.dabh) TextView dabh;
    @BindView(R.id.fzjg) TextView fzjg;
    @BindView(R.id.zjcx) TextView zjcx;
    @BindView(R.id.zt) TextView zt;
    @BindView(R.id.zxbh) TextView zxbh;
    @BindView(R.id.ztsm) TextView ztsm;
    @BindView(R.id.yxqz) TextView yxqz;
    @BindView(R.id.syyxqz) TextView syyxqz;
    @BindView(R.id.syrq) TextView syrq;
    @BindView(R.id.unbind_btn) TextView unbind_btn;
    /**
     * txtv_jszzt repeats the status in a colour based on its value; txtv_wxts keeps its layout
     * text and only has its opening characters recoloured.
     */
    @BindView(R.id.txtv_jszzt) TextView txtv_jszzt;
    @BindView(R.id.txtv_wxts) TextView txtv_wxts;

    /**
     * The unbind request is only sent after the user confirms in the dialog.
     */
    @OnClick(R.id.unbind_btn)
    public void onclickUnbindDriver(View v){
        //弹出一个dialog来确定
        new AlertView("提示", "确定解绑驾驶证", "取消", new String[]{"确定"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the single entry in the others array, the confirm button, so any
                // other position does nothing.
                if(position == 0){
                    requestUnbind();
                }
            }
        }).show();
    }

    /**
     * The loading indicator shown here is hidden in the UnbindDriverEvent handler on both
     * outcomes; the T tag lets onDestroy cancel the request.
     */
    public void requestUnbind(){
        showLoad();
        AccountEngine accountEngine = new AccountEngine();
        JsonObjectRequest request = accountEngine.delDriverInfo();
        AppController.getInstance().addToRequestQueue(request, T);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_driver_licence);
        ButterKnife.bind(this);
        // Registration happens before requestData so a subscriber exists when the response event
        // is posted.
        EventBus.getDefault().register(this);

        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Cancels pending requests queued under tag T, which covers both the fetch and the unbind.
        getApplicationContext().cancelRequests(T);
    }

    @OnClick({R.id.go_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.go_back:
                finish();
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(GetMyDriverLicenceEvent event) {
        // The loader is hidden on either outcome; a failure only logs, so the views keep their
        // layout defaults.
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                showData(event.getDriverLicense());
                Log.d(T, "succeed");
                break;
            case FAIL:
                Log.d(T, "fail");
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(UnbindDriverEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                // The stored driver values are reset to empty strings before the add-driver screen
                // opens; finish() removes this screen so Back does not return to a licence that no
                // longer exists.
                AccountUtils.updateDriver("", "");
                JumpUtils.jumpAddDriver(MyDriverLicenceActivity.this);
                finish();
                break;
            case FAIL:
                hideLoad();
                break;
        }
    }

    public void showData(DriverLicense driver){
        // A SUCCEED event without a record closes the screen instead of showing empty fields.
        if(driver == null){
            finish();
            return;
        }
        ljjf.setText(driver.getLjjf());
        xm.setText(driver.getXm());
        sfzmhm.setText(driver.getSfzmhm());
        dabh.setText(driver.getDabh());
        fzjg.setText(driver.getFzjg());
        zjcx.setText(driver.getZjcx());
        zt.setText(driver.getZt());
        // Any status other than exactly "正常", including null, turns both zt and the summary red.
        // Otherwise only the summary gets the fixed green, and zt keeps its layout colour.
        if(! "正常".equals(driver.getZt())){
            zt.setTextColor(getResources().getColor(R.color.red_press));
            txtv_jszzt.setText(driver.getZt());
            txtv_jszzt.setTextColor(getResources().getColor(R.color.red_press));
        }else{
            txtv_jszzt.setText(driver.getZt());
            txtv_jszzt.setTextColor(0xFF01CB15);
        }

        zxbh.setText(driver.getZxbh());
        ztsm.setText(driver.getZtsm());

        // Today is formatted with the same pattern the record dates are expected to use, so the
        // dates can be compared as plain strings.
        long time = System.currentTimeMillis();
        final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd");
        Date d1 = new Date(time);
        String t1 = format.format(d1);

        // A date turns red when today's string sorts at or after it. The three date getters must
        // not return null, because String.compareTo throws on a null argument. Colours are only
        // ever set to red and never reset.
        if(t1.compareTo(driver.getYxqz()) >= 0){
            yxqz.setTextColor(getResources().getColor(R.color.red_press));
        }
        if(t1.compareTo(driver.getSyyxqz()) >= 0){
            syyxqz.setTextColor(getResources().getColor(R.color.red_press));
        }
        if(t1.compareTo(driver.getSyrq()) >= 0){
            syrq.setTextColor(getResources().getColor(R.color.red_press));
        }

        yxqz.setText(driver.getYxqz());
        syyxqz.setText(driver.getSyyxqz());
        syrq.setText(driver.getSyrq());

        //设置文字颜色
        SpannableStringBuilder style=new SpannableStringBuilder(txtv_wxts.getText().toString());
        // The span covers characters 0 to 5 of the layout text, so that text needs at least five
        // characters or setSpan throws IndexOutOfBoundsException.
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xFFFF5603);
        style.setSpan(redSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtv_wxts.setText(style);

    }

    /**
     * Opens ApplyNotice with an explicit intent and keeps this screen on the back stack.
     */
    @OnClick(R.id.btn_sldzjsz)
    public void onclickOk(View v){
        Intent intent = new Intent();
        intent.setClass(this, ApplyNotice.class);
        startActivity(intent);
    }

    /**
     * Runs once from onCreate; showLoad is balanced by hideLoad in the GetMyDriverLicenceEvent
     * handler.
     */
    public void requestData(){
        showLoad();
        AccountEngine accountEngine = new AccountEngine();
        JsonObjectRequest request = accountEngine.getMyDriInfo();
        AppController.getInstance().addToRequestQueue(request, T);
    }
}
