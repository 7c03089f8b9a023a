/*
 * Lists the CarsIllegal records passed in the fragment arguments and turns row button clicks into
 * new screens or network requests. A row holder posts an event to the default EventBus when one of
 * its buttons is tapped. Every registered fragment receives that event, so each handler first uses
 * isOwnRow to check that the row is in its own adapter. Picture and driver-info requests show a
 * loader. Their reply events are acted on only while the matching waitingPic or waitingDriInfo
 * flag is set, which ties a reply to the fragment that asked. The static typeList, read from the
 * arguments, decides which buttons the rows show.
 */
package com.norratec.fluidkm.ui.home1;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.JsonObjectRequest;
import com.simple.imagebrowser.ImageBrowser;
import com.simple.imagebrowser.adapter.ImageAdapter;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.CarsIllegal;
import com.norratec.fluidkm.bean.DriverInfo;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.CarsIllegalPICEvent;
import com.norratec.fluidkm.events.DriverInfoEvent;
import com.norratec.fluidkm.events.JiaofeiEvent;
import com.norratec.fluidkm.events.JuedingshuEvent;
import com.norratec.fluidkm.ui.WebViewActivity2;
import com.norratec.fluidkm.ui.imageBrowser.GlideImagePagerAdapter;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.view.VButton;

import in.srain.cube.views.list.ListViewDataAdapter;
import in.srain.cube.views.list.ViewHolderBase;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarIllegalManageFragment extends BaseFragmentV4  {


    @BindView(R.id.view_pager_list_view)
    public ListView mListView;
    @BindView(R.id.empty_view)
    TextView emptyView;

    /**
     * Being static, this is shared by every instance and holds whatever the most recent initView
     * read; the no-argument holder constructor copies it. It starts at 1, but initView falls back
     * to 0 when the argument is absent.
     */
    public static int typeList = 1;
    /**
     * The row whose driver-info query is pending. The DriverInfoEvent handler puts it into the
     * CheckIllegalActivity intent.
     */
    private CarsIllegal itemDatas;
    /**
     * Set only when this fragment asked for a picture, so a picture reply meant for another
     * fragment is ignored.
     */
    private boolean waitingPic;
    /**
     * Set only while this fragment's driver-info query is outstanding. Other fragments' replies
     * are ignored.
     */
    private boolean waitingDriInfo;

    /**
     * Stays null when the list is empty. In that case isOwnRow matches nothing and every row event
     * is ignored.
     */
    private ListViewDataAdapter<CarsIllegal> mAdapter ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering is what lets the @Subscribe handlers below receive row events. It is paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // contentView survives view recreation, so the layout and the list are built only once.
        // Binding on every call reattaches the views to the fields.
        if (contentView==null) {
            initView(inflater,container,savedInstanceState);
        }
        ButterKnife.bind(this,contentView);
        return contentView;
    }

    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.my_car_illegal_list, null);
        ButterKnife.bind(this, contentView);

        // Expects arguments holding a serializable CarsIllegal list under "list". A missing bundle
        // or list throws here or in callBackGetCarListByUId. typeList is read as 0 when absent.
        Bundle bundle = getArguments();
        List<CarsIllegal> list= (List<CarsIllegal>) bundle.getSerializable("list");
        typeList = bundle.getInt("typeList",0);
         callBackGetCarListByUId(list);

        return contentView;
    }


    public void callBackGetCarListByUId(List<CarsIllegal> list){
        // An empty list only shows the empty view; no adapter is created.
        if (list.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else {

            mAdapter = new ListViewDataAdapter<CarsIllegal>();
            // typeList is passed along with the holder class, and the holder has a matching
            // Integer constructor that stores it.
            mAdapter.setViewHolderClass(this, CarsListViewHolder.class, typeList);
            mListView.setAdapter(mAdapter);
            // Rows are added after the adapter is attached, so notifyDataSetChanged is what makes
            // them appear.
            mAdapter.getDataList().addAll(list);
            mAdapter.notifyDataSetChanged();

            // Tapping a row does nothing; all actions come from the buttons inside each row.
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
        // Stops event delivery once the fragment is destroyed. The cancel call passes the same T
        // that requestPIC and requestQueryDriInfo queue with.
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
    }

    /**
     * Decides whether an event concerns this fragment's rows. An item matches if it is the very
     * same object, or, when xh is given, if String.valueOf(item.getXh()) equals xh. For example,
     * xh "57" matches an item whose getXh() is 57. Passing null for xh allows identity matches
     * only.
     */
    private boolean isOwnRow(Object data, String xh) {
        if (mAdapter != null) {
            for (CarsIllegal item : mAdapter.getDataList()) {
                if (item == data || (xh != null && xh.equals(String.valueOf(item.getXh())))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles a row's jiaofei button by opening WebViewActivity2 with the record as the
     * "carsIllegal" extra.
     */
    @Subscribe
    public void onEventMainThread(JiaofeiEvent event){
        if (!isOwnRow(event.getData(), null)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), WebViewActivity2.class);
        intent.putExtra("carsIllegal",event.getData());
        getActivity().startActivity(intent);
    }

    /**
     * Handles a row's seeDetail button by opening ElectronicCertificateActivity with the record.
     */
    @Subscribe
    public void onEventMainThread(JuedingshuEvent event){
        if (!isOwnRow(event.getData(), null)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), ElectronicCertificateActivity.class);
        intent.putExtra("carsIllegal",event.getData());
        getActivity().startActivity(intent);
    }

    @Subscribe
    public void onEventMainThread(CarsIllegalPICEvent event){
        // hideLoad runs for every picture event, including those for other fragments. For a
        // GET_PIC of its own row, requestPIC shows the loader again right after.
        hideLoad();
        switch (event.getEvent()){
            case EVENT_TYPE_GET_PIC:
                // GET_PIC comes from a row's dzpz button and carries only xh, so the row is
                // matched by xh alone.
                if (isOwnRow(null, event.getXh())) {
                    waitingPic = true;
                    requestPIC(event.getXh());
                }
                break;
            case EVENT_TYPE_GET_PIC_SUCCEED:
                // Only the fragment that set waitingPic shows the browser. The flag is cleared
                // first, so a repeated success event opens nothing.
                if (waitingPic) {
                    waitingPic = false;
                    showImageBrowser(event.getIllegalPic());
                }
                break;
            // Any other event type ends the wait without showing anything.
            default:
                waitingPic = false;
                break;
        }
    }

    /**
     * Receives the raw record posted by a row's checkIllegal button. With clbj 1 and jkbj 0 it
     * opens ElectronicCertificateActivity directly. With clbj 0 it starts a driver-info query. Any
     * other combination does nothing.
     */
    @Subscribe
    public void onEventMainThread(final CarsIllegal itemData){
        if (!isOwnRow(itemData, null)) {
            return;
        }
        // Stored for the DriverInfoEvent handler, which sends it on to CheckIllegalActivity.
        itemDatas = itemData;
        if (itemData.getClbj() == 1 && itemData.getJkbj() == 0) {
            Intent intent = new Intent(getActivity(), ElectronicCertificateActivity.class);
            intent.putExtra("carsIllegal", itemData);
            startActivity(intent);
        }
        else if(itemData.getClbj() == 0) {
            // With no logged-in user, no query is sent and waitingDriInfo stays unset.
            UserInfo userInfo = AccountUtils.getLoginUser();
            if (userInfo != null) {//获取登陆用户信息
                waitingDriInfo = true;
                requestQueryDriInfo(userInfo.getDriveId(), userInfo.getDriveRecord(), itemData);
            }
        }
    }

    /**
     * A null or empty list shows nothing. The local mAdapter here is an image pager adapter,
     * separate from the list adapter field.
     */
    private void showImageBrowser(List<String> list){
        if (list!=null&&list.size()>0){
            ImageAdapter mAdapter = new GlideImagePagerAdapter(getApplicationContext(),list);
            ImageBrowser mImageBrowser = new ImageBrowser(getActivity());
            mImageBrowser.setImageAdapter(mAdapter);
            mImageBrowser.setTapDismiss(true);
            mImageBrowser.show();
        }
    }

    /**
     * Shows the loader and queues the picture query for the given xh. The waitingPic flag has
     * already been set by the GET_PIC branch.
     */
    public void requestPIC(String xh){
        showLoad();
        CarEngine em  = new CarEngine();
        JsonObjectRequest jRequest = em.queryVehViolationPic(xh);
        getApplicationContext().addToRequestQueue(jRequest, T);
    }

    /**
     * hideLoad runs for every driver-info event, but only a fragment with waitingDriInfo set acts
     * on it. The flag is cleared before the switch, so one reply is handled only once.
     */
    @Subscribe
    public void onEventMainThread(DriverInfoEvent event){
        hideLoad();
        if (!waitingDriInfo) {
            return;
        }
        waitingDriInfo = false;
        switch (event.getEvent()){
            case SUCCEED:
                List<DriverInfo> infoList = event.getDriverInfo();
                // An empty result opens nothing. Otherwise the stored itemDatas is sent together
                // with the first entry's getLjjf() as a string under "ljjfs".
                if (infoList.size()>0){
                    Intent intent = new Intent(getActivity(), CheckIllegalActivity.class);
                    intent.putExtra("carsIllegal",itemDatas);
                    intent.putExtra("ljjfs",infoList.get(0).getLjjf().toString());
                    startActivity(intent);
                }
                break;
            // On failure, the event's message is shown as a toast.
            case FAIL:
                showToast(event.getMsg());
                break;
        }
    }

    /**
     * Shows showLoad3 instead of showLoad. The query is built from jszh and zxbh only.
     */
    public void requestQueryDriInfo(String jszh,String zxbh,CarsIllegal itemData){
        showLoad3();
        CarEngine em  = new CarEngine();
        JsonObjectRequest jRequest = em.queryQueryDriInfo(jszh,zxbh);
        getApplicationContext().addToRequestQueue(jRequest, T);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * This row holder is bound to each row view and keeps the typeList it was created with.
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
        @BindView(R.id.dzpz)/*电子凭证*/
        public VButton dzpz;
        @BindView(R.id.jiaofei)/*缴费*/
        public VButton jiaofei;
        @BindView(R.id.seeDetail)/*查看决定书*/
        public VButton seeDetail;
        @BindView(R.id.tv_lg_wfjfs)/*违反计分数*/
        public TextView tv_lg_wfjfs;
        @BindView(R.id.getPic)
        public LinearLayout getPic;
        @BindView(R.id.tv_lg_xh)
        public TextView tv_lg_xh;

        CarsIllegal itemData;

        /**
         * Fixed when the holder is constructed, so later changes to the static typeList do not
         * change the buttons this holder shows.
         */
        private final int typeList;

        /**
         * Used when no value is passed; copies the fragment's static typeList at that moment.
         */
        public CarsListViewHolder() {
            this(CarIllegalManageFragment.typeList);
        }

        public CarsListViewHolder(Integer typeList) {
            this.typeList = typeList;
        }

        @Override
        public View createView(LayoutInflater layoutInflater) {
            // ButterKnife.bind fills the @BindView fields above from the inflated row.
            View cellView = layoutInflater.inflate(R.layout.list_view_cars_illegal_view_item, null);
            ButterKnife.bind(this, cellView);
            return cellView;
        }

        /**
         * Runs for each row shown. Because a holder is reused for other rows, every visibility and
         * listener is set again for the current item.
         */
        @Override
        public void showData(int position, final CarsIllegal itemData) {
            this.itemData = itemData;
            // String.valueOf shows a null field as the text "null".
            tv_lg_wfdz.setText(String.valueOf(itemData.getWfdz()));
            tv_lg_wfms.setText(String.valueOf(itemData.getWfms()));
            tv_lg_wfsj.setText(String.valueOf(itemData.getWfsj()));
            // An empty decision number falls back to showing xh. A null one takes the else branch.
            if ("".equals(itemData.getJdsbh())){
                tv_lg_xh.setText("编号 : "+itemData.getXh());
            }else {
                tv_lg_xh.setText("决定书 : "+itemData.getJdsbh());
            }

            tv_lg_fkje.setText(String.valueOf(itemData.getFkje()));
            tv_lg_wfjfs.setText(String.valueOf(itemData.getWfjfs()));

            // Case 0 shows dzpz plus checkIllegal or checkIllegal_no, chosen by isHandle. Case 1
            // shows dzpz, jiaofei and seeDetail. Case 2 is like 1 but without jiaofei. Any other
            // value leaves the visibilities as the layout set them.
            if (typeList == 0){
                line1.setVisibility(View.VISIBLE);
                dzpz.setVisibility(View.VISIBLE);
                jiaofei.setVisibility(View.GONE);
                seeDetail.setVisibility(View.GONE);

                if (itemData.isHandle()){//本条违章可以处理
                    checkIllegal.setVisibility(View.VISIBLE);
                    checkIllegal_no.setVisibility(View.GONE);
                }else {
                    checkIllegal.setVisibility(View.GONE);
                    checkIllegal_no.setVisibility(View.VISIBLE);
                }
            }else if(typeList ==1){
                line1.setVisibility(View.VISIBLE);
                checkIllegal.setVisibility(View.GONE);
                dzpz.setVisibility(View.VISIBLE);
                checkIllegal_no.setVisibility(View.GONE);
                jiaofei.setVisibility(View.VISIBLE);
                seeDetail.setVisibility(View.VISIBLE);
            }else if(typeList ==2){
                line1.setVisibility(View.VISIBLE);
                checkIllegal.setVisibility(View.GONE);
                dzpz.setVisibility(View.VISIBLE);
                checkIllegal_no.setVisibility(View.GONE);
                jiaofei.setVisibility(View.GONE);
                seeDetail.setVisibility(View.VISIBLE);
            }

            // Listeners are replaced on each call so that they capture this row's item. They only
            // post events; the fragment's handlers do the work after isOwnRow.
            seeDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                       EventBus.getDefault().post(new JuedingshuEvent(itemData));
                }
            });

            jiaofei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new JiaofeiEvent(itemData));
                }
            });

            dzpz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts only xh, not the record, so the fragment matches this event by xh.
                    EventBus.getDefault().post(new CarsIllegalPICEvent(CarsIllegalPICEvent.EVENT.EVENT_TYPE_GET_PIC,itemData.getXh()));
                }
            });

            checkIllegal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posts the record itself, which onEventMainThread(CarsIllegal) receives.
                    EventBus.getDefault().post(itemData);
                }
            });
        }
    }
}
