/*
 * Lets a signed-in user bind a vehicle through four server calls, each a multipart POST on a new
 * worker thread whose JSON reply is posted to the handler under its own what code. The vehicle
 * check sends plate, plate type and engine number and gets back the owner's phone. That phone is
 * kept in getPhone and shown masked while the phone, code and save rows appear. The SMS request
 * sends a code and, on success, starts a one-second countdown on the send button. Saving first
 * checks the code, and only on that success does the handler send the add request, whose dialog
 * closes this screen and opens the car list.
 */
package com.norratec.fluidkm.ui.home1.car;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.bean.Cars;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.ui.home1.MyCarListActivity;
import com.norratec.fluidkm.utils.InputLowerToUpper;
import com.norratec.fluidkm.utils.Constants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.greenrobot.eventbus.EventBus;

/**
 * 添加车辆
 */
public class AddCarsFragment extends BaseFragmentV4 {

    /**
     * Tag passed to cancelRequests in onDestroy; it is the runtime simple class name, so a
     * subclass would get its own tag.
     */
    public final String T = this.getClass().getSimpleName();
    @BindView(R.id.et_carnumber)
    EditText et_carnumber;
    @BindView(R.id.et_carbodynumber)
    EditText et_carbodynumber;
    @BindView(R.id.et_insureDate)
    TextView et_insureDate;
    @BindView(R.id.et_enginenumber)
    EditText et_enginenumber;
    @BindView(R.id.et_hostmobile)
    EditText et_hostmobile;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Receives the SMS code the user types; its hint doubles as the toast shown when it is left
     * empty on save.
     */
    @BindView(R.id.smsCode)
    TextView smsCode;
    /**
     * Refreshed each time the date dialog opens, so the picker starts on the current day.
     */
    Calendar c = null;
    Cars car = new Cars();
    @BindView(R.id.radioButton0)
    RadioButton radioButton0;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.layout_yzclxx)
    LinearLayout layout_yzclxx;
    @BindView(R.id.layout_dhhm)
    LinearLayout layout_dhhm;
    @BindView(R.id.layout_yzm)
    LinearLayout layout_yzm;
    //验证码发送
    @BindView(R.id.send_sms)
    TextView sendSms;
    /**
     * Countdown timer behind the send button; replaced on each startTimer and cancelled in
     * stopTimer and onDestroy.
     */
    Timer timer = null;
    /**
     * Cleared when a countdown starts and set again when it ends; the send click itself only
     * checks getPhone.
     */
    boolean canSendSms = true;
    /**
     * Seconds left plus one: the first tick drops 61 to 60, so the button shows 60S down to 0S
     * over 61 ticks, and the 62nd tick, at about 61 seconds, calls stopTimer, which restores 61.
     */
    int timeCount = 61;
    /**
     * 获取车辆信息
     */
    private static final int GETVEHICLE = 0;
    /**
     * 异常处理
     */
    private static final int GETERROR = -1;
    /**
     * 获取验证码
     */
    private static final int GETSENDCODE = 2;
    /**
     * 获取验证信息
     */
    private static final int GETSVALID = 3;
    /**
     * What code for the add request's reply, whose success shows the final dialog.
     */
    private static final int VEHICLEADD = 4;
    private static final int GETVEHICLES = 5;
    /**
     * Unmasked owner phone from the vehicle-check reply; the SMS send, code check and add requests
     * all use it, never the masked text in et_hostmobile. It stays null until that check succeeds.
     */
    private String getPhone; // 电话号码

    /**
     * Plate-type code sent to the server: "02", "01" or "07" for radioButton0, 1 or 2. initView
     * presets "02", and each submit path rewrites it from the checked button, keeping the last
     * value if none is checked.
     */
    private String et_cartype_str;//号牌种类
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment; worker threads post here so all view and dialog work happens on that thread.
     * Each reply is a JSON object whose rspCode must be "0" and whose rspData is itself a JSON
     * string whose code must be "0"; any other value, an empty inner map or a parse exception ends
     * in a toast. The branches are independent ifs keyed on msg.what.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //请求异常
            if (msg.what == GETERROR) {
                // Reached from the vehicle-check, code-check and add threads; the SMS-send thread
                // reports its own failures.
                hideLoad();
                showToast("异常信息：调用接口出错！");
            }
            //获取车辆
            if (msg.what == GETVEHICLE) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        String data = maps.get("rspData");
                        // rspData arrives as a string, so it is parsed a second time to reach the
                        // inner code.
                        Map<String, String> map1 = JsonUtil.json2Map(maps.get("rspData"));
                        if (map1 != null && map1.size() > 0) {
                            if (StrKit.isEquals(map1.get("code"), "0")) {
                                final String phone = map1.get("cnvcSJHM");
                                hideLoad();
                                if (StrKit.isNotBlank(phone)) {
                                    // A returned phone moves the form to its second stage: the
                                    // phone, SMS code and save rows appear and the vehicle-check
                                    // row hides.
                                    layout_dhhm.setVisibility(View.VISIBLE);
                                    layout_yzm.setVisibility(View.VISIBLE);
                                    save_btn.setVisibility(View.VISIBLE);
                                    layout_yzclxx.setVisibility(View.GONE);
                                    // Keeps the first two characters, six stars, then everything
                                    // from index 8, so 12345678901 becomes 12******901, still 11
                                    // characters and so passing the length rule in onclickSaveBtn;
                                    // a number shorter than 8 is shown unmasked.
                                    String sjhJM = phone.length() >= 8 ? phone.substring(0, 2) + "******" + phone.substring(8) : phone;
                                    et_hostmobile.setText(sjhJM);
                                    // The real number is kept apart from the masked display for
                                    // the later requests.
                                    getPhone = phone;
                                } else {
                                    hideLoad();
                                    showToast("调用服务接口异常，请稍后再试！");
                                }
                            } else {
                                hideLoad();
                                showToast("验证车辆信息出错，请确认车辆是否为登记在你本人驾驶证名下！");
                            }
                        } else {
                            hideLoad();
                            showToast("调用服务接口异常，请稍后再试！");
                        }
                    } else {
                        hideLoad();
                        showToast("调用服务接口异常，请稍后再试！");
                    }
                } catch (Exception e) {
                    hideLoad();
                    showToast("调用服务接口异常，请稍后再试！");
                    e.printStackTrace();
                }
            }
            //获取验证码
            if (msg.what == GETSENDCODE) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        String data = maps.get("rspData");
                        Map<String, String> map1 = JsonUtil.json2Map(maps.get("rspData"));
                        if (map1 != null && map1.size() > 0) {
                            if (StrKit.isEquals(map1.get("code"), "0")) {
                                // The countdown starts only once the server confirms the code was
                                // sent.
                                startTimer();
                            } else {
                                showToast("短信验证码发送失败！");
                            }
                        } else {
                            showToast("调用服务接口异常，请稍后再试！");
                        }
                    } else {
                        showToast("调用服务接口异常，请稍后再试！");
                    }
                } catch (Exception e) {
                    showToast("调用服务接口异常，请稍后再试！");
                    e.printStackTrace();
                }
            }
            //获取验证信息
            if (msg.what == GETSVALID) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        String data = maps.get("rspData");
                        Map<String, String> map1 = JsonUtil.json2Map(maps.get("rspData"));
                        if (map1 != null && map1.size() > 0) {
                            if (StrKit.isEquals(map1.get("code"), "0")) {//验证成功
                                //车牌号
                                String et_carnumber_str = "云A" + et_carnumber.getText().toString().trim().toUpperCase();
                                //发动机号
                                String et_enginenumber_str = et_enginenumber.getText().toString().trim();
                                //手机号
                                String et_hostmobile_str = et_hostmobile.getText().toString().trim();
                                //保险日期
                                String dateCardtime = et_insureDate.getText().toString().trim() + " " + "00:00:00";
                                // The form is read again when the reply arrives, so edits made
                                // while the code check was in flight are what gets added.
                                String smsCodeStr = smsCode.getText().toString().trim();
                                // Same radio-to-code mapping as the click handlers use.
                                if (radioButton0.isChecked()) {
                                    et_cartype_str = "02";
                                } else if (radioButton1.isChecked()) {
                                    et_cartype_str = "01";
                                } else if (radioButton2.isChecked()) {
                                    et_cartype_str = "07";
                                }
                                // The add request is chained here, only after the code check
                                // succeeds, with a fresh session id and the same SMS code; the
                                // phone sent is getPhone, not the masked field.
                                sendVehicleCtrlAdd(
                                        UserInfos.getSessionId(getActivity()), et_carnumber_str, getPhone, et_enginenumber_str, et_cartype_str, smsCodeStr
                                );

                            } else {
                                showToast("验证码错误，请核对后再次输入！");
                            }
                        } else {
                            showToast("调用服务接口异常，请稍后再试！");
                        }
                    } else {
                        showToast("调用服务接口异常，请稍后再试！");
                    }
                } catch (Exception e) {
                    showToast("调用服务接口异常，请稍后再试！");
                    e.printStackTrace();
                }
            }
            //添加车辆
            if (msg.what == VEHICLEADD) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        String data = maps.get("rspData");
                        Map<String, String> map1 = JsonUtil.json2Map(maps.get("rspData"));
                        if (map1 != null && map1.size() > 0) {
                            if (StrKit.isEquals(map1.get("code"), "0")) {
                                // The dialog has one button, so position 0 is its only click.
                                new AlertView("提示", "     添加车辆成功！", null, new String[]{"确定"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(Object o, int position) {//弹窗按钮点击
                                        if (position == 0) {
                                            // Finishes the host activity and opens the car list,
                                            // so going back from the list does not return to this
                                            // form.
                                            getActivity().finish();
                                            Intent intent = new Intent();
                                            intent.setClass(getActivity(), MyCarListActivity.class);
                                            startActivity(intent);
                                        }
                                    }
                                }).show();
                            } else {
                                showToast("添加车辆失败！请稍后再试");
                            }
                        } else {
                            showToast("调用服务接口异常，请稍后再试！");
                        }
                    } else {
                        showToast("调用服务接口异常，请稍后再试！");
                    }
                } catch (Exception e) {
                    showToast("调用服务接口异常，请稍后再试！");
                    e.printStackTrace();
                }
            }

        }
    };
    /**
     * Receives what 1 from the timer thread, which cannot touch views itself; each tick lowers
     * timeCount, shows it with an S, and greys and disables the send button until the count
     * reaches 0.
     */
    Handler countHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (timeCount > 0) {
                    timeCount--;
                    sendSms.setText((timeCount) + "S");
                    sendSms.setTextColor(0xff666666);
                    sendSms.setEnabled(false);
                } else {
                    // A tick that finds timeCount at 0 ends the countdown through stopTimer.
                    stopTimer();
                }
            }
        }
    };

    @OnClick(R.id.topbar_leftmenu)
    public void onclickGoBack(View view) {
        getActivity().finish();

    }

    @OnClick(R.id.et_insureDate)
    public void onclickUnsureDate() {
        onCreateDialog();
    }

    //保险日期选择
    protected void onCreateDialog() {
        c = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1; parts are not zero-padded, so
                // month 2 and day 5 give "-3-5".
                et_insureDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * Reuses contentView when it already exists, so initView, and with it the EventBus
     * registration, runs once per inflated view; ButterKnife is bound again each time so the
     * fields point at the current view.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (contentView == null) {
            initView(inflater, container, savedInstanceState);
        }
        ButterKnife.bind(this, contentView);
        return contentView;
    }


    /**
     * Inflates without a parent, binds views, registers for EventBus (undone in onDestroy) and
     * presets the plate type. It returns the view, but onCreateView reads contentView instead.
     */
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.frame_add_cars, null);
        ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);
        et_cartype_str = "02";
        //小写自动转大写
        et_carnumber.setTransformationMethod(new InputLowerToUpper());
        return contentView;
    }

    /*
     @brief: 发送验证码
     @param: view 当前activity布局中的控件（button，imgview等）
     */
    @OnClick(R.id.send_sms)
    public void onclickSendSms(View view) {
        // getPhone is set only by a successful vehicle check, so before that the click just shows
        // a toast.
        if (StrKit.isNotBlank(getPhone)) {
            sendRequestSendCode(getPhone);
        } else {
            showToast("手机号码不能为空！");
        }

    }

    /**
     * Cancels any running timer before making a new daemon one, so repeated sends never run two
     * countdowns; the first tick fires at once, then every 1000 ms.
     */
    public void startTimer() {
        canSendSms = false;
        //计时等待
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                countHandler.sendMessage(message);
            }
        };
        timer.schedule(task, 0, 1000);
    }

    /**
     * Reached only from a countdown tick, so timer has already been set by startTimer.
     */
    public void stopTimer() {
        //停止计时
        canSendSms = true;
        // Back to 61 so the next countdown again shows 60S first.
        timeCount = 61;
        timer.cancel();
        timer.purge();
        sendSms.setText("获取验证码");
        sendSms.setTextColor(0xff4f97ca);
        sendSms.setEnabled(true);
    }


    /*
    @brief: 添加车辆【按钮】，校验输入后验证短信验证码
    @param: view 当前activity布局中的控件（button，imgview等）
    */
    @OnClick(R.id.save_btn)
    public void onclickSaveBtn(View view) {

        //车牌号
        String et_carnumber_str = "云A" + et_carnumber.getText().toString().trim().toUpperCase();
        //车架号
        String et_carbodynumber_str = et_carbodynumber.getText().toString().trim();
        //发动机号
        String et_enginenumber_str = et_enginenumber.getText().toString().trim();
        //手机号
        String et_hostmobile_str = et_hostmobile.getText().toString().trim();
        //备注
        String remark = et_remark.getText().toString().trim();
        //保险日期
        String dateCardtime = et_insureDate.getText().toString().trim() + " " + "00:00:00";
        String smsCodeStr = smsCode.getText().toString().trim();
        // The plate is the two-character prefix plus the trimmed input, so 7 means exactly 5 typed
        // characters; typing ab123 gives a 7-character plate.
        if (et_carnumber_str.length() != 7) {
            showToast("车牌号位数不足");
        } else if (et_cartype_str.equals("")) {
            showToast("请填入号牌类型");
        } else if (et_enginenumber_str.length() != 4) {
            // The engine number must be exactly 4 characters.
            showToast("发动机号位数不足");
        } else if (et_hostmobile_str.length() != 11) {
            // Checks the displayed text, which after a vehicle check is the masked number of the
            // same length.
            showToast("请填入正确的手机号");
        } else if ("".equals(smsCodeStr)) {
            // An empty code shows the field's own hint as the message and sends nothing.
            showToast(smsCode.getHint().toString());
            return;
        } else {
            if (radioButton0.isChecked()) {
                et_cartype_str = "02";
            } else if (radioButton1.isChecked()) {
                et_cartype_str = "01";
            } else if (radioButton2.isChecked()) {
                et_cartype_str = "07";
            }
            // Only the code check is sent here; the add request follows from the handler's
            // GETSVALID branch.
            sendRequestValid(getPhone, smsCodeStr);
        }

    }

    /**
     * 验证车辆信息【按钮】
     *
     * @param view
     */
    @OnClick(R.id.layout_dhhm)
    public void onclickYzclxxBtn(View view) {
        //车牌号
        String et_carnumber_str = "云A" + et_carnumber.getText().toString().trim().toUpperCase();
        //发动机号
        String et_enginenumber_str = et_enginenumber.getText().toString().trim();
        // Same plate and engine length rules as onclickSaveBtn, without the phone and code checks.
        if (et_carnumber_str.length() != 7) {
            showToast("车牌号位数不足");
        } else if (et_cartype_str.equals("")) {
            showToast("请填入号牌类型");
        } else if (et_enginenumber_str.length() != 4) {
            showToast("发动机号位数不足");
        } else {
            if (radioButton0.isChecked()) {
                et_cartype_str = "02";
            } else if (radioButton1.isChecked()) {
                et_cartype_str = "01";
            } else if (radioButton2.isChecked()) {
                et_cartype_str = "07";
            }
            final String sessionId = UserInfos.getSessionId(getActivity());
            // Without a session id nothing is sent and no message appears.
            if (StrKit.isNotBlank(sessionId)) {
                // Shows the loader that the GETVEHICLE or GETERROR branch later hides.
                showLoad3();
                //获取绑定手机号验证接口
                sendVehicleCtrl(sessionId, et_carnumber_str, et_cartype_str, et_enginenumber_str);
            }
        }
    }

    /**
     * Undoes what the fragment started: the EventBus registration from initView, requests tagged
     * T, the countdown timer and any tick still queued, so no tick reaches the views after
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        getApplicationContext().cancelRequests(T);
        if (timer != null) {
            timer.cancel();
        }
        countHandler.removeMessages(1);
    }


    /**
     * Both cases do nothing; the plate type is read from the checked button on each submit
     * instead.
     */
    @OnClick({R.id.radioButton0, R.id.radioButton1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.radioButton0:
                break;
            case R.id.radioButton1:
                break;

        }
    }

    /*
    @brief: 发送验证码[线程]
   */
    private void sendRequestSendCode(String phoneNumber) {
        // Copied into a final local so the anonymous Runnable can capture it.
        final String phone = phoneNumber;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                // Each request builds its own client, and the finally block shuts down its
                // connection manager.
                HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/smsCodeCtrl/sendCode");
                try {
                    // This boundary must match the one in the explicit Content-Type header below,
                    // or the server cannot split the parts; each text part is encoded as UTF-8.
                    MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    //这里是开始加入参数
                    multipartEntity.addPart("cnvcPhone", new StringBody(phone, Charset.forName("UTF-8")));
                    request.setEntity(multipartEntity);
                    request.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse httpResponse = httpClient.execute(request);
                    final InputStream is = httpResponse.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    String line = null;
                    StringBuffer sb = new StringBuffer();
                    // Reads the whole body line by line; line breaks are dropped before the text
                    // is parsed as JSON.
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    Message msg = new Message();
                    msg.what = GETSENDCODE;
                    msg.obj = sb.toString();
                    // Hands the raw body to the handler; parsing and all UI work happen there.
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    // Failure here shows a toast from this worker thread instead of posting
                    // GETERROR, so the countdown simply never starts.
                    showToast("服务请求超时，请稍后再试！");
                    e.printStackTrace();
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * 获取绑定手机号【线程】
     */
    private void sendVehicleCtrl(final String sessionId, final String carNumber, final String carType, final String engineNumber) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                // Posts session id, plate, plate type and engine number; the reply carries the
                // owner's phone as cnvcSJHM.
                HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/vehicleCtrl/valid");
                try {
                    MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    //这里是开始加入参数
                    multipartEntity.addPart("sessionId", new StringBody(sessionId, Charset.forName("UTF-8")));
                    multipartEntity.addPart("cnvcHPHM", new StringBody(carNumber, Charset.forName("UTF-8")));
                    multipartEntity.addPart("cnvcHPZL", new StringBody(carType, Charset.forName("UTF-8")));
                    multipartEntity.addPart("cnvcFDJH", new StringBody(engineNumber, Charset.forName("UTF-8")));
                    request.setEntity(multipartEntity);
                    request.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse httpResponse = httpClient.execute(request);
                    final InputStream is = httpResponse.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    String line = null;
                    StringBuffer sb = new StringBuffer();
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    Message msg = new Message();
                    msg.what = GETVEHICLE;
                    msg.obj = sb.toString();
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = new Message();
                    // Any exception, from the network or from reading, reaches the handler as
                    // GETERROR, which hides the loader.
                    msg.what = GETERROR;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * Checks the SMS code against the phone on a worker thread; the reply comes back as GETSVALID.
     */
    private void sendRequestValid(String phoneNumber, String smsCode) {
        final String phone = phoneNumber;
        final String yzm = smsCode;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/smsCodeCtrl/valid");
                try {
                    MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    //这里是开始加入参数
                    multipartEntity.addPart("cnvcPhone", new StringBody(phone, Charset.forName("UTF-8")));
                    multipartEntity.addPart("smsCode", new StringBody(yzm, Charset.forName("UTF-8")));
                    request.setEntity(multipartEntity);
                    request.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse httpResponse = httpClient.execute(request);
                    final InputStream is = httpResponse.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    String line = null;
                    StringBuffer sb = new StringBuffer();
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    Message msg = new Message();
                    msg.what = GETSVALID;
                    msg.obj = sb.toString();
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = new Message();
                    msg.what = GETERROR;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    //添加车辆
    private void sendVehicleCtrlAdd(final String sessionIds, final String carNb, final String phones, final String fdjhm, final String clzl,final String smscode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                // Sends all six fields, so the add endpoint receives the SMS code again alongside
                // the phone.
                HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/vehicleCtrl/add");
                try {
                    MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    //这里是开始加入参数
                    multipartEntity.addPart("sessionId", new StringBody(sessionIds, Charset.forName("UTF-8")));
                    multipartEntity.addPart("cnvcHPHM", new StringBody(carNb, Charset.forName("UTF-8")));
                    multipartEntity.addPart("cnvcHPZL", new StringBody(clzl, Charset.forName("UTF-8")));
                    multipartEntity.addPart("cnvcFDJH", new StringBody(fdjhm, Charset.forName("UTF-8")));
                    // cnvcSJHM carries the unmasked phone passed in from getPhone.
                    multipartEntity.addPart("cnvcSJHM", new StringBody(phones, Charset.forName("UTF-8")));
                    multipartEntity.addPart("smsCode", new StringBody(smscode, Charset.forName("UTF-8")));

                    request.setEntity(multipartEntity);
                    request.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse httpResponse = httpClient.execute(request);
                    final InputStream is = httpResponse.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    String line = null;
                    StringBuffer sb = new StringBuffer();
                    while ((line = in.readLine()) != null) {
                        sb.append(line);
                    }
                    in.close();
                    Message msg = new Message();
                    msg.what = VEHICLEADD;
                    msg.obj = sb.toString();
                    // The reply is handled in the VEHICLEADD branch, which shows the success
                    // dialog or a failure toast.
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    Message msg = new Message();
                    msg.what = GETERROR;
                    handler.sendMessage(msg);
                    e.printStackTrace();
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

}
