/*
 * Shows the CarsIllegal records of one car, passed in under the extra "car", split across three
 * tabs. Each onResume asks CarEngine.QueryVehViolation for the records. The CarsIllegalEvent reply
 * is sorted into list0, list1 and list2 by getClbj and getJkbj, and the checked tab's list goes to
 * a fragment in content_frame. The first two tabs use CarIllegalManageFragment and the third uses
 * CarIllegalManageFragment2; each gets the list and the tab index as arguments.
 */
package com.norratec.fluidkm.ui.home1;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.Cars;
import com.norratec.fluidkm.bean.CarsIllegal;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.CarsIllegalEvent;
import com.norratec.fluidkm.utils.AccountUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarIllegalManageActivity extends BaseActivity {
    @BindView(R.id.radioButton0)
    RadioButton radioButton0;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.title)
    TextView title;
    /**
     * Read from the intent in onCreate; requestData sends its getHphm, getFdjh and getHpzl values.
     */
    Cars cars = null;

    /**
     * The three tab lists stay the same objects for the activity's life; each reply clears and
     * refills them.
     */
    List<CarsIllegal> list0 = new ArrayList<>();
    List<CarsIllegal> list1 = new ArrayList<>();
    List<CarsIllegal> list2 = new ArrayList<>();


    @OnClick(R.id.go_back)
    public void onClickGoBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.car_illegal_manage);

        ButterKnife.bind(this);

        cars = (Cars) getIntent().getSerializableExtra("car");
        title.setText(cars.getHphm());

        radioButton0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // Only the newly checked button acts, because onCheckedChanged also fires for the
                // button being unchecked.
                if (radioButton0.isChecked()) {
                    Log.e(T, "0");
                    showData(list0, 0);
                }

            }
        });

        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                if (radioButton1.isChecked()) {
                    Log.e(T, "1");
                    showData(list1, 1);
                }

            }
        });


        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                if (radioButton2.isChecked()) {
                    Log.e(T, "2");
                    // The third tab goes through showData2, so it gets a different fragment class
                    // from the other two.
                    showData2(list2, 2);
                }

            }
        });


        //添加接收
        EventBus.getDefault().register(this);
    }

    /**
     * Requests fresh data every time the screen comes to the front, so returning from another
     * screen reloads the lists; onCreate has already registered the subscriber by then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    public void requestData() {
        CarEngine engine = new CarEngine();
        UserInfo userInfo = AccountUtils.getLoginUser();
        // With no logged-in user or no car, nothing is requested and no loader is shown.
        if (userInfo != null&&cars!=null) {
            showLoad();
            JsonObjectRequest request = engine.QueryVehViolation(userInfo.getAuthKey(), cars
                    .getHphm(), cars.getFdjh(), cars.getHpzl());
            getApplicationContext().addToRequestQueue(request, T);
        }

    }

    /**
     * Holds the latest list from the event; the three tab lists are built from it.
     */
    List<CarsIllegal> list;

    @Subscribe
    public void onEventMainThread(CarsIllegalEvent event) {
        hideLoad();
        switch (event.getEvent()) {
            case CarsIllegalEvent.TYPE_GET_CARS_LIST:
                list = event.getList();

                list0.clear();
                list1.clear();
                list2.clear();

                // Sorting, checked in order: clbj 0 goes to list0, and clbj 1 with jkbj 0 goes to
                // list1. Anything else goes to list2, for example clbj 1 with jkbj 1, or clbj 2
                // with any jkbj.
                for (CarsIllegal c : list) {
                    if (c.getClbj() == 0) {
                        list0.add(c);
                    } else if (c.getClbj() == 1 && c.getJkbj() == 0) {
                        list1.add(c);
                    } else {
                        list2.add(c);
                    }

                }


                // Rebuilds the fragment of whichever tab is checked so it shows the new lists.
                if (radioButton0.isChecked()) {
                    showData(list0, 0);
                }
                if (radioButton1.isChecked()) {
                    showData(list1, 1);
                }
                if (radioButton2.isChecked()) {
                    showData2(list2, 2);
                }

                // On the first reply no button is checked yet. Checking radioButton0 fires its
                // listener, which shows list0, so that tab is loaded once, not twice.
                if(!(radioButton0.isChecked()||radioButton1.isChecked()||radioButton2.isChecked()))
                {
                    radioButton0.setChecked(true);
                }

                break;
            default:
                break;
        }

    }


    /**
     * Passes the list and the tab index as fragment arguments; the Serializable cast holds for the
     * callers here because list0 to list2 are ArrayLists.
     */
    public void showData(List<CarsIllegal> list, int typeList) {
        CarIllegalManageFragment newFrament = new CarIllegalManageFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putInt("typeList", typeList);

        newFrament.setArguments(bundle);

        gotoFragment(newFrament);
    }

    public void showData2(List<CarsIllegal> list, int typeList) {
        CarIllegalManageFragment2 newFrament = new CarIllegalManageFragment2();

        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        bundle.putInt("typeList", typeList);

        newFrament.setArguments(bundle);

        gotoFragment(newFrament);
    }


    private void gotoFragment(BaseFragmentV4 newFragment) {
        gotoFragment(newFragment, false);
    }

    /**
     * commitAllowingStateLoss lets the replace go through even when a reply arrives after the
     * activity has saved its state, where commit() would throw; that fragment change may then be
     * missing after a restore.
     */
    private void gotoFragment(BaseFragmentV4 newFragment, boolean canBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, newFragment);
        if (canBack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }


    /**
     * Unregisters the subscriber added in onCreate, so events stop reaching this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁解绑
        EventBus.getDefault().unregister(this);
    }
}
