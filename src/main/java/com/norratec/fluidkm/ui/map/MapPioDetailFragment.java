/*
 * onCreate copies name, address and coordinates out of the arguments; onCreateView binds
 * frame_detail_poi once and fills title and address through showInfo. Both action buttons read
 * those same fields: getWay posts them in a MapEvent, and getNva builds a search URL under
 * Constants.HOST and opens it with an ACTION_VIEW intent.
 */
package com.norratec.fluidkm.ui.map;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.victor.loading.rotate.RotateLoading;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.events.MapEvent;
import com.norratec.fluidkm.utils.Constants;

import org.greenrobot.eventbus.EventBus;

/**
 * Panel for one point of interest. It shows the name and address, posts a route request through
 * EventBus, and opens a web map search.
 */
public class MapPioDetailFragment extends BaseFragmentV4 {

    @BindView(R.id.txt_title) TextView txt_title;
    @BindView(R.id.close_btn) ImageButton close_btn;
    @BindView(R.id.xiangxi) TextView xiangxi;
    @BindView(R.id.getWay) Button getWay;
    @BindView(R.id.rotateloading) RotateLoading rotateloading;


    String name;
    String address;
    /**
     * Boxed, but filled from Bundle.getDouble, which returns 0.0 for a missing key, so they hold a
     * value after onCreate.
     */
    Double latitude;
    Double longitude;

    LayoutInflater inflater;

    @OnClick(R.id.getWay)
    public void onclickGetWay(View v){
        // event 3: search a route to this point
        EventBus.getDefault().post(new MapEvent(3, latitude,longitude));
    }
    @OnClick(R.id.getNva)
    public void onclickGetNav(View v){
        // Name and address are each percent-encoded with Uri.encode so characters such as '&' stay
        // inside their parameter; for example "A&B" becomes "A%26B".
        String wd = Constants.HOST + "/mobile/webapp/search/search/qt=s&wd="+Uri.encode(name)+"&wd2="+Uri.encode(address);
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(wd));
        // startActivity throws ActivityNotFoundException if no installed app can open the URL.
        startActivity(browserIntent);
    }

    @OnClick(R.id.close_btn)
    public void onclick_close_btn(View v){
        // Only the root view is hidden; the fragment stays attached.
        getView().setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must be set with these keys before onCreate; the button handlers and
        // showInfo use only these copies.
        name = getArguments().getString("name");
        address =getArguments().getString("address");
        latitude = getArguments().getDouble("latitude");/** 纬度 */
        longitude =getArguments().getDouble("longitude");/** 经度 */


    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        this.inflater = inflater;

        // When contentView is already set it is reused, so inflation and binding happen only once.
        if (contentView == null) {


            contentView = inflater.inflate(R.layout.frame_detail_poi, null);

            ButterKnife.bind(this, contentView);
        }

        showInfo();


        return contentView;
    }



    public void showInfo(){

       // Both name and address must be non-null to fill the text views; otherwise the layout's own
       // text stays.
       if(name!=null && address!=null ){

           txt_title.setText(name);
           xiangxi.setText(address);
       }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
