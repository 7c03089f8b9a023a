/*
 * Shows the CarsIllegal records passed in the fragment arguments. A radio group narrows the list
 * to the last 30 days, the last 120 days, or all records. A row button opens the screen that fits
 * its record. Rows are drawn by the static CarsListViewHolder, which picks its buttons from the
 * shared static typeList, so the adapter writes this instance's mode there before each row. Row
 * buttons post events on the default EventBus; every registered instance receives them and acts
 * only on records or serials from its own list. Picture requests are queued under tag T and
 * cancelled in onDestroy.
 */
package com.norratec.fluidkm.ui.home1;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonObjectRequest;
import com.simple.imagebrowser.ImageBrowser;
import com.simple.imagebrowser.adapter.ImageAdapter;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.CarsIllegal;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.CarsIllegalPICEvent;
import com.norratec.fluidkm.events.JiaofeiEvent;
import com.norratec.fluidkm.events.JuedingshuEvent;
import com.norratec.fluidkm.ui.WebViewActivity2;
import com.norratec.fluidkm.ui.imageBrowser.GlideImagePagerAdapter;
import com.norratec.fluidkm.view.VButton;

import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.list.ViewHolderBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的违章
 */
public class CarIllegalManageFragment2 extends BaseFragmentV4 {

    /**
     * All records from the "list" argument; the ownership checks for incoming events search it.
     */
    List<CarsIllegal> list;
    /**
     * Records whose wfsj date falls within the last 30 days, filled once in initView.
     */
    List<CarsIllegal> list1 = new ArrayList<>();
    /**
     * Records within the last 120 days, so every entry of list1 is also here.
     */
    List<CarsIllegal> list2 = new ArrayList<>();
    /**
     * Stays null while list is empty, which is why the radio listeners test it before use.
     */
    private ListViewDataAdapter<CarsIllegal> mAdapter;

    @BindView(R.id.view_pager_list_view)
    public ListView mListView;

    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.radioButton0)
    RadioButton radioButton0;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Static so the static row holder can read it. Every instance shares it, so each fragment
     * writes its own mode here before each of its rows is drawn. It comes from the "typeList"
     * argument and defaults to 0.
     */
    public static int typeList = 1;

    /** Row mode of this instance, copied into typeList before each of its rows is drawn. */
    private int mTypeList;

    /** Set while this instance waits for a picture it requested. */
    private boolean mPicRequested;

    /**
     * Registered here and unregistered in onDestroy, so events reach the fragment for its whole
     * life, not only while its view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * The view is built only the first time. Later calls reuse contentView with its adapter and
     * data, and bind again so the fields point at it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            contentView = this.initView(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, contentView);
        return contentView;

    }

    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.my_car_illegal_list2, null);
        ButterKnife.bind(this, contentView);
        Bundle bundle = getArguments();
        // The bundle and its "list" entry must both be present; if either is missing, this line or
        // the loop below throws.
        list = (List<CarsIllegal>) bundle.getSerializable("list");

        // The pattern gives eleven characters: a four-digit year, a two-digit month and a
        // two-digit day, each followed by its unit character. That is the width of the wfsj prefix
        // compared below, so string order matches date order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        Calendar cal = Calendar.getInstance();
        // cal is moved twice, so month1 is 30 days ago and month2 is 30 + 90 = 120 days ago.
        cal.add(Calendar.DAY_OF_YEAR, -30);
        String month1 = sdf.format(cal.getTime());
        cal.add(Calendar.DAY_OF_YEAR, -90);
        String month2 = sdf.format(cal.getTime());
        // A record dated 45 days ago fails the month1 test and passes the month2 test, so it lands
        // in list2 only. Each wfsj needs at least 11 characters, or substring throws.
        for (CarsIllegal i : list) {
            if (i.getWfsj().substring(0, 11).compareTo(month1) >= 0) {
                list1.add(i);
            }
            if (i.getWfsj().substring(0, 11).compareTo(month2) >= 0) {
                list2.add(i);
            }
        }
        // Must come before callBackGetCarListByUId, whose adapter copies mTypeList into typeList
        // for every row.
        typeList = bundle.getInt("typeList", 0);
        mTypeList = typeList;
        callBackGetCarListByUId(list);

        // Checking a radio button fires the listener of both the newly checked and the unchecked
        // button. The isChecked test lets only the newly checked one swap the adapter's data.
        // Buttons 0, 1 and 2 load list1, list2 and list in turn.
        radioButton0.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radioButton0.isChecked() && mAdapter != null) {
                    Log.e(T, "0");
                    mAdapter.getDataList().clear();
                    mAdapter.getDataList().addAll(list1);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        radioButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radioButton1.isChecked() && mAdapter != null) {
                    Log.e(T, "1");
                    mAdapter.getDataList().clear();
                    mAdapter.getDataList().addAll(list2);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        radioButton2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (radioButton2.isChecked() && mAdapter != null) {
                    Log.e(T, "2");
                    mAdapter.getDataList().clear();
                    mAdapter.getDataList().addAll(list);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        return contentView;
    }

    /**
     * With no records, only the empty view is shown and no adapter is made, so the radio buttons
     * then do nothing. Otherwise the adapter starts with the full list, and the radio buttons
     * replace its contents later.
     */
    public void callBackGetCarListByUId(List<CarsIllegal> list) {
        if (list.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            mAdapter = new ListViewDataAdapter<CarsIllegal>() {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Must run before super.getView, which has the holder fill the row using
                    // typeList.
                    typeList = mTypeList;
                    return super.getView(position, convertView, parent);
                }
            };
            mAdapter.setViewHolderClass(this, CarsListViewHolder.class);
            mListView.setAdapter(mAdapter);
            mAdapter.getDataList().addAll(list);
            mAdapter.notifyDataSetChanged();
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by tag T drops this fragment's picture requests that are still pending.
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(this.T);
    }

    /**
     * Pay button: opens WebViewActivity2 with the record, but only in the instance whose list
     * holds it; other instances on the bus return.
     */
    @Subscribe
    public void onEventMainThread(JiaofeiEvent e) {//缴费
        if (!ownsRecord(e.getData())) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), WebViewActivity2.class);
        intent.putExtra("carsIllegal", e.getData());
        getActivity().startActivity(intent);
    }

    /**
     * Decision button: the same ownership check, then opens ElectronicCertificateActivity with the
     * record.
     */
    @Subscribe
    public void onEventMainThread(JuedingshuEvent e) {//决定书
        if (!ownsRecord(e.getData())) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), com.norratec.fluidkm.ui.home1.ElectronicCertificateActivity.class);
        intent.putExtra("carsIllegal", e.getData());
        getActivity().startActivity(intent);
    }

    @Subscribe
    public void onEventMainThread(CarsIllegalPICEvent e) {
        // Runs for every event type, including GET_PIC, which then shows the loader again through
        // requestPIC.
        hideLoad();
        switch (e.getEvent()) {
            // Posted by a row's photo button with only the serial, so ownership is checked by
            // serial, not by record.
            case EVENT_TYPE_GET_PIC:
                if (ownsXh(e.getXh())) {
                    requestPIC(e.getXh());
                }
                break;
            // Only the instance that sent a request shows the result. The flag is cleared first,
            // so a repeated success event is ignored.
            case EVENT_TYPE_GET_PIC_SUCCEED:
                if (mPicRequested) {
                    mPicRequested = false;
                    showImageBrowser(e.getIllegalPic());
                }
                break;
            // Any other event type ends the wait without showing anything.
            default:
                mPicRequested = false;
                break;
        }
    }

    /**
     * Uses list.contains, so the match goes by CarsIllegal's equals. Returns false before list is
     * set.
     */
    private boolean ownsRecord(Object record) {
        return list != null && list.contains(record);
    }

    /**
     * True when some record has an equal xh. A null xh or an unset list gives false.
     */
    private boolean ownsXh(Object xh) {
        if (list == null || xh == null) {
            return false;
        }
        for (CarsIllegal i : list) {
            if (xh.equals(i.getXh())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posted by a row's checkIllegal button. clbj 1 with jkbj 0 opens
     * ElectronicCertificateActivity, and clbj 0 opens CheckIllegalActivity whatever jkbj is. Other
     * combinations, such as clbj 1 with jkbj 1, do nothing.
     */
    @Subscribe
    public void onEventMainThread(CarsIllegal itemData) {
        if (!ownsRecord(itemData)) {
            return;
        }
        if (itemData.getClbj() == 1 && itemData.getJkbj() == 0) {  // 已处理 未缴款
            Intent intent = new Intent(getActivity(), ElectronicCertificateActivity.class);
            intent.putExtra("carsIllegal", itemData);
            startActivity(intent);
        } else if (itemData.getClbj() == 0) {     // 未处理

            Intent intent = new Intent(getActivity(), CheckIllegalActivity.class);
            intent.putExtra("carsIllegal", itemData);
            startActivity(intent);
        }
    }

    /**
     * A null or empty picture list opens nothing. Otherwise the pictures are paged in a browser
     * that a tap closes.
     */
    private void showImageBrowser(List<String> list) {
        if (list != null && list.size() > 0) {
            ImageAdapter adapter = new GlideImagePagerAdapter(getApplicationContext(), list);
            ImageBrowser imageBrowser = new ImageBrowser(getActivity());
            imageBrowser.setImageAdapter(adapter);
            imageBrowser.setTapDismiss(true);

            imageBrowser.show();
        }
    }

    /**
     * The flag is set before queueing, so the success event finds it set. The tag T lets onDestroy
     * cancel the request.
     */
    public void requestPIC(String xh) {
        mPicRequested = true;
        showLoad();
        CarEngine carEngine = new CarEngine();
        JsonObjectRequest request = carEngine.queryVehViolationPic(xh);
        getApplicationContext().addToRequestQueue(request, T);
    }


    /**
     * Static, so it cannot reach the fragment. It reads the static typeList and sends clicks as
     * bus events that each fragment filters.
     */
    public static class CarsListViewHolder extends ViewHolderBase<CarsIllegal> {
        @BindView(R.id.tv_lg_wfdz)
        public TextView tv_lg_wfdz;
        @BindView(R.id.tv_lg_wfms)
        public TextView tv_lg_wfms;
        @BindView(R.id.tv_lg_wfsj)
        public TextView tv_lg_wfsj;
        @BindView(R.id.tv_lg_fkje)
        public TextView tv_lg_fkje;
        @BindView(R.id.checkIllegal)
        public VButton checkIllegal;
        @BindView(R.id.checkIllegal_no)
        public VButton checkIllegal_no;
        @BindView(R.id.line1)
        public View line1;
        @BindView(R.id.dzpz)
        public VButton dzpz;
        @BindView(R.id.jiaofei)
        public VButton jiaofei;
        @BindView(R.id.seeDetail)
        public VButton seeDetail;
        @BindView(R.id.tv_lg_wfjfs)
        public TextView tv_lg_wfjfs;
        @BindView(R.id.getPic)
        public LinearLayout getPic;
        @BindView(R.id.tv_lg_xh)
        public TextView tv_lg_xh;

        /**
         * Binding right after inflating gives showData its view fields.
         */
        @Override
        public View createView(LayoutInflater layoutInflater) {
            View rootView = layoutInflater.inflate(R.layout.list_view_cars_illegal_view_item, null);
            ButterKnife.bind(this, rootView);
            return rootView;
        }

        /**
         * Record shown by this row, replaced on each showData.
         */
        CarsIllegal itemData;

        @Override
        public void showData(int position, final CarsIllegal itemData) {
            this.itemData = itemData;
            // String.valueOf shows a null value as the text "null" instead of throwing.
            tv_lg_wfdz.setText(String.valueOf(itemData.getWfdz()));
            tv_lg_wfms.setText(String.valueOf(itemData.getWfms()));
            tv_lg_wfsj.setText(String.valueOf(itemData.getWfsj()));
            // Only an exact empty string counts as no decision number; a null one takes the else
            // branch.
            if ("".equals(itemData.getJdsbh())){
                tv_lg_xh.setText("编号 : " + itemData.getXh());
            }else {
                tv_lg_xh.setText("决定书 : " + itemData.getJdsbh());
            }
            tv_lg_fkje.setText(String.valueOf(itemData.getFkje()));
            tv_lg_wfjfs.setText(String.valueOf(itemData.getWfjfs()));
            // Mode 0 shows the photo button plus, depending on isHandle, either checkIllegal or
            // checkIllegal_no. Mode 1 shows the photo, pay and detail buttons, and mode 2 the
            // photo and detail buttons. Any other value leaves the visibilities as the reused row
            // had them.
            if (typeList == 0) {
                line1.setVisibility(View.VISIBLE);
                dzpz.setVisibility(View.VISIBLE);
                jiaofei.setVisibility(View.GONE);
                seeDetail.setVisibility(View.GONE);
                if (itemData.isHandle()) {
                    checkIllegal.setVisibility(View.VISIBLE);
                    checkIllegal_no.setVisibility(View.GONE);
                } else {
                    checkIllegal.setVisibility(View.GONE);
                    checkIllegal_no.setVisibility(View.VISIBLE);
                }

            } else if (typeList == 1) {
                line1.setVisibility(View.VISIBLE);
                checkIllegal.setVisibility(View.GONE);
                dzpz.setVisibility(View.VISIBLE);
                checkIllegal_no.setVisibility(View.GONE);
                jiaofei.setVisibility(View.VISIBLE);
                seeDetail.setVisibility(View.VISIBLE);
            } else if (typeList == 2) {
                line1.setVisibility(View.VISIBLE);
                checkIllegal.setVisibility(View.GONE);
                dzpz.setVisibility(View.VISIBLE);
                checkIllegal_no.setVisibility(View.GONE);
                jiaofei.setVisibility(View.GONE);
                seeDetail.setVisibility(View.VISIBLE);
            }

        /*决定书*/
            seeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Listeners are replaced on every bind, so a reused row posts the record it
                    // now shows.
                    EventBus.getDefault().post(new JuedingshuEvent(itemData));
                }
            });
        /*缴费*/
            jiaofei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new JiaofeiEvent(itemData));
                }
            });
            //查看违章照片
            dzpz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends only the serial; the fragment whose list holds it makes the request.
                    EventBus.getDefault().post(new CarsIllegalPICEvent(CarsIllegalPICEvent.EVENT.EVENT_TYPE_GET_PIC, itemData.getXh()));
                }
            });
            checkIllegal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the record itself; each fragment's CarsIllegal handler checks
                    // ownership before acting.
                    EventBus.getDefault().post(itemData);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
