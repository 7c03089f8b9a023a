/*
 * Lets a signed-in user add a vehicle in two server-checked stages: a plate and engine lookup that
 * returns the owner's phone, then an SMS code sent to that phone and checked. onclickYzclxxBtn
 * checks the input and starts sendVehicleCtrl. A successful GETVEHICLE reply shows the phone, code
 * and save sections and stores the full number in getPhone. onclickSendSms and onclickSaveBtn send
 * getPhone to the send-code and code-check endpoints. Each request runs on its own thread and
 * posts the raw reply body to handler with a what code. Handler parses the nested JSON, and a
 * successful send starts a one-second countdown through timer and countHandler.
 */
package com.norratec.fluidkm.ui.ConvenientService.mycar;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.InputLowerToUpper;
import com.norratec.fluidkm.utils.Constants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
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
 * showToast, showLoad3 and hideLoad are inherited, and handler calls them to report every request
 * outcome.
 */
public class AddCars extends BaseActivity {
    @BindView(R.id.et_carnumber)
    EditText et_carnumber;
    @BindView(R.id.et_carbodynumber)
    EditText et_carbodynumber;
    @BindView(R.id.et_enginenumber)
    EditText et_enginenumber;
    @BindView(R.id.et_hostmobile)
    EditText et_hostmobile;
    /**
     * When this field is empty on save, its hint text is used as the toast message.
     */
    @BindView(R.id.smsCode)
    TextView smsCode;
    @BindView(R.id.et_insureDate)
    TextView et_insureDate;
    @BindView(R.id.et_remark)
    EditText et_remark;
    /**
     * Plate-type code sent as cnvcHPZL. onCreate sets it to "02", and it is reset from the radio
     * buttons after each validated click: radioButton0 gives "02", radioButton1 "01", radioButton2
     * "07". If no button is checked, the previous value stays.
     */
    private String et_cartype_str;
    /**
     * Set to this in onCreate and used wherever an Activity or Context is needed, such as binding,
     * finishing and reading the session id.
     */
    private AddCars me;
    @BindView(R.id.radioButton0)
    RadioButton radioButton0;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.save_btn)
    Button save_btn;
    @BindView(R.id.layout_dhhm)
    LinearLayout layout_dhhm;
    @BindView(R.id.layout_yzm)
    LinearLayout layout_yzm;

    /**
     * Holds the full, unmasked number from the last successful vehicle lookup. The SMS send and
     * code check both use this value, not the masked text shown in et_hostmobile.
     */
    private String getPhone;//根据车辆信息查到的电话号码
    @BindView(R.id.send_sms)
    TextView sendSms;

    @OnClick(R.id.go_back)
    public void onclickBack(View view) {
        me.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up every
        // @BindView id in it.
        setContentView(R.layout.activity_add_cars);
        me = this;
        ButterKnife.bind(me);
        // The EventBus registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Default type code, so the value is never empty before a radio button is read.
        et_cartype_str = "02";
        //将输入框的小写自动转换为大写
        et_carnumber.setTransformationMethod(new InputLowerToUpper());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Cancelling the timer stops new ticks. removeMessages(1) drops ticks already queued, so
        // countHandler does not update sendSms after destroy.
        if (timer != null) {
            timer.cancel();
        }
        countHandler.removeMessages(1);
        super.onDestroy();
    }

    @OnClick(R.id.save_btn)
    public void onclickSaveBtn(View view) {
        String et_carnumber_str = et_carnumber.getText().toString().trim();
        String et_carbodynumber_str = et_carbodynumber.getText().toString().trim();
        String et_enginenumber_str = et_enginenumber.getText().toString().trim();
        String et_hostmobile_str = et_hostmobile.getText().toString().trim();//车主电话号码
        String et_remark_str = et_remark.getText().toString().trim();
        String et_insureDate_str = et_insureDate.getText().toString().trim() + " 00:00:00";//商业险投保日期
        String smsCodeStr = smsCode.getText().toString().trim();//验证码
        // The "云A" prefix adds two characters, so exactly five must be typed after trimming. For
        // example "ab123" becomes "云AAB123", length 7, which passes; four typed characters give
        // length 6 and show the toast.
        et_carnumber_str = "云A" + et_carnumber_str.toUpperCase();
        if (et_carnumber_str.length() != 7) {
            showToast("车牌号位数不足");
        } else if (et_cartype_str.equals("")) {
            showToast("请填入号牌类型");
        } else if (et_enginenumber_str.length() != 4) {
            showToast("发动机号位数不足");
        } else if ("".equals(smsCodeStr)) {
            showToast(smsCode.getHint().toString());
        } else {
            // The type code is read from the radio buttons only after every check passes, so a
            // rejected click leaves it unchanged.
            if (radioButton0.isChecked())
                et_cartype_str = "02";
            else if (radioButton1.isChecked())
                et_cartype_str = "01";
            else if (radioButton2.isChecked())
                et_cartype_str = "07";
            //（手机号，短信验证码）	进行验证
            sendRequestValid(getPhone, smsCodeStr);
        }

    }

    /**
     * Runs the same plate, type and engine checks as save, without the SMS code, then starts the
     * vehicle lookup.
     */
    @OnClick(R.id.layout_yzclxx)
    public void onclickYzclxxBtn(View view) {
        String et_carnumber_str = et_carnumber.getText().toString().trim();
        String et_enginenumber_str = et_enginenumber.getText().toString().trim();
        et_carnumber_str = "云A" + et_carnumber_str.toUpperCase();
        if (et_carnumber_str.length() != 7) {
            showToast("车牌号位数不足");
        } else if (et_cartype_str.equals("")) {
            showToast("请填入号牌类型");
        } else if (et_enginenumber_str.length() != 4) {
            showToast("发动机号位数不足");
        } else {
            if (radioButton0.isChecked())
                et_cartype_str = "02";
            else if (radioButton1.isChecked())
                et_cartype_str = "01";
            else if (radioButton2.isChecked())
                et_cartype_str = "07";
            // If the stored session id is blank, nothing happens: no loader and no message.
            String sessionId = UserInfos.getSessionId(me);
            if (StrKit.isNotBlank(sessionId)) {
                // The loader shown here is hidden by hideLoad on every GETVEHICLE branch and on
                // GETERROR.
                showLoad3();
                //请求（用户的sessionID,车牌号码，号牌种类，发动机号）	查询用户信息接口，并进行验证
                sendVehicleCtrl(sessionId, et_carnumber_str, et_cartype_str, et_enginenumber_str);
            }
        }
    }

    @OnClick(R.id.send_sms)
    public void onclickSendSms(View view) {
        // getPhone is non-blank only after a vehicle lookup returned a phone number; before that,
        // this toast is shown.
        if (StrKit.isNotBlank(getPhone)) {
            //请求（手机号）	返回短信是否发送是否成功
            sendRequestSendCode(getPhone);
        } else {
            showToast("手机号码不能为空！");
        }

    }

    /**
     * False while a countdown runs, from startTimer until stopTimer.
     */
    boolean canSendSms = true;
    /**
     * The first tick fires at once and shows 60, and the 61st tick, about 60 s later, shows 0. The
     * 62nd tick finds timeCount at 0 and calls stopTimer, so the button is re-enabled about 61 s
     * after the start. stopTimer resets the count to 61.
     */
    int timeCount = 61;
    /**
     * Created on the thread that builds the activity, so ticks posted from the timer thread are
     * handled there, where sendSms may be changed.
     */
    Handler countHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (timeCount > 0) {
                    timeCount--;
                    sendSms.setText(timeCount + "秒后重发");
                    sendSms.setTextColor(0xff666666);
                    // Keeps the send button disabled on every tick, so no second code can be
                    // requested during the countdown.
                    sendSms.setEnabled(false);
                } else {
                    stopTimer();
                }
            }
        }
    };

    Timer timer = null;

    /**
     * Any earlier timer is cancelled first so two timers never tick into countHandler at once.
     * Timer(true) runs on a daemon thread.
     */
    public void startTimer() {
        canSendSms = false;
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(true);
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                android.os.Message message = new android.os.Message();
                message.what = 1;
                countHandler.sendMessage(message);
            }
        };
        // No initial delay and a 1000 ms period, so the label changes immediately and then once a
        // second.
        timer.schedule(tt, 0, 1000);
    }

    /**
     * Must only run after startTimer, because it calls cancel on timer without a null check. It
     * resets timeCount and re-enables the button for the next send.
     */
    public void stopTimer() {
        canSendSms = true;
        timeCount = 61;
        timer.cancel();
        timer.purge();
        sendSms.setText("获取验证码");
        sendSms.setTextColor(0xff4f97ca);
        sendSms.setEnabled(true);
    }

    /**
     * Message what codes that tell handler which request a reply belongs to. GETERROR marks a
     * failed vehicle lookup or code check.
     */
    private static final int GETVEHICLE = 0;
    private static final int GETERROR = -1;
    private static final int GETSENDCODE = 2;
    private static final int GETSVALID = 3;

    /**
     * Receives the raw reply bodies from the worker threads. Every reply is read as a JSON map
     * whose rspCode must be "0" and whose rspData is itself a JSON string, parsed a second time,
     * whose code "0" means success. The four if blocks are independent, and each message matches
     * at most one of them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == GETERROR) {
                hideLoad();
                showToast("调用服务接口异常，请稍后再试");
            }
            if (msg.what == GETVEHICLE) {
                try {
                    // A body that is not valid JSON makes json2Map throw, which lands in the catch
                    // below with the generic message.
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        String s = maps.get("rspData");
                        Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
                        if (rspDataMap != null && rspDataMap.size() > 0) {
                            String code = rspDataMap.get("code");
                            if (StrKit.isEquals(code, "0")) {
                                // cnvcSJHM carries the owner's phone number. Only a non-blank
                                // value reveals the phone, code and save sections.
                                String carPersonPhone=rspDataMap.get("cnvcSJHM");
                                hideLoad();
                                if(StrKit.isNotBlank(carPersonPhone)){
                                    layout_dhhm.setVisibility(View.VISIBLE);
                                    layout_yzm.setVisibility(View.VISIBLE);
                                    save_btn.setVisibility(View.VISIBLE);
                                    // 显示时遮住号码中间几位
                                    String newCarPersonPhone=carPersonPhone.length()>=8 ? carPersonPhone.substring(0,2)+"******"+carPersonPhone.substring(8) : carPersonPhone;
                                    et_hostmobile.setText(newCarPersonPhone);
                                    // The unmasked number is kept separately because the field now
                                    // holds asterisks.
                                    getPhone=carPersonPhone;
                                }else{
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
            // No loader is shown for the send-code request, so these branches do not call
            // hideLoad. A "0" code starts the resend countdown.
            if (msg.what == GETSENDCODE) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        String s = maps.get("rspData");
                        Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
                        if (rspDataMap != null && rspDataMap.size() > 0) {
                            String code = rspDataMap.get("code");
                            if (StrKit.isEquals(code, "0")) {
                                //短信验证码发送成功
                                startTimer();
                            } else {
                                //短信验证码发送失败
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
            if (msg.what == GETSVALID) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"), "0")) {
                        String s = maps.get("rspData");
                        Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
                        if (rspDataMap != null && rspDataMap.size() > 0) {
                            String code = rspDataMap.get("code");
                            // Only a non-"0" code gives feedback; when the code is accepted, this
                            // block shows nothing and takes no further step.
                            if (!StrKit.isEquals(code, "0")) {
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
        }

    };

    //创建新的Thread类，发送http请求(查询车辆信息)
    private void sendVehicleCtrl(final String sessionId, final String plateNumber, final String plateType, final String engineNumber) {
        // Each call starts a new thread that is never cancelled, so its reply reaches handler
        // whenever the request finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                //封装请求参数，返回一个request实例
                HttpPost httpRequest = new HttpPost(Constants.HOST + "/jjbmService/vehicleCtrl/valid");
                try {
                    // The boundary string passed here must stay identical to the one in the
                    // Content-Type header added below. Otherwise the server cannot split the
                    // multipart parts.
                    MultipartEntity meParams = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                            "----------ThIs_Is_tHe_bouNdaRY_$",
                            Charset.defaultCharset());
                    Log.i("arg===", plateNumber + "||" + plateType + "||" + engineNumber);
                    // Each part is encoded as UTF-8, so the "云A" plate prefix reaches the server
                    // intact.
                    meParams.addPart("sessionId", new StringBody(sessionId, Charset.forName("UTF-8")));
                    meParams.addPart("cnvcHPHM", new StringBody(plateNumber, Charset.forName("UTF-8")));
                    meParams.addPart("cnvcHPZL", new StringBody(plateType, Charset.forName("UTF-8")));
                    meParams.addPart("cnvcFDJH", new StringBody(engineNumber, Charset.forName("UTF-8")));
                    httpRequest.setEntity(meParams);
                    // 添加标头信息
                    httpRequest.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    // 发送HTTP Post请求
                    HttpResponse httpResponse = httpClient.execute(httpRequest);
                    //用于将接受的数据进行读取，转换，获得返回的对象，将服务器返回的信息转换为string，
                    InputStream is = httpResponse.getEntity().getContent();// 获得一个InputStream
                    // readLine drops line breaks, so a multi-line body is joined into one string
                    // before JSON parsing.
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    in.close();
                    Log.i("buffer===", buffer.toString());

                    //监听请求结果:正确返回数据与错误信息并且将字符串回传给handler
                    Message message = new Message();
                    message.what = GETVEHICLE;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    Message message = new Message();
                    message.what = GETERROR;
                    handler.sendMessage(message);
                    e.printStackTrace();
                } finally {
                    // Runs on both the success and failure paths, releasing this request's
                    // connections once the body has been read or the request has failed.
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    //创建新的Thread类，发送http请求(发送短信验证码)
    private void sendRequestSendCode(final String phone) {
        new Thread(new Runnable() {
            @Override

            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                //封装请求参数，返回一个request实例
                HttpPost httpRequest = new HttpPost(Constants.HOST + "/jjbmService/smsCodeCtrl/sendCode");
                try {
                    MultipartEntity meParams = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                            "----------ThIs_Is_tHe_bouNdaRY_$",
                            Charset.defaultCharset());
                    meParams.addPart("cnvcPhone", new StringBody(phone, Charset.forName("UTF-8")));
                    httpRequest.setEntity(meParams);
                    // 添加标头信息
                    httpRequest.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    // 发送HTTP Post请求
                    HttpResponse httpResponse = httpClient.execute(httpRequest);
                    //用于将接受的数据进行读取，转换，获得返回的对象，将服务器返回的信息转换为string，
                    InputStream is = httpResponse.getEntity().getContent();// 获得一个InputStream
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    in.close();
                    Log.i("buffer===", buffer.toString());
                    Message message = new Message();
                    message.what = GETSENDCODE;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);//将服务器返回的内容发给handler
                } catch (Exception e) {
                    // Unlike the other two requests, this failure path calls showToast directly
                    // from the worker thread and posts no message, so no handler branch runs.
                    showToast("服务请求超时，请稍后再试！");
                    e.printStackTrace();
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    //创建新的Thread类，发送http请求(验证短信验证码)
    private void sendRequestValid(final String phone, final String verifyCode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                //封装请求参数，返回一个request实例
                HttpPost httpRequest = new HttpPost(Constants.HOST + "/jjbmService/smsCodeCtrl/valid");
                try {
                    MultipartEntity meParams = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE,
                            "----------ThIs_Is_tHe_bouNdaRY_$",
                            Charset.defaultCharset());
                    meParams.addPart("cnvcPhone", new StringBody(phone, Charset.forName("UTF-8")));
                    meParams.addPart("smsCode", new StringBody(verifyCode, Charset.forName("UTF-8")));
                    httpRequest.setEntity(meParams);
                    // 添加标头信息
                    httpRequest.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    // 发送HTTP Post请求
                    HttpResponse httpResponse = httpClient.execute(httpRequest);

                    //用于将接受的数据进行读取，转换，获得返回的对象，将服务器返回的信息转换为string，
                    InputStream is = httpResponse.getEntity().getContent();// 获得一个InputStream
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    in.close();
                    Log.i("buffer===", buffer.toString());
                    Message message = new Message();
                    message.what = GETSVALID;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);//将服务器返回的内容发给handler
                } catch (Exception e) {
                    // A failed code check reuses GETERROR, which calls hideLoad and shows the
                    // generic service-error toast.
                    Message message = new Message();
                    message.what = GETERROR;
                    handler.sendMessage(message);
                    e.printStackTrace();
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }
}
