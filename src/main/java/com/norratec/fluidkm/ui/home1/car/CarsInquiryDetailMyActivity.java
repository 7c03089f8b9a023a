/*
 * Shows the details of one vehicle that the launching Intent passes under the key "cars" as a
 * Serializable Cars object. onCreate inflates the layout and binds the annotated views. It then
 * reads the extra and calls showData, which copies the object's getters into the text views. The
 * back button only finishes the activity.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.Cars;

public class CarsInquiryDetailMyActivity extends BaseActivity {
    /**
     * Set once in onCreate from the Intent extra and read right away by showData, so the extra
     * must be present when the activity starts.
     */
    Cars car;
    @BindView(R.id.tv_car_bxzzrq)
    public TextView tv_car_bxzzrq;
    @BindView(R.id.tv_car_hphm)
    public TextView tv_car_hphm;
    @BindView(R.id.tv_car_hpzl)
    public TextView tv_car_hpzl;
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
    @BindView(R.id.go_back)
    ImageButton goBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.bg_head)
    ImageView bgHead;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_body_num)
    TextView tvBodyNum;
    @BindView(R.id.tv_fdjh)
    TextView tvFdjh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_cars_inquiry_detail_my);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and it must precede showData, which writes into them.
        ButterKnife.bind(this);
        car = (Cars) getIntent().getSerializableExtra("cars");
        showData();
    }

    private void showData() {
        tv_car_bxzzrq.setText(car.getCar_insure_end());
        tv_car_hphm.setText(car.getCar_number());
        tv_car_hpzl.setText(car.getHpzl());
        tv_car_syr.setText(car.getCar_syr());
        // Only the validity date gets a fixed label and colon in front; the other fields are shown
        // exactly as the getters return them.
        tv_car_yxqz.setText("审验日期 : " + car.getYxqz());
        tv_car_zt.setText(car.getZt());
        tv_car_ztsm.setText(car.getZtsm());
        // Keeps only the last four characters of the engine number, so "ABC12345" is shown as
        // "2345".
        tvFdjh.setText(car.getEngine_number().substring(car.getEngine_number().length() - 4));
        String mobile = car.getHost_mobile();
        tvMobile.setText(mobile);
    }

    /**
     * Reached through the click listener set up in the view binding; finishing removes this
     * activity from the back stack.
     */
    @OnClick(R.id.go_back)
    public void onclickGoBack(View view) {
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
