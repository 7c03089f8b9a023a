/*
 * Wires an AMap map to three flows. onCreate requests the camera list, and its reply arrives as a
 * MapEvent; showCameras then adds one marker per camera, each carrying its Cameras object. A
 * keyboard search runs an asynchronous PoiSearch whose result replaces the place markers, each
 * carrying its PoiItem, and onMarkerClick picks the detail panel by that object's type. Location
 * fixes go from the AMapLocationClient through onLocationChanged to the listener the map passes to
 * activate. Every lifecycle call is forwarded to the map view.
 */
package com.norratec.fluidkm.ui.map;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.HeatmapTileProvider;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.NaviPara;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.Cameras;
import com.norratec.fluidkm.engine.MapEngine;
import com.norratec.fluidkm.events.MapEvent;
import com.norratec.fluidkm.view.VCheckBox;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 路况地图: the road cameras as markers on a map with the user's position, the camera / traffic /
 * heat layers, and a place search. A camera marker opens MapCameraDetailFragment, a place marker
 * MapPioDetailFragment, whose route request (MapEvent 3) starts navigation in the AMap app.
 */
public class LocationSourceActivity extends BaseActivity implements LocationSource, AMapLocationListener,
        AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener {

    /** AMap search's success code. */
    private static final int SEARCH_OK = 1000;
    /**
     * Every place search is limited to this city.
     */
    private static final String CITY = "昆明";
    /**
     * Zoom level used both when centring on the first camera and when centring on the first search
     * result.
     */
    private static final float ZOOM = 13;

    @BindView(R.id.go_back)
    ImageView goBack;
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.et_clear)
    ImageButton etClear;
    @BindView(R.id.camera)
    VCheckBox camera;
    @BindView(R.id.traffic)
    VCheckBox traffic;
    @BindView(R.id.heating)
    VCheckBox heating;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.frame_camera_detail)
    FrameLayout frameCameraDetail;

    FrameLayout framePoiDetail;
    MapView mapView;
    AMap aMap;

    /**
     * Set by the map in activate and cleared in deactivate; fixes are forwarded only while it is
     * non-null.
     */
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;

    /**
     * cameraMarkers and cameraPoints grow together in showCameras, one entry each per camera, so
     * the heat layer covers exactly the cameras that have markers.
     */
    private final List<Marker> cameraMarkers = new ArrayList<>();
    private final List<LatLng> cameraPoints = new ArrayList<>();
    /**
     * Holds only the current search's markers; clearPoi removes them from the map before each new
     * result is shown.
     */
    private final List<Marker> poiMarkers = new ArrayList<>();
    /**
     * Null whenever no heat layer is on the map.
     */
    private TileOverlay heatOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_source);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        framePoiDetail = (FrameLayout) findViewById(R.id.frame_poi_detail);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView gets onCreate with the saved state before getMap is used; onResume, onPause,
        // onSaveInstanceState and onDestroy below forward to it the same way.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // With this activity as location source, the map calls activate, which starts the location
        // client.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMarkerClickListener(this);
        // Starts the traffic layer in whatever state the traffic switch already shows.
        aMap.setTrafficEnabled(traffic.isChecked());

        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPoi();
                    // Returning true consumes the search action; any other editor action is left
                    // to default handling.
                    return true;
                }
                return false;
            }
        });

        MapEngine engine = new MapEngine();
        // Requests carry the tag T so that onDestroy can cancel any that are still pending.
        getApplicationContext().addToRequestQueue(engine.getCamerasList(), T);
    }

    @OnClick({R.id.go_back, R.id.et_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.et_clear:
                etSearchKey.setText("");
                // Clearing the text also removes the place markers and hides the place panel.
                clearPoi();
                break;
        }
    }

    @OnClick(R.id.camera)
    public void onclickCamera(View v) {
        for (Marker marker : cameraMarkers) {
            // Markers are hidden, not removed, so turning the switch back on shows them again
            // without reloading.
            marker.setVisible(camera.isChecked());
        }
    }

    @OnClick(R.id.traffic)
    public void onclickTraffic(View v) {
        aMap.setTrafficEnabled(traffic.isChecked());
    }

    /**
     * Heat layer over the camera positions.
     */
    @OnClick(R.id.heating)
    public void onclickHeating(View v) {
        // Any existing layer is removed first, so a click never leaves two heat layers on the map.
        if (heatOverlay != null) {
            heatOverlay.remove();
            heatOverlay = null;
        }
        // The layer is built from the points loaded at click time; with the switch on but no
        // cameras loaded yet, nothing is added, and showCameras does not add it afterwards.
        if (heating.isChecked() && !cameraPoints.isEmpty()) {
            HeatmapTileProvider provider = new HeatmapTileProvider.Builder().data(cameraPoints).build();
            heatOverlay = aMap.addTileOverlay(new TileOverlayOptions().tileProvider(provider));
        }
    }

    /**
     * Shows or hides the layer switches.
     */
    @OnClick(R.id.jianTu)
    public void onclickJianTu(View v) {
        linearLayout.setVisibility(linearLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Subscribe
    public void onEventMainThread(MapEvent event) {
        switch (event.getEvent()) {
            // camera list loaded
            case MapEvent.TYPE_CAMERAS_LIST:
                showCameras(event.getCamerasList());
                break;
            // route to a place
            case 3:
                startAMapNavi(new LatLng(event.getLatitude(), event.getLongitude()));
                break;
        }
    }

    private void showCameras(List<Cameras> list) {
        // Each marker starts visible or hidden according to the camera switch at load time.
        for (Cameras cams : list) {
            LatLng latLng = new LatLng(cams.getLatitude(), cams.getLongitude());
            Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).title(cams.getCamera_name()));
            marker.setObject(cams);
            marker.setVisible(camera.isChecked());
            cameraMarkers.add(marker);
            cameraPoints.add(latLng);
        }
        // The map centres on the first camera in list order; an empty list leaves the view where
        // it is.
        if (!cameraPoints.isEmpty()) {
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cameraPoints.get(0), ZOOM));
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object data = marker.getObject();
        // The object attached to the marker decides the panel: Cameras from showCameras, PoiItem
        // from onPoiSearched; a marker with neither opens nothing.
        if (data instanceof Cameras) {
            showCameraDetail((Cameras) data);
        } else if (data instanceof PoiItem) {
            showPoiDetail((PoiItem) data);
        }
        // Returns true for every marker, so the click always counts as handled here.
        return true;
    }

    private void showCameraDetail(Cameras cams) {
        MapCameraDetailFragment fragment = new MapCameraDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("cameras", cams);
        fragment.setArguments(args);
        getFragmentManager().beginTransaction().replace(R.id.frame_camera_detail, fragment).commit();
        // Only one panel is visible at a time: this hides the place panel, and showPoiDetail hides
        // the camera panel.
        framePoiDetail.setVisibility(View.GONE);
        frameCameraDetail.setVisibility(View.VISIBLE);
    }

    private void showPoiDetail(PoiItem item) {
        MapPioDetailFragment fragment = new MapPioDetailFragment();
        Bundle args = new Bundle();
        // The place goes to the panel as four separate extras rather than as the PoiItem itself.
        args.putString("name", item.getTitle());
        args.putString("address", item.getSnippet());
        args.putDouble("latitude", item.getLatLonPoint().getLatitude());
        args.putDouble("longitude", item.getLatLonPoint().getLongitude());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_poi_detail, fragment).commit();
        frameCameraDetail.setVisibility(View.GONE);
        framePoiDetail.setVisibility(View.VISIBLE);
    }

    private void searchPoi() {
        String key = etSearchKey.getText().toString().trim();
        // A key of only spaces trims to empty and shows a toast instead of searching.
        if (key.equals("")) {
            showToast("请输入搜索内容");
            return;
        }
        hideKeyboard(etSearchKey);
        // The loading indicator stays until onPoiSearched calls hideLoad, on success or failure.
        showLoad();
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(key, "", CITY));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        hideLoad();
        // Old place markers are removed first, so a failed search also leaves the map without the
        // previous results.
        clearPoi();
        // Any non-success code, missing result or empty list ends with a toast and no markers.
        if (rCode != SEARCH_OK || result == null || result.getPois() == null || result.getPois().isEmpty()) {
            showToast("没有找到相关地点");
            return;
        }
        for (PoiItem item : result.getPois()) {
            LatLonPoint point = item.getLatLonPoint();
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(point.getLatitude(), point.getLongitude()))
                    .title(item.getTitle()).snippet(item.getSnippet()));
            marker.setObject(item);
            poiMarkers.add(marker);
        }
        // The guard above means at least one marker was added, so get(0) always has a result to
        // centre on.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(poiMarkers.get(0).getPosition(), ZOOM));
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    private void clearPoi() {
        for (Marker marker : poiMarkers) {
            marker.remove();
        }
        poiMarkers.clear();
        framePoiDetail.setVisibility(View.GONE);
    }

    public void startAMapNavi(LatLng latlng) {
        //调用高德地图app进行导航
        NaviPara naviPara = new NaviPara();
        naviPara.setTargetPoint(latlng);
        naviPara.setNaviStyle(4);
        try {
            AMapUtils.openAMapNavi(naviPara, AppController.getInstance());
        } catch (AMapException e) {
            //如果没安装会进入异常，调起下载页面
            AMapUtils.getLatestAMapApp(AppController.getInstance());
        }
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The client is created only once; a repeated activate just swaps in the new listener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // High-accuracy fixes repeat at this interval and are delivered to onLocationChanged.
            option.setInterval(2000);
            mlocationClient.setLocationListener(this);
            mlocationClient.setLocationOption(option);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // The null check makes a repeated call do nothing beyond clearing the listener.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only fixes with error code 0 reach the map; null or failed fixes are dropped, as are any
        // arriving after deactivate.
        if (mListener != null && aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mListener.onLocationChanged(aMapLocation);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Event delivery stops first; deactivate then stops and releases the location client
        // before the map view itself is destroyed.
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
        deactivate();
        mapView.onDestroy();
    }
}
