/*
 * Shows the details of one Cars record that the launching intent passes under the extra "cars".
 * onCreate sets the layout, binds the eight labels and the go_back tap, reads the record and calls
 * showData. showData copies each getter's value into its TextView, prefixing only the yxqz value
 * with a label. Back or the go_back button closes the screen.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.Cars;

public class CarsInquiryDetailActivity extends BaseActivity {

    /**
     * Set once in onCreate from the intent, and showData uses it without a null check, so
     * launchers must supply the extra.
     */
    Cars car;

    @BindView(R.id.tv_car_bxzzrq)
    public TextView tv_car_bxzzrq;//保险止日期
    @BindView(R.id.tv_car_hphm)
    public TextView tv_car_hphm;//车牌号码
    @BindView(R.id.tv_car_hpzl)
    public TextView tv_car_hpzl;//号牌种类
    @BindView(R.id.tv_car_qzbfqz)
    public TextView tv_car_qzbfqz;
    @BindView(R.id.tv_car_syr)
    public TextView tv_car_syr;
    @BindView(R.id.tv_car_yxqz)
    public TextView tv_car_yxqz;
    @BindView(R.id.tv_car_zt)
    public TextView tv_car_zt;
    @BindView(R.id.tv_car_ztsm)
    public TextView tv_car_ztsm;

    @OnClick(R.id.go_back)
    public void onclickGoBack(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_cars_inquiry_detail);
        ButterKnife.bind(this); /* 在 contentView 设置之后 */
        // getSerializableExtra gives null when the extra is missing, and the cast throws if the
        // extra is not a Cars.
        car = (Cars) getIntent().getSerializableExtra("cars");
        // Called after ButterKnife.bind, so the TextView fields are already set when showData
        // writes to them.
        showData();
    }

    private void showData() {
            tv_car_bxzzrq.setText(car.getBxzzrq());//保险止日期
            tv_car_hphm.setText(car.getHphm());//车牌号码
            tv_car_hpzl.setText(car.getHpzl());//号牌种类
            tv_car_qzbfqz.setText(car.getQzbfqz());
            tv_car_syr.setText(car.getSyr());
            // String concatenation turns a null getYxqz() into the text "null" after the label.
            tv_car_yxqz.setText("审验日期 : "+ car.getYxqz());
            tv_car_zt.setText(car.getZt());
            tv_car_ztsm.setText(car.getZtsm());
    }

    @Override
    public void onDestroy() {
        // Only the superclass cleanup runs here.
        super.onDestroy();
    }

}
