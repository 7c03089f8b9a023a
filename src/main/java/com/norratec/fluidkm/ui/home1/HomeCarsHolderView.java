/*
 * Renders one car card inside a ConvenientBanner page: createView inflates the card layout and
 * keeps both the context and the view, and UpdateUI binds a fresh HoderView to that kept view and
 * writes the car's fields into it. createView must run before UpdateUI, because UpdateUI binds
 * against the stored view and the plus button's listener starts AddCarsActivity with the stored
 * context.
 */
package com.norratec.fluidkm.ui.home1;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.holder.Holder;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.bean.Cars;
import com.norratec.fluidkm.ui.home1.car.AddCarsActivity;

public class HomeCarsHolderView implements Holder<Cars> {
    /**
     * Set by createView and read by addPlusListener to start the add-car screen.
     */
    Context context;
    /**
     * The inflated card; UpdateUI binds to it, so it must already be set by createView.
     */
    View view;

    @Override
    public View createView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.frame_home_car_holder_view, null);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int i, Cars cars) {
        LayoutInflater inflater = LayoutInflater.from(context);
        Resources resources = context.getResources();

        DisplayMetrics dm = resources.getDisplayMetrics();

        final int width  = dm.widthPixels/4; // 屏幕宽度的四分之一（像素）
        HoderView hoder = new HoderView();
        // A new HoderView is bound on each update, each lookup searching the stored card view.
        ButterKnife.bind(hoder, view);
        hoder.tv_car_wcls.setText(String.valueOf(cars.getWcls()));
        hoder.tv_car_wjks.setText(String.valueOf(cars.getWjks()));
        hoder.tv_car_zt.setText(String.valueOf(cars.getZtsm()));
        hoder.tv_car_hphm.setText(String.valueOf(cars.getHphm()));
        // String concatenation never throws here; a null yxqz is written as the text null after
        // the prefix.
        hoder.tv_car_yxqz.setText("年检：" + cars.getYxqz());
        // The listener is one shared field, so re-setting it on every update creates no new
        // listener objects.
        hoder.addBtn_plus.setOnClickListener(addPlusListener);
    }

    /**
     * Uses the context kept from createView, not the one handed to UpdateUI.
     */
    View.OnClickListener addPlusListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, AddCarsActivity.class);
            context.startActivity(intent);
        }
    };

    /**
     * Holds the card's views; HomeCarsHolderView$HoderView_ViewBinding assigns each field by its
     * id and nulls it on unbind.
     */
    public static class HoderView{
        @BindView(R.id.tv_car_wcls)
        public TextView tv_car_wcls;
        @BindView(R.id.tv_car_wjks)
        public TextView tv_car_wjks;
        @BindView(R.id.tv_car_zt)
        public TextView tv_car_zt;
        @BindView(R.id.tv_car_hphm)
        public TextView tv_car_hphm;
        @BindView(R.id.tv_car_yxqz)
        public TextView tv_car_yxqz;
        @BindView(R.id.addBtn_plus)
        public ImageButton addBtn_plus;
    }
}
