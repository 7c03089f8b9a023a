/*
 * Collects a traffic violation report and posts it to the server once the reporter's SMS code has
 * been verified. The report holds the plate, time, place, behavior, the reporter's identity and
 * phone, and either three photos or one video. On creation it prefills the time and the logged-in
 * user's details, requests the behavior list, and starts a one-shot location fix that fills the
 * place and the coordinates. Evidence returns through onActivityResult, routed by the static
 * click_btn slot, and is kept both as a path (an emptiness marker) and as base64 (the payload).
 * Saving validates the form, stores the request map in setParams, sets yzmState to 1 and sends the
 * code check; the ChickIdentifyCodeEvent success handler then moves the state to 2 and triggers
 * addWfjbInfo.
 */
package com.norratec.fluidkm.ui.IllegalReporting;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.bean.Wfjbs;
import com.norratec.fluidkm.engine.AccountEngine;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.ChickIdentifyCodeEvent;
import com.norratec.fluidkm.events.MessageCodeEvent;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.BaseDialogFragment;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.DialogZoner;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.DialogZoners;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.OnLoginInforCompleted;
import com.norratec.fluidkm.ui.IllegalReporting.DialogTool.OnWfxwInforCompleted;
import com.norratec.fluidkm.ui.IllegalReporting.kit.ImageKit;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.ImageUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @功能描述  :违法举报页面
 */
public class wfjb extends BaseActivity implements LocationSource, AMapLocationListener, OnLoginInforCompleted, OnWfxwInforCompleted, View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind at the end of onCreate and are null before that
     * call, which is why earlier setup code looks views up with findViewById instead.
     */
    @BindView(R.id.imgbtn_cph)      ImageButton imgbtn_cph;
    @BindView(R.id.wfjb_carnber)    EditText wfjb_carnber;
    @BindView(R.id.wfjb_time)       EditText wfjb_time;
    @BindView(R.id.wfjb_place)      EditText wfjb_place;
    @BindView(R.id.wfjb_action)     EditText wfjb_action;
    @BindView(R.id.wfjb_name)       EditText wfjb_name;
    @BindView(R.id.wfjb_IDNumber)   EditText wfjb_IDNumber;
    @BindView(R.id.wfjb_phoneNumber)EditText wfjb_phoneNumber;
    @BindView(R.id.smsCode)         TextView smsCode;
    @BindView(R.id.send_sms)        TextView sendSms;
    @BindView(R.id.send_wfxw)       TextView send_wfxw;
    @BindView(R.id.spinner_cphtext) TextView spinner_cphtext;

    /**
     * The bottom sheet for choosing camera or gallery; showDialog rebuilds it on every call, and
     * each of its buttons dismisses it in onClick.
     */
    private Dialog        dialog;
    private View          inflate;
    private Button        takePhoto;
    private Button        choosePhoto;
    private Button        btn_cancel;

    /**
     * These are the evidence paths for the three photo slots and the video. The submit check only
     * tests whether each is empty, while the uploaded content comes from the matching base64
     * fields.
     */
    private String imgUrl1 = "";
    private String imgUrl2 = "";
    private String imgUrl3 = "";
    private String videoUrl = "";

    /**
     * Request codes for startActivityForResult. REQ_TAKE_PHOTO is shared by the camera screen and
     * the video screen, and onActivityResult tells them apart using click_btn.
     */
    private static final int REQ_TAKE_PHOTO   = 1001;
    private static final int REQ_CHOOSE_PHOTO = 1003;
    /**
     * Records which evidence button started the current pick: 1 to 3 for the photo slots, 4 for
     * the video. Because it is static, the value is shared by every instance of this activity.
     */
    private static int       click_btn        = 0;
    static final         int CAMERA_RESULT    = 0;
    public static final  int RESULT_FALSE     = 0;

    /**
     * A self-reference used inside the anonymous callbacks and passed as both context and listener
     * to the location client.
     */
    private wfjb me;

    /**
     * 0 before any submit; 1 once a valid form is waiting for the code check; 2 when the check
     * succeeds and the upload starts; then 3, so a later success event reaches 4 and does not
     * upload again.
     */
    private int yzmState = 0;//验证码验证状态

    /**
     * Base64 content of each evidence file, set in onActivityResult; it goes into the upload map
     * only when the matching path field is non-empty.
     */
    private String base64Img1 = "";
    private String base64Img2 = "";
    private String base64Img3 = "";
    private String base64Video = "";
    private Map<String,String> setParams;//上传信息

    /**
     * Evidence buttons looked up manually in onCreate; they also show the previews of the selected
     * photos or the video frame.
     */
    private   ImageButton imgbtn_phone1;
    private   ImageButton imgbtn_phone2;
    private   ImageButton imgbtn_phone3;
    private   ImageButton imgbtn_video1;
    /**
     * Extras for the video screen, rebuilt on each tap of the video button.
     */
    private Bundle         bundle;

    //定位相关
    private AMapLocationClient mlocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private OnLocationChangedListener mListener = null;
    private boolean isFirstLoc = true;
    /**
     * Both coordinates stay null until the first location callback, and are set to "0" when the
     * fix fails.
     */
    private String wfjb_jd;//经度
    private String wfjb_wd;//纬度

    /**
     * wfjb_wfxw holds the behavior list text from getVolley. wfxwCode holds the code mapped from
     * the last label chosen in the behavior dialog.
     */
    private String wfjb_wfxw = null;//违法行为
    private String wfxwCode = null;//转换违法行为代码
//------------------------------------

    @OnClick(R.id.titlebar_back_ib)
    public void onclickBack() {
        // Asks for confirmation before leaving. Only position 0, the single "退出" entry of the
        // button array, finishes the activity, so cancelling keeps the form.
        new AlertView("提示", "退出此次举报！", "取消", new String[]{"退出"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    finish();
                }
            }
        }).show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters here: the layout must be set before any findViewById, and me must be
        // assigned before location(), which passes it as context and listener.
        setContentView(R.layout.activity_wfjb);

            imgbtn_phone1 =(ImageButton) findViewById(R.id.imgbtn_phone1);
            imgbtn_phone2 =(ImageButton) findViewById(R.id.imgbtn_phone2);
            imgbtn_phone3 =(ImageButton) findViewById(R.id.imgbtn_phone3);
            imgbtn_video1 =(ImageButton) findViewById(R.id.imgbtn_video1);
        // Registering before the first requests are queued lets the SMS and code-check events
        // reach the @Subscribe handlers.
        EventBus.getDefault().register(this);


        me = this;
        //获取违法行为代码
        getVolley();
        //定位
        location();
        // The prefill runs before ButterKnife.bind, so it works through findViewById rather than
        // the bound fields.
        postTwxtNber();

        // Binding last fills the @BindView fields and attaches the @OnClick handlers that the rest
        // of the class relies on.
        ButterKnife.bind(this);
    }

    /**
     * 车牌选择for导入类
     */
    @OnClick(R.id.imgbtn_cph)
    public void onImgbtnCphClick() {
        // Opens the plate-region picker. The isFinishing check keeps a fragment from being shown
        // on an activity that is already closing.
        BaseDialogFragment dialog = new DialogZoner();
        if (this != null && !this.isFinishing()){
            dialog.show(this.getFragmentManager(), "dialog_zoner");
        }
    }

    @Override
    public void inputCompleted(String string) {
        // Called through OnLoginInforCompleted with the chosen region; this text becomes the
        // prefix of the plate in the submitted hphm value.
        spinner_cphtext = (TextView) findViewById(R.id.spinner_cphtext);
        spinner_cphtext.setText(string);
    }


    /*
    * 选择违法行为
    * */
    @OnClick(R.id.send_wfxw)
    public void onWfxwClick() {
        // The labels below must match, character for character, the ones compared in
        // inputWfxwCompleted. A label added here without a matching branch there leaves wfxwCode
        // unchanged.
        BaseDialogFragment dialog = new DialogZoners();
        Bundle args = new Bundle();
        ArrayList<String> list = new ArrayList<String>();

        list.add( "违反信号灯" );
        list.add("违反导向车道箭头行驶");
        list.add("穿插等候放行车辆");
        list.add("驶入非机动车道行驶");
        list.add("实线并道");
        list.add("逆向行驶");
        list.add("单双线实线掉头");
        list.add("占用公交车专用道行驶");

        // The dialog reads the type and the row labels from its arguments bundle.
        args.putString("type", "wfjb_wfxw");
        args.putStringArrayList("rows", list);
         dialog.setArguments(args);
        if (this != null && !this.isFinishing())
            dialog.show(this.getFragmentManager(), "dialog_zoner");


    }



    /*
    * 违法行为内容填充
    * */
    @Override
    public void inputWfxwCompleted(String wfxw,String wfxwmc) {
        // Shows the chosen label and maps it to the code used at submit time. A label with no
        // branch keeps the previously mapped code, which is still null if nothing has matched yet.
        wfjb_action = (EditText) findViewById(R.id.wfjb_action);
        wfjb_action.setText(wfxwmc);
        if(StrKit.isEquals(wfxwmc,"违反信号灯")){
            wfxwCode = "1625A";
        }else if(StrKit.isEquals(wfxwmc,"违反导向车道箭头行驶")){
            wfxwCode = "1208A";
        }else if(StrKit.isEquals(wfxwmc,"穿插等候放行车辆")){
            wfxwCode = "2413F";
        }else if(StrKit.isEquals(wfxwmc,"驶入非机动车道行驶")){
            wfxwCode = "1018A";
        }else if(StrKit.isEquals(wfxwmc,"实线并道")){
            wfxwCode = "1345A";
        }else if(StrKit.isEquals(wfxwmc,"逆向行驶")){
            wfxwCode = "1301A";
        }else if(StrKit.isEquals(wfxwmc,"单双线实线掉头")){
            wfxwCode = "1345A";
        }else if(StrKit.isEquals(wfxwmc,"占用公交车专用道行驶")){
            wfxwCode = "1019A";
        }
    }

    /**
     * Prefills the current time in the same yyyy-MM-dd HH:mm:ss form the jbsj field sends. When a
     * user is logged in, it also fills that user's phone, nickname and driver id; with no login
     * these fields stay empty for manual entry.
     */
    private void postTwxtNber() {
        UserInfo userInfo = AccountUtils.getLoginUser();

        EditText wfjb_time = (EditText)findViewById(R.id.wfjb_time);
        EditText wfjb_phoneNumber = (EditText)findViewById(R.id.wfjb_phoneNumber);

        SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new java.util.Date();
        wfjb_time.setText(format.format(curDate));

        EditText wfjbName = (EditText) findViewById(R.id.wfjb_name);
        EditText wfjbIdNumber = (EditText) findViewById(R.id.wfjb_IDNumber);
        if (null != userInfo) {
            wfjb_phoneNumber.setText(userInfo.getPhone());
            wfjbName.setText(userInfo.getNickName());
            wfjbIdNumber.setText(userInfo.driveId);
        }
    }

    //details:获取验证码
    @OnClick(R.id.send_sms)
    public void onclickSendSms(View view) {

        hideKeyboard(view);

        String phoneStr = wfjb_phoneNumber.getText().toString().trim();

        // A send is attempted only for an 11-character number and only while canSendSms is true. A
        // tap during the countdown, or while a request is outstanding, does nothing.
        if (phoneStr.length() != 11) {
            showToast("请填入正确的手机号");
        } else {
            if (canSendSms)
                requestSendSms(phoneStr);
        }
    }

    /**
     * 请求发送验证码
     *
     * @param phoneNum
     */
    public void requestSendSms(String phoneNum) {
        showLoad(); //加载动画
        // canSendSms goes false before the request so repeated taps cannot queue a second SMS. The
        // MessageCodeEvent handler restores it on failure, and stopTimer restores it after the
        // countdown.
        canSendSms = false;
        AccountEngine engine = new AccountEngine();
        JsonObjectRequest request = engine.sendSms(phoneNum);
        getApplicationContext().addToRequestQueue(request, T);
    }

    @Subscribe
    public void onEventMainThread(MessageCodeEvent event) {
        // Handles the result of requestSendSms. Success starts the countdown, which keeps sending
        // disabled; failure re-enables sending at once and shows the server message if one is
        // present.
        hideLoad();
        switch (event.getEvent()) {
            case SUCCEED:
                startTimer();
                break;
            case FAIL:
                canSendSms = true;
                if (event.getMsg() != null) {
                    showToast(event.getMsg());
                } else {
                    showToast("短信发送失败!");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts at 61 so the first tick, fired immediately, shows 60. Trace: ticks at 0 s through 60
     * s show 60 down to 0, and the tick at 61 s finds 0 and calls stopTimer, which resets the
     * value to 61.
     */
    int     timeCount     = 60 + 1;
    /**
     * Runs on the thread that creates the activity. The Timer thread only posts messages, so all
     * TextView updates happen here.
     */
    Handler countHandler  = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (timeCount > 0) {
                    timeCount--;
                    sendSms.setText(timeCount+"秒后重发");
                } else {
                    stopTimer();
                }
            }
        }
    };
    /**
     * timer is null until the first countdown, which is why onDestroy cancels it only when set.
     * canSendSms is the gate shared by the send button, the send request and the countdown.
     */
    Timer   timer         = null;
    boolean canSendSms    = true;
    Wfjbs   wfjbs         = new Wfjbs();

    /**
     * Schedules a tick every 1000 ms with no initial delay on a daemon Timer and greys out the
     * send button. A new Timer is created on every call.
     */
    public void startTimer() {
        canSendSms = false;
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            public void run() {
                android.os.Message message = new android.os.Message();
                message.what = 1;
                countHandler.sendMessage(message);
            }
        };
        timer.schedule(task, 0, 1000);
        sendSms.setBackgroundResource(R.drawable.register_btn_bg_disable);
    }

    /**
     * Resets the count and the button so the next startTimer begins again from 60.
     */
    public void stopTimer() {
        canSendSms = true;
        timeCount = 60 + 1;
        timer.cancel();
        timer.purge();
        sendSms.setBackgroundResource(R.drawable.foot_btn_bg);
        sendSms.setText("获取验证码");
    }



    /**
     * 这里判断是否校验正确
     */
    public void IdentifyCode(String mobile, String verifyCode) {

        // An empty phone or code stops here without sending a request. yzmState stays at 1, so
        // nothing is uploaded until the user fixes the field and saves again.
        if (mobile.equals("")) {
            showToast("请输入手机号码！");
        } else if (verifyCode.equals("")) {
            showToast("请输入验证码！");
        } else {
            CarEngine engine = new CarEngine();
            JsonObjectRequest request = engine.IdentifyCode(mobile, verifyCode);
            getApplicationContext().addToRequestQueue(request, T);
        }

    }// IdentifyCode

    @Subscribe
    public void onEventMainThread(ChickIdentifyCodeEvent event) {

        // 加载动画

        hideLoad();

        switch (event.getEvent()) {
            case SUCCEED:
                // Only the step from 1 to 2 uploads. A submit sets 1, success raises it to 2, the
                // upload is queued, and the state moves to 3. A success event with no submit
                // before it only takes 0 to 1 and uploads nothing.
                me.yzmState = me.yzmState+ 1;

                if (yzmState == 2){
                    addWfjbInfo();
                    me.yzmState = 3;
                }


                break;

            case FAIL:
                // A wrong code leaves yzmState at 1; the next save sets it to 1 again and repeats
                // the check.
                showToast("验证码错误");
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.wfjb_save_btn)
    public void onclickSaveBtn(View view) {
        // Validation runs in a fixed order and only the first failing rule is shown as a toast.
        // The SMS code itself is checked on the server through IdentifyCode, not here.
        hideKeyboard(view);

        String wfjb_carnber_str = wfjb_carnber.getText().toString().trim();
        String wfjb_time_str = wfjb_time.getText().toString().trim();
        String wfjb_place_str = wfjb_place.getText().toString().trim();
        String wfjb_action_str = wfjb_action.getText().toString().trim();
        String wfjb_name_str = wfjb_name.getText().toString().trim();
        String wfjb_IDNumber_str = wfjb_IDNumber.getText().toString().trim();
        String wfjb_phoneNumber_str = wfjb_phoneNumber.getText().toString().trim();
        String smsCode_str = smsCode.getText().toString().trim();

        String cpqy_str = spinner_cphtext.getText().toString().trim();

//----------------------------------------------------------------------------------------------------
        //获取图片路径
        String imgUrl1_str = imgUrl1.toString().trim();
        String imgUrl2_str = imgUrl2.toString().trim();
        String imgUrl3_str = imgUrl3.toString().trim();

        //获取视频路径
        String videoUrl_str = videoUrl.toString().trim();

        // A video alone is enough; otherwise all three photo slots must be filled. For example, no
        // video with only slots 1 and 3 filled fails here. The plate text below must then be
        // exactly 6 characters, with the region prefix added later when hphm is built.
        if (videoUrl_str.equals("") && (imgUrl1_str.equals("")|| imgUrl2_str.equals("") || imgUrl3_str.equals(""))){
            showToast("请上传三张违法照片或一部视频");

        }

        else if (wfjb_carnber_str.length() != 6) {
            showToast("车牌号位数不足");
        } else if (wfjb_time_str.equals("")) {
            showToast("时间不能为空");
        } else if (wfjb_place_str.equals("")) {
            showToast("地点不能为空");
        } else if (wfjb_action_str.equals("")) {
            showToast("请选择违法行为");
        } else if (wfjb_name_str.equals("")) {

            showToast("请输入举报人姓名");
        } else if (wfjb_IDNumber_str.equals("")) {
            showToast("请输入举报人身份号");
        } else if (wfjb_IDNumber_str.length() != 18) {
            showToast("举报人身份号位数不足");
        } else if (wfjb_phoneNumber_str.equals("")) {
            showToast("手机号码不能为空");
        } else if (wfjb_phoneNumber_str.length() != 11) {
            showToast("手机号码位数不足");
        } else {
            // The first label is mapped directly. Otherwise the code from inputWfxwCompleted is
            // used when it is set, and with neither, the field text is sent unchanged.
            if(StrKit.isEquals(wfjb_action_str,"违反信号灯")){
                wfjb_action_str = "1625A";
            }else if(StrKit.isNotBlank(wfxwCode)){
                wfjb_action_str = wfxwCode;
            }

            // jd and wd are whatever the last location callback stored, and they stay null if it
            // has not run yet.
            Map<String, String> params = new HashMap<>();
            params.put("hphm",cpqy_str + wfjb_carnber_str);//hphm：号牌号码 String
            params.put("wfxw", wfjb_action_str);//违法行为 String
            params.put("wfdz", wfjb_place_str);//地址 String
            params.put("jd", wfjb_jd);//经度 String
            params.put("wd", wfjb_wd);//纬度 String
            // Each photo and the video go in as base64 only when their path is set, and as an
            // empty string otherwise, so all four evidence keys are always present.
            if (!imgUrl1_str.equals("")){
                params.put("wfzp1",base64Img1);//String（图片，base64编码（字符串））
            }else{
                params.put("wfzp1","");//String（图片，base64编码（字符串））
            }
            if (!imgUrl2_str.equals("")){
                params.put("wfzp2",base64Img2);//String（图片，base64编码（字符串））
            }else{
                params.put("wfzp2","");//String（图片，base64编码（字符串））
            }
            if (!imgUrl3_str.equals("")){
                params.put("wfzp3",base64Img3);//String（图片，base64编码（字符串））
            }else{
                params.put("wfzp3","");//String（图片，base64编码（字符串））
            }
            if (!videoUrl_str.equals("")){
                params.put("wfsp",base64Video);//视频 String（base64编码（字符串））
            }else{
                params.put("wfsp","");//视频 String
            }
            params.put("jbsj", wfjb_time_str);//举报时间 String(yyyy-MM-dd HH:mm:ss)
            params.put("jbrxm", wfjb_name_str);//举报人姓名 String
            params.put("jbrsfz", wfjb_IDNumber_str);//举报人身份证 String
            params.put("yzsj", wfjb_phoneNumber_str);//验证手机 String
            params.put("glbm", "0001");//单位代码 String
            params.put("sbm", "ssp002");//设备码 String

            // The map is kept in setParams because the upload runs later, from the code-check
            // event, and reads it in getParams.
            me.setParams = params;
            me.yzmState = 1;

            IdentifyCode(wfjb_phoneNumber_str, smsCode_str);
            Log.i("yzmState==",""+yzmState);


        }
    }

    //违法举报数据上传
    public void addWfjbInfo() {
        // Posts the report and tells the user the outcome; the success dialog finishes the
        // activity when it is confirmed.
        String httpurl = Constants.HOST + "/cxkm/wfjb/uploadReport";
        //volley实现post上传数据
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                httpurl,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The code is compared together with its quotation marks, so success needs
                        // its string form to be a quoted 1. A null or empty parsed response shows
                        // nothing at all.
                        Map<String, Object> result = JsonKit.toMap(response);
                        if (result != null && result.size() > 0) {

                            String code = ("" + result.get("code"));
                            String message = ("" + result.get("msg"));
                            if (code.trim().equals("\"1\"")) {

                                new AlertView("提示", "举报成功", null, new String[]{"确定"}, null, me, AlertView.Style.Alert, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o,int position) {
                                        if (position == 0 ) {
                                            finish();
                                        }

                                    }
                                }).show();

                            } else {
                                showToast("举报失败！" + message);
                            }
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showToast("举报失败！");
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> jsonMap = new HashMap<String, String>();
                Map<String, String> map = me.setParams;
                jsonMap.put("jsonParam", JsonKit.mapToJson(me.setParams));
                return jsonMap;
            }
        };
        getApplicationContext().addToRequestQueue(stringRequest, T);//将请求循环机制添加到队列中
    }

    //获取违法行为
    public void getVolley(){
        // Fetches the behavior list. A failed request is ignored, and an exception while reading
        // the response only prints a stack trace.
        String url = Constants.HOST + "/cxkm/wfjb/getReportBehavior";
        //使用应用的Volley请求队列
        //把一个StringRequest对象添加至RequestQueue里面
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Map<String, Object> result = JsonKit.toMap(response);
                if (result != null) {
                    try{
                        if (result.size() > 0) {
                            String code = ("" + result.get("code"));
                            String message = ("" + result.get("msg"));
                            String row = ("" + result.get("rows"));
                            // Backslashes are stripped from rows and quotes from code and msg, so
                            // here code is compared with a plain 1, unlike addWfjbInfo, which
                            // compares the quoted form.
                            row = row.replaceAll("\\\\","");
                            code = code.replaceAll("\"","");
                            message = message.replaceAll("\"","");
                            if (code.trim().equals("1")) {
                                // The first and last characters of rows are dropped before the
                                // text is stored.
                                row = row.substring(1,row.length() - 1);
                                me.wfjb_wfxw = row.substring(0,row.length() + 0);
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
            }
        });
        getApplicationContext().addToRequestQueue(request, T);
    }




    // 拍摄违法证据
    @OnClick({R.id.imgbtn_phone1, R.id.imgbtn_phone2, R.id.imgbtn_phone3 , R.id.imgbtn_video1})
    public void onClickCamera(View view) {
        // Photo buttons record their slot and open the camera/gallery sheet. The video button
        // records 4 and opens the video screen directly, reusing REQ_TAKE_PHOTO.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.imgbtn_phone1:
                click_btn = 1;
                showDialog();
                break;
            case R.id.imgbtn_phone2:
                click_btn = 2;
                showDialog();
                break;
            case R.id.imgbtn_phone3:
                click_btn = 3;
                showDialog();
                break;
            case R.id.imgbtn_video1:
                click_btn = 4;
                intent.setClass(wfjb.this, MediaManagerActivity.class);
                bundle = new Bundle();
                bundle.putString("sex", "");
                intent.putExtras(bundle);
                startActivityForResult(intent, REQ_TAKE_PHOTO);

                break;
            default:
                break;
        }
    }

    /*创建定位*/
    private void location() {
        // Configures a one-shot, high-accuracy fix with this activity as listener, so the result
        // arrives in onLocationChanged.
        mlocationClient = new AMapLocationClient(me);
        mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(me);
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(2000);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // LocationSource callbacks: activate keeps the map's listener, and deactivate drops it and
        // stops the client.
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
        mlocationClient.stopLocation();
    }

    //定位返回信息
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        EditText wfjb_place = (EditText) findViewById(R.id.wfjb_place);
        // A null location is ignored; an error code of 0 means the fix succeeded.
        if (aMapLocation != null) {

            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                //定位结果
                aMapLocation.getLocationType();
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                aMapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果，网络定位结果中会有地址信息，GPS定位不返回地址信息。
                aMapLocation.getCountry();//国家信息
                aMapLocation.getProvince();//省信息
                aMapLocation.getCity();//城市信息
                aMapLocation.getDistrict();//城区信息
                aMapLocation.getStreet();//街道信息
                aMapLocation.getStreetNum();//街道门牌号信息
                aMapLocation.getCityCode();//城市编码
                aMapLocation.getAdCode();//地区编码
                aMapLocation.getAddress();
                // The place field is filled only when an address came back, so a fix without an
                // address keeps the user's text. In either case the coordinates are stored as
                // decimal strings.
                if (!aMapLocation.getAddress().equals("")){
                    wfjb_place.setText(aMapLocation.getAddress());
                }

               me.wfjb_jd = ""+aMapLocation.getLongitude();
               me.wfjb_wd =  ""+aMapLocation.getLatitude();

            } else {
                //定位失败
                wfjb_place.setText("");
                showToast("获取定位失败！请稍后再试");
                me.wfjb_jd = "0";
                me.wfjb_wd =  "0";
            }
        }
    }
//-----------------------------------------------------------------------------------------




    /**-------  拍照相机返回 ---------**/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result, as a cancelled screen returns, is ignored for both request codes.
        if (data != null) {
            switch (requestCode) {
                case REQ_TAKE_PHOTO:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            Bundle bundle = data.getExtras();

                            String name1 = bundle.getString("name1");
                            String path1 = bundle.getString("path1");

                            String name2 = bundle.getString("name2");
                            String path2 = bundle.getString("path2");

                            String name3 = bundle.getString("name3");
                            String path3 = bundle.getString("path3");

                            // When all three paths and names come back and a photo slot started
                            // the request, all three slots are filled at once, whichever button
                            // was pressed. The previews use File(path, name), while each imgUrl
                            // only needs to be non-empty.
                            if (path1 != null && name1 != null && path2 != null && name2 != null && path3 != null && name3 != null) {
                                if (click_btn == 1|| click_btn == 2 || click_btn == 3) {
                                    imgbtn_phone1.setImageURI(Uri.fromFile(new File(path1, name1)));
                                    imgbtn_phone2.setImageURI(Uri.fromFile(new File(path2, name2)));
                                    imgbtn_phone3.setImageURI(Uri.fromFile(new File(path3, name3)));

                                    me.imgUrl1 = (path1 + name1);
                                    me.imgUrl2 = (path2 + name2);
                                    me.imgUrl3 = (path3 + name3);

                                    me.base64Img1 = ImageKit.bitmapToString(new File(path1,name1).getAbsolutePath());
                                    me.base64Img2 = ImageKit.bitmapToString(new File(path2,name2).getAbsolutePath());
                                    me.base64Img3 = ImageKit.bitmapToString(new File(path3,name3).getAbsolutePath());
                                } else if (click_btn == 4) {
                                    // For the video, the preview is a frame taken with
                                    // getFrameAtTime. path1 alone names the video file, and its
                                    // whole content is encoded.
                                    MediaMetadataRetriever mr = new MediaMetadataRetriever();

                                    mr.setDataSource(path1);
                                    Bitmap bitmap = mr.getFrameAtTime();
                                    try {
                                        mr.release();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    imgbtn_video1.setImageBitmap(bitmap);

                                    me.videoUrl = path1;
                                    me.base64Video = ImageKit.fileToString(path1);
                                }

                            }else if(path1 != null){
                                // When only path1 came back, the result is used only if the video
                                // button started the request.
                                if ( click_btn == 4) {
                                    MediaMetadataRetriever mr = new MediaMetadataRetriever();

                                    mr.setDataSource(path1);
                                    Bitmap bitmap = mr.getFrameAtTime();
                                    try {
                                        mr.release();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    imgbtn_video1.setImageBitmap(bitmap);

                                    me.videoUrl = path1;
                                    me.base64Video = ImageKit.fileToString(path1);


                                }
                            }
                        }
                    }
                    break;

                case REQ_CHOOSE_PHOTO:
                    // A gallery pick fills only the slot recorded in click_btn. A URI that cannot
                    // be resolved to a file path leaves every slot as it was.
                    Uri selectedImage = data.getData();
                    String picturePath = ImageUtils.picturePath(this, selectedImage);
                    if (picturePath == null) {
                        break;
                    }
                    if (click_btn == 1) {
                        me.imgUrl1 = picturePath;
                        imgbtn_phone1.setImageURI(Uri.fromFile(new File(picturePath)));
                        me.base64Img1 = ImageKit.bitmapToString(new File(picturePath).getAbsolutePath());
                    }
                    if (click_btn == 2) {
                        me.imgUrl2 = picturePath;
                        imgbtn_phone2.setImageURI(Uri.fromFile(new File(picturePath)));
                        me.base64Img2 = ImageKit.bitmapToString(new File(picturePath).getAbsolutePath());

                    }
                    if (click_btn == 3) {
                        me.imgUrl3 = picturePath;
                        imgbtn_phone3.setImageURI(Uri.fromFile(new File(picturePath)));
                        me.base64Img3 = ImageKit.bitmapToString(new File(picturePath).getAbsolutePath());
                    }

                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown stops event delivery and cancels queued requests by the tag used when adding
        // them. It also releases the location client, cancels the countdown, and drops pending
        // tick messages so the handler never touches views after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
        mlocationClient.stopLocation();
        mlocationClient.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        countHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 显示相机对话框
     */
    private void showDialog() {

        // Builds a fresh bottom action sheet with the choosePhoto layout and routes its three
        // buttons to this activity's onClick.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(this).inflate(R.layout.choose_photo, null);

        //底部的view：包含两个button
        choosePhoto = (Button) inflate.findViewById(R.id.choosePhoto);
        takePhoto = (Button) inflate.findViewById(R.id.takePhoto);
        btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);

        //分别添加点击事件
        choosePhoto.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        //将view放入到dialog中去
        dialog.setContentView(inflate);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);  //显示在底部
        //获取Window的LayoutParams
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获取手机屏幕大小
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();

        //设置dialog的宽度为当前手机屏幕大小的96%
        lp.width = (int) (d.getWidth() * 0.96);
        lp.y = 20; //设置Dialog距离底部的距离

        //将属性设置给Window
        lp.alpha = 0.9f;
        dialogWindow.setAttributes(lp);

        //显示dialog
        dialog.show();
    }

    //添加对话框的点击事件
    @Override
    public void onClick(View view) {
        // Each choice dismisses the sheet first. The camera screen returns through REQ_TAKE_PHOTO
        // with the extra types set to wfjb, and the gallery returns through REQ_CHOOSE_PHOTO.
        switch (view.getId()) {
            case R.id.takePhoto:
                dialog.dismiss();
                Intent intent = new Intent();
                //设置调用摄像头
                intent.setClass(wfjb.this, FullscreenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("sex", "");
                intent.putExtras(bundle);
                intent.putExtra("types", "wfjb");
                startActivityForResult(intent , REQ_TAKE_PHOTO);
                break;
            case R.id.choosePhoto:
                dialog.dismiss();
                openSjxc();
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
        }
    }

    /*
    打开手机相册播放
     */
    public void openSjxc() {
        // Opens the system picker over external images; the chosen URI comes back in
        // onActivityResult under REQ_CHOOSE_PHOTO.
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, REQ_CHOOSE_PHOTO);
    }



}
