/*
 * Drives the home screen: it binds the views with ButterKnife, shows weather, a scrolling
 * congestion list and an unprocessed-violation badge, and routes the nine grid buttons plus the
 * title, message and menu buttons to other screens. Weather is requested in onCreateView; vehicle
 * info and the traffic ranking are requested on every onResume. All three go to the app's Volley
 * queue and are cancelled in onDestroy. UI updates come from EventBus subscriptions, registered in
 * onCreate and unregistered in onDestroy. The move-car button runs a network check, a camera
 * check, a session check and then a background POST, whose result reaches the main-thread Handler.
 */
package com.norratec.fluidkm.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.StringRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sunfusheng.marqueeview.MarqueeView;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.TrafficRankingData;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.bean.Weather;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.engine.TrafficEngine;
import com.norratec.fluidkm.events.HomeEvent;
import com.norratec.fluidkm.events.HomeMentEvent;
import com.norratec.fluidkm.events.LoginEvent;
import com.norratec.fluidkm.events.TrafficRankingEvent;
import com.norratec.fluidkm.events.WeatherEvent;
import com.norratec.fluidkm.ui.ConvenientService.MoveCar.MoveCar;
import com.norratec.fluidkm.ui.ConvenientService.MoveCar.MoveCarRemind;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.ui.home1.Home1Activity;
import com.norratec.fluidkm.ui.home1.YpyxIllegaConfirmedOnline;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.DisplayUtils;
import com.norratec.fluidkm.utils.JumpUtils;
import com.norratec.fluidkm.utils.PreferenceUtil;
import com.norratec.fluidkm.utils.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeFragment extends BaseFragmentV4 implements LocationSource, AMapLocationListener {

    final int CAMERA_RESULT = 0;

    /**
     * Scrolling congestion lines built in the TrafficRankingEvent handler; tapping any item opens
     * the traffic screen.
     */
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;     //拥堵榜
    @BindView(R.id.weather)
    TextView tv_weather;         //天气
    @BindView(R.id.weatherImg)
    ImageView weatherImg;        //天气图标
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.btn_msg)
    ImageButton btnMsg;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    /**
     * Badge row whose visibility is driven by HomeEvent and LoginEvent: GONE for zero or logout,
     * INVISIBLE on fetch failure.
     */
    @BindView(R.id.ll_Wclwf)
    LinearLayout ll_Wclwf;      //违章记录
    @BindView(R.id.wclwz)
    TextView tv_wclwz;          //未处理违章数量
    @BindView(R.id.btn_mine)
    ImageButton btn_mine;       //侧滑按钮

    /**
     * The nine grid buttons; setBoxSize gives all of them the same minimum height, and onClick
     * dispatches on their ids.
     */
    @BindView(R.id.btn1)
    LinearLayout btn1;
    @BindView(R.id.btn2)
    LinearLayout btn2;
    @BindView(R.id.btn3)
    LinearLayout btn3;
    @BindView(R.id.btn4)
    LinearLayout btn4;
    @BindView(R.id.btn5)
    LinearLayout btn5;
    @BindView(R.id.btn6)
    LinearLayout btn6;
    @BindView(R.id.btn7)
    LinearLayout btn7;
    @BindView(R.id.btn8)
    LinearLayout btn8;
    @BindView(R.id.btn9)
    LinearLayout btn9;

    /**
     * Filled with the ranking's update time only when a TrafficRankingEvent reports SUCCEED.
     */
    @BindView(R.id.trafficTime)
    TextView trafficTime;
    @BindView(R.id.worstRanking)
    TextView worstRanking;
    TextView trafficRecent;

    @BindView(R.id.ranking_ll)
    LinearLayout rankingLl;

    /**
     * 请求成功
     **/
    private static final int GETMSG = 0;
    /**
     * 系统异常
     **/
    private static final int ERRORMSG = -1;
    /**
     * Receives GETMSG or ERRORMSG from the move-car worker thread, so the screen is only touched
     * on the Handler's looper thread.
     */
    private Handler handler;

    private AMapLocationClient mlocationClient = null;
    /**
     * Written only by onLocationChanged and not read anywhere in this class.
     */
    private boolean isLocation;      //是否定位成功

    public AMapLocationClientOption mLocationOption = null;

    /**
     * Set by activate and cleared by deactivate, following the LocationSource contract.
     */
    private OnLocationChangedListener mListener = null;

    /**
     * The ranking row, the worst-ranking text and the trafficRecent id all open the same traffic
     * screen as a marquee item click.
     */
    @OnClick({R.id.ranking_ll, R.id.worstRanking, R.id.trafficRecent})
    public void onclickRankingLl() {
        JumpUtils.jumpTraffic(getActivity());
    }

    @OnClick(R.id.ll_Wclwf)
    public void onclickWFXX() {
        JumpUtils.jumpWZCL(getActivity());
    }

    /**
     * Changes no state here; the side menu reacts to whoever subscribes to HomeMentEvent.
     */
    @OnClick(R.id.btn_mine)
    public void onclickOpenMenuToggle() {
        EventBus.getDefault().post(new HomeMentEvent());
    }

    private boolean isFirstLoc = true; // 是否首次定位

    public HomeFragment() {
        // The no-argument Handler binds to the Looper of the thread that builds the fragment,
        // normally the main thread, which is where handleMessage will run.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Hides the loader before any branch, so it is cleared even when the fragment has
                // already been detached.
                hideLoad();
                // tipsErrorMsg and startActivity need an attached activity, so a late reply after
                // detach is dropped.
                if (getActivity() == null) {
                    return;
                }
                if (msg.what == ERRORMSG) {
                    tipsErrorMsg();
                }
                if (msg.what == GETMSG) {
                    try {
                        // The reply must be a JSON object; rspCode must equal the string "0", and
                        // rspData holds a second JSON text that is parsed again.
                        Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                        if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                            String rspDataStr = maps.get("rspData");
                            if (StrKit.isNotBlank(rspDataStr)) {
                                Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
                                if (rspDataMap != null && rspDataMap.size() > 0) {
                                    String mvCarCtrlStatus = rspDataMap.get("status");
                                    // Only status "2" opens MoveCarRemind, carrying id, time and
                                    // address. Every other outcome (wrong code, blank or empty
                                    // rspData, other status, or any parse exception) falls back to
                                    // the MoveCar screen.
                                    if (StrKit.isEquals(mvCarCtrlStatus, "2")) {
                                        Intent intent = new Intent();
                                        intent.setClass(getActivity(), MoveCarRemind.class);
                                        intent.putExtra("id", rspDataMap.get("id"));
                                        intent.putExtra("time", rspDataMap.get("time"));
                                        intent.putExtra("address", rspDataMap.get("address"));
                                        startActivity(intent);
                                    } else {
                                        tipsErrorMsg();
                                    }
                                } else {
                                    tipsErrorMsg();
                                }
                            } else {
                                tipsErrorMsg();
                            }
                        } else {
                            tipsErrorMsg();
                        }
                    } catch (Exception e) {
                        tipsErrorMsg();
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the whole fragment
        // lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates only once; a recreated view reuses the same contentView, and ButterKnife
        // rebinds it on every call.
        if (contentView == null) {
            contentView = initView(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, contentView);
        // The title opens the older home screen (home1.Home1Activity), which nothing else starts.
        txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Home1Activity.class));
            }
        });

        marqueeView.setOnItemClickListener((new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                JumpUtils.jumpTraffic(getActivity());
            }
        }));

        // Shows any cached weather JSON from the "FluidKM" preferences at once, before the fresh
        // request below returns.
        String weather = PreferenceUtil.getValue(AppController.getInstance(), "FluidKM", "WEATHER", "");
        if (!weather.equals("")) {
            Weather result = JSON.parseObject(weather, Weather.class);
            showWeather(result);
        }

        requestWeather();
        return contentView;
    }

    @Subscribe
    public void onEventMainThread(TrafficRankingEvent event) {
        hideLoad();
        // Only SUCCEED is handled; any other outcome leaves the previous time and marquee list on
        // screen.
        switch (event.getEvent()) {
            case SUCCEED:
                trafficTime.setText(event.getTrafficRanking().getUpdateTime());
                List<String> info = new ArrayList<>();
                for (TrafficRankingData t : event.getTrafficRanking().getData()) {
                    // Each line reads "拥堵 " followed by road name, description and speed separated
                    // by single spaces, for example "拥堵 <road> <description> <speed>".
                    info.add("拥堵 " + t.getRoadName() + " " + t.getDescription() + " " + t.getSpeed());
                }
                // Replaces whatever list the marquee was showing with the new one.
                marqueeView.startWithList(info);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(HomeEvent event) {
        switch (event.getEvent()) {
            case WCLWF_SUCCEED:
                int wclwf = event.getWclwf();
                // A count of zero removes the row from the layout; a failure only makes it
                // INVISIBLE, so it keeps its space.
                if (wclwf == 0) {
                    ll_Wclwf.setVisibility(View.GONE);
                } else {
                    tv_wclwz.setText(String.valueOf(wclwf));
                    ll_Wclwf.setVisibility(View.VISIBLE);
                }
                break;
            case WCLWF_FAIL:
                ll_Wclwf.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        switch (event.getEvent()) {
            case LOGOUT:
                ll_Wclwf.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(MainActivity2.Dimension dimension) {
        setBoxSize(dimension);
    }

    public void setBoxSize(MainActivity2.Dimension dimension) {
        // Subtracts 46 dp from the height reported by MainActivity2. For example, if mHeight is
        // 1920 and dp2px(46) returns 138, then height is 1782, and a 1080-wide screen gives
        // btnWidth 360 and height/5 = 356.
        int height = dimension.mHeight - DisplayUtils.dp2px(46);
        DisplayMetrics dm = new DisplayMetrics();
        // Skipped when detached, because the window metrics come from the activity.
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int btnWidth = width / 3;
            int btnHeight = height / 5;
            // Keeps the smaller of the two, so in the example above every button gets a minimum
            // height of 356 px and never becomes taller than a third of the width.
            btnHeight = btnWidth > btnHeight ? btnHeight : btnWidth;
            btn1.setMinimumHeight(btnHeight);
            btn2.setMinimumHeight(btnHeight);
            btn3.setMinimumHeight(btnHeight);
            btn4.setMinimumHeight(btnHeight);
            btn5.setMinimumHeight(btnHeight);
            btn6.setMinimumHeight(btnHeight);
            btn7.setMinimumHeight(btnHeight);
            btn8.setMinimumHeight(btnHeight);
            btn9.setMinimumHeight(btnHeight);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the vehicle info and the traffic ranking on every resume, not just the first
        // time.
        requestData();
        requestTrafficEventRecent();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // Inflated with a null parent, so the root's layout params from XML are not applied
        // against the container.
        contentView = inflater.inflate(R.layout.frame_home, null);
        return contentView;
    }

    @Subscribe
    public void onEventMainThread(WeatherEvent event) {
        switch (event.getEvent()) {
            case SUCCEED:
                showWeather(event.getWendo());
                break;
            case FAIL:
                // When the fetch fails, the cached weather JSON is shown instead; with no cache,
                // the view stays as it was.
                String weather = PreferenceUtil.getValue(AppController.getInstance(), "FluidKM", "WEATHER", "");
                if (!weather.equals("")) {
                    Weather result = JSON.parseObject(weather, Weather.class);
                    showWeather(result);
                }
                break;
        }
    }

    public void showWeather(Weather weather) {
        if (getActivity() != null) {
            Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
            tv_weather.setTypeface(typeFace);
            // Current temperature with a degree sign, using the Roboto-Medium font from assets.
            tv_weather.setText(weather.getTemp_curr() + "°");
            String weatherUrl = weather.getWeather_icon();
            // Rewrites the icon URL: "/d/" becomes "/d1/" and "gif" becomes "png". For example
            // ".../d/3.gif" becomes ".../d1/3.png", and the padding step below turns it into
            // ".../d1/03.png".
            weatherUrl = weatherUrl.replace("/d/", "/d1/");
            weatherUrl = weatherUrl.replace("gif", "png");
            // Takes the text between the last "/" and the last ".", which must be an integer;
            // otherwise parseInt throws a NumberFormatException.
            String temp = weatherUrl.substring(weatherUrl.lastIndexOf("/") + 1, weatherUrl.lastIndexOf("."));
            if (Integer.parseInt(temp) < 10) {
                weatherUrl = weatherUrl.replace("/" + temp + ".", "/0" + temp + ".");
            }

            weatherImg.getLayoutParams();
            // Adds 23 dp of bottom padding before the image is loaded asynchronously into the
            // view.
            weatherImg.setPadding(0, 0, 0, DisplayUtils.dp2px(23));
            ImageLoader.getInstance().displayImage(weatherUrl, weatherImg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the Volley requests queued with T by the three request methods, then stops event
        // delivery.
        getApplicationContext().cancelRequests(T);
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.btn_msg, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_msg:
                JumpUtils.jumpMessageView(getActivity());
                break;
            case R.id.btn1:
                isLogain(getActivity());
                break;
            case R.id.btn2:
                JumpUtils.jumpWZCL(getActivity());
                break;
            case R.id.btn3:
                // For btn3, btn8 and btn9 the ping result is passed to JumpUtils, which decides
                // what to do offline; btn5, btn6 and btn7 show the network alert themselves.
                JumpUtils.jumpFJCW(getActivity(), isConnect());
                break;
            case R.id.btn4:
                // btn4 only shows a toast.
                showToast("正在升级中...");
                break;
            case R.id.btn5:
                if (isConnect()) {
                    JumpUtils.jumpWebView(getActivity(), Constants.HOST + "/service.html");
                } else {
                    new AlertView("提示", "你的网络不通畅\n\n请稍后再进行操作!", null, new String[]{"我知道了"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                        public void onItemClick(Object o, int position) {
                        }
                    }).show();
                }
                break;
            case R.id.btn6:
                if (isConnect()) {
                    // An empty "YPYXFirst" preference opens YpyxIllegaConfirmedOnline first; any
                    // stored value goes straight to jumpYPYX.
                    if (PreferenceUtil.getValue(getActivity(), "FluidKM", "YPYXFirst", "").equals("")) {
                        Intent intent = new Intent(getActivity(), YpyxIllegaConfirmedOnline.class);
                        startActivity(intent);
                    } else {
                        JumpUtils.jumpYPYX(getActivity());
                    }
                } else {
                    new AlertView("提示", "你的网络不通畅\n\n请稍后再进行操作!", null, new String[]{"我知道了"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                        public void onItemClick(Object o, int position) {
                        }
                    }).show();
                }
                break;
            case R.id.btn7:
                if (isConnect()) {
                    JumpUtils.jumpWebView(getActivity(), Constants.HOST + "/cxkmWeb/new_file.html");
                } else {
                    new AlertView("提示", "你的网络不通畅\n\n请稍后再进行操作!", null, new String[]{"我知道了"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                        public void onItemClick(Object o, int position) {
                        }
                    }).show();
                }
                break;
            case R.id.btn8:
                JumpUtils.jumpMap2(getActivity(), isConnect());
                break;
            case R.id.btn9:
                JumpUtils.jumpGZSB(getActivity(), isConnect());
                break;
        }
    }

    public void requestData() {
        // Does nothing when no user is logged in; otherwise the logged-in user's auth key is sent.
        UserInfo userInfo = AccountUtils.getLoginUser();
        if (userInfo != null) {
            CarEngine carEngine = new CarEngine();
            JsonObjectRequest jsonObjectRequest = carEngine.homeVehInfo(AccountUtils.getLoginUser().getAuthKey());
            AppController.getInstance().addToRequestQueue(jsonObjectRequest, T);
        }
    }

    public void requestWeather() {
        CarEngine carEngine = new CarEngine();
        // Sent whether or not a user is logged in.
        StringRequest stringRequest = carEngine.getWeather();
        AppController.getInstance().addToRequestQueue(stringRequest, T);
    }

    public void requestTrafficEventRecent() {
        TrafficEngine trafficEngine = new TrafficEngine();
        JsonRequest jsonRequest = trafficEngine.getTrafficRanking();
        AppController.getInstance().addToRequestQueue(jsonRequest, T);
    }

    /**
     * 登入检测并需要检测网络连接畅通情况跟摄像头使用授权情况，主要用于移车
     */
    private void isLogain(final Activity activity) {
        // The checks run in a fixed order (network ping, camera open, session id), and the POST is
        // sent only when all three pass. Each failure shows its own alert.
        if (!isConnect()) {
            //网络不通畅
            new AlertView("提示", "你的网络不通畅\n\n请稍后再进行操作!", null, new String[]{"我知道了"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
                public void onItemClick(Object o, int position) {
                }
            }).show();
        } else {
            if (isCameraCanUse()) {
                // A blank session id leads to a login prompt; only position 0 of that dialog opens
                // the login screen.
                String sessionId = UserInfos.getSessionId(activity);
                if (StrKit.isNotBlank(sessionId)) {
                    sendRequestmvCarCtrlGet(sessionId);
                } else {
                    new AlertView("提示", "请先登录帐号", "取消", new String[]{"确定"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
                        public void onItemClick(Object o, int position) {
                            if (position == 0) {
                                JumpUtils.jumpLogin(activity);
                            }
                        }
                    }).show();
                }
            } else {
                // A camera that cannot be opened, whether from a missing permission or any other
                // exception, leads to this alert.
                new AlertView("提示", "未获得摄像头使用授权\n\n请在手机设置中开启app的相机权限", null, new String[]{"知道了"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
                    public void onItemClick(Object o, int position) {

                    }
                }).show();
            }
        }
    }

    /**
     * 请求查询挪车信息
     *
     * @param sessionID
     */
    private void sendRequestmvCarCtrlGet(final String sessionID) {
        // The blocking HttpClient call runs off the main thread, and its result goes back only
        // through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient client = new DefaultHttpClient();
                HttpPost post = new HttpPost(Constants.HOST + "/jjbmService/mvCarCtrl/get");
                try {
                    String boundary = "----------ThIs_Is_tHe_bouNdaRY_$";
                    // The same boundary string is used in the entity and in the Content-Type
                    // header, so the server can split the two form parts.
                    MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, boundary, Charset.defaultCharset());
                    multipartEntity.addPart("sessionId", new StringBody(sessionID, Charset.forName("UTF-8")));
                    // Sends the session id with an empty id part.
                    multipartEntity.addPart("id", new StringBody("", Charset.forName("UTF-8")));

                    post.setEntity(multipartEntity);
                    post.addHeader("Content-Type", "multipart/form-data; boundary=" + boundary);
                    // The HTTP status is not checked; whatever body comes back is handed to the
                    // handler's rspCode checks.
                    HttpResponse response = client.execute(post);

                    InputStream in = response.getEntity().getContent();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuffer sb = new StringBuffer();
                    String line = "";
                    // readLine drops line breaks, so the body is joined into one string before
                    // JSON parsing.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();

                    Message msg = new Message();
                    msg.what = GETMSG;
                    msg.obj = sb.toString();
                    handler.sendMessage(msg);

                } catch (Exception e) {
                    // Any exception (connect, read or entity build) becomes ERRORMSG, which the
                    // handler turns into the MoveCar screen.
                    Message msg = new Message();
                    msg.what = ERRORMSG;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                } finally {
                    // Runs on both the success and the failure path, so the client's connections
                    // are released either way.
                    client.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * 未成功定位或无法连接都进入移车状态
     */
    private void tipsErrorMsg() {
        // Called only from handleMessage after its getActivity check, so the activity is attached
        // here.
        Intent intent = new Intent();
        intent.setClass(getActivity(), MoveCar.class);
        startActivity(intent);
    }

    /**
     * 判断当前网络状态
     */
    public boolean isConnect() {
        boolean connect = false;
        // Shows a loader that every exit path below hides again.
        showLoad3();
        Runtime runtime = Runtime.getRuntime();
        try {
            String url = new java.net.URL(Constants.HOST).getHost();
            // Pings the HOST host once with a 3 second deadline; exit code 0 means reachable, and
            // any other code or an IOException/InterruptedException means not reachable.
            Process process = runtime.exec("ping -c 1 -w 3 " + url);
            // Blocks the calling thread until ping exits, up to about 3 seconds.
            int ret = process.waitFor();
            if (ret == 0) {
                connect = true;
                hideLoad();
            } else {
                hideLoad();
            }
        } catch (IOException e) {
            hideLoad();
        } catch (InterruptedException e) {
            hideLoad();
        }
        return connect;
    }


    public void location() {
        showLoad3();
        // Builds a one-shot, high-accuracy client with this fragment as the listener; its result
        // arrives in onLocationChanged, which hides the loader shown above.
        mlocationClient = new AMapLocationClient(getApplicationContext());
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);

        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

        // 启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Stores the map's listener; deactivate clears it.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        // Stops the client only if location() has created it.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
    }

    public static boolean isCameraCanUse() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            // Opens the default camera and reads and writes its parameters; any exception here,
            // including a null camera or the camera being held elsewhere, yields false.
            mCamera = Camera.open();
            Camera.Parameters mParameters;
            mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        }
        // Releases the camera on both outcomes so this probe does not keep it open.
        if (mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Error code 12 leaves the loader showing and sets isLocation to false; every other
            // code, 0 included, hides the loader and sets it to true.
            if (aMapLocation.getErrorCode() == 12) {
                isLocation = false;
            } else {
                hideLoad();
                isLocation = true;
            }
        }
    }
}
