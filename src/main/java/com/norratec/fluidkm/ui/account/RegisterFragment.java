/*
 * Runs a two-stage driver-licence registration screen. The licence and card numbers are checked
 * against the server, then the phone number the server holds is fetched and shown masked, and an
 * SMS code sent to that phone must be verified before the password screen opens. Each server call
 * runs on its own worker thread and posts a multipart form. It then hands the raw response text to
 * the main-thread handler under one of four what codes, and that branch decides the next call or
 * UI change. The phone and name fields filled from the getPhone response are shared state read
 * later by the SMS and verification steps. A one-second Timer feeding countHandler drives the
 * resend countdown, and EventBus callbacks registered in onCreate react to result events.
 */
package com.norratec.fluidkm.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseFragmentV4;
import com.norratec.fluidkm.events.CheckPhoneIsExitsEvent;
import com.norratec.fluidkm.events.LoginEvent;
import com.norratec.fluidkm.events.MessageCodeEvent;
import com.norratec.fluidkm.events.RegisterEvent;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.AccountUtils;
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
import org.greenrobot.eventbus.Subscribe;

public class RegisterFragment extends BaseFragmentV4 {

    /**
     * Message what codes for handler; each worker request tags its response text with one of these
     * so handler runs the matching branch.
     */
    private static final int GETISUSE = 0; // 重复注册
    private static final int GETPHONE = 1; // 获取手机号
    private static final int GETSENDCODE = 2; // 发送手机验证码
    private static final int GETSVALID = 3; // 校验验证码

    /**
     * Simple class name, passed to cancelRequests in onDestroy.
     */
    public final String T = this.getClass().getSimpleName();

    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.smsCode)
    EditText smsCode;
    @BindView(R.id.send_sms)
    TextView send_sms;

    @BindView(R.id.register_ok)
    TextView register_ok;

    @BindView(R.id.vedt_hmts)
    TextView vedt_hmts;

    @BindView(R.id.rltlyt_sjhm)
    RelativeLayout rltlyt_sjhm;

    @BindView(R.id.rltlyt_yzm)
    RelativeLayout rltlyt_yzm;

    @BindView(R.id.btn_yzjszxx)
    Button btn_yzjszxx;

    @BindView(R.id.idCard)
    EditText idCard;

    @BindView(R.id.edt_zxbh)
    EditText edt_zxbh;

    /**
     * False while the resend countdown runs, so onclickSendSms ignores taps; stopTimer and a FAIL
     * MessageCodeEvent set it back to true.
     */
    boolean canSendSms = true;
    String smsCheckCode = "";

    /**
     * Seconds left in the countdown. It starts at 121 because the first tick fires immediately and
     * decrements before displaying, so the label first reads 120; stopTimer restores 121.
     */
    int timeCount = 121;

    View contentView;
    private RegisterFragment me;

    /**
     * Unmasked phone number from the getPhone response. phoneNum only shows a masked copy, so
     * registerOK and onclickSendSms read this field; it stays null until getPhone returns a
     * non-blank cnvcPhone.
     */
    private String phone;

    private AlertView mAlertViewExt;
    /**
     * Driver name from the same response, forwarded to SettingPwd; assigned only when cnvcName is
     * non-blank.
     */
    private String name;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment, and the timer thread's what=1 messages update send_sms there. Trace: the first
     * tick takes 121 to 120, the 121st tick shows 0, and the 122nd calls stopTimer, about 121
     * seconds after start.
     */
    Handler countHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if(msg.what == 1) {
				if(timeCount > 0) {
					timeCount--;
					send_sms.setText(timeCount + "秒后重发");
				} else {
					stopTimer();
				}
			}
		};
	};

	/**
	 * Current countdown timer; replaced by each startTimer call and cancelled in stopTimer and
	 * onDestroy.
	 */
	Timer timer = null;

    @OnClick(R.id.fanhui)
    public void onclickGoBakc(View view) {
        // The back control closes the whole hosting activity rather than popping this fragment.
        this.getActivity().finish();
    }

    @OnClick(R.id.edt_zxbh)
    public void onclickZXBH_hit() {
        // Tapping the card-number field opens a help dialog whose body is the buy_security_info
        // layout; the single button's listener does nothing.
        mAlertViewExt = new AlertView(null, null, null, null, new String[]{ "知道了" }, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o,int position){
            }
        });
        ViewGroup extView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.buy_security_info, null);
        mAlertViewExt.addExtView(extView);
        mAlertViewExt.show();
    }

    @OnClick(R.id.btn_yzjszxx)
    public void onclickYzjszxx(View view){
        // Local checks only: the licence number must be exactly 18 characters after trimming and
        // the card number at least 6. The card number is not sent in this first request;
        // sendRequestgetPhone re-reads it from the field later.
        String strIdCard = idCard.getText().toString().trim();
        String strpwd = edt_zxbh.getText().toString().trim();
        if (strIdCard.length() != 18) {
            showToast("请填入正确的驾驶证号码");
            return;
        }
        if(strpwd.length() < 6) {
            showToast("请输入正确的证芯编号");
            return;
        }
        // The result arrives as GETISUSE, and only a not-yet-registered answer moves on to
        // fetching the phone.
        sendRequestUserCtrl(strIdCard);  // 查询驾驶证是否被注册
    }

    @OnClick(R.id.vedt_hmts)
    public void onclickHmts(View view) {
        // The dialog tells the user the number shown is the one recorded with the traffic
        // authority when the licence was registered, and that it must be changed there if it is
        // wrong.
        new AlertView("提示", "     该手机号为您登记驾驶证时于车管部门系统内留存的手机号码，如与您现在使用的手机号码不符或号码不正确，请前往交管部门变更后再进行注册。", "我知道了", null, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o,int position){

            }
        }).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the whole fragment
        // lifetime, even while its view is torn down.
        EventBus.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // contentView survives view recreation, so the layout is inflated and bound only once per
        // fragment instance and typed text is kept.
        if (contentView == null) {
            initView(inflater, container, savedInstanceState);
        }
        return contentView;
    }

    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not resolved against
        // container.
        contentView = inflater.inflate(R.layout.frame_register, null);
        me = this;
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @OnClick(R.id.register_ok)
    public void registerOK(View view) {
        // The trimmed code is kept in smsCheckCode.
        smsCheckCode = smsCode.getText().toString().trim();

        // Checks the unmasked phone taken from the server response, not the masked phoneNum text.
        if(phone.equals("")) {
            showToast("手机号码不能为空");
            return;
        } else {
            if(smsCheckCode.equals("")) {
                showToast("请填入短信验证码");
            } else {
                // The result arrives as GETSVALID, whose success branch opens SettingPwd.
                sendRequestValid(phone,smsCheckCode); // 校验验证码
            }
        }
    }

    @Subscribe
    public void onEventMainThread(CheckPhoneIsExitsEvent event) {
        // Only dismisses the loading indicator; the switch has no cases, so every event value
        // returns.
        hideLoad();
        switch (event.getEvent()) {
        default:
            return;
        }
    }

    @Subscribe
    public void onEventMainThread(MessageCodeEvent event) {
        // SUCCEED starts the resend countdown; FAIL re-enables sending and shows the server
        // message.
        hideLoad();
        switch (event.getEvent()) {
        case SUCCEED:
            this.startTimer();
            break;
        case FAIL:
            canSendSms = true;
            showToast(event.getMsg());
            break;
        }
    }

    @Subscribe
    public void onEventMainThread(RegisterEvent event) {
        hideLoad();
        switch (event.getEvent()) {
        case REGISTER_SUCCEED:
            // On success the push ID is updated and the hosting activity closes.
            AccountUtils.updateJPushID();
            getActivity().finish();
            break;
        case REGISTER_FAIL:
            showToast(event.getMsg());
            break;
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // LOGIN_SUCCEED has no break, so after finishing the activity it falls through and also
        // hides the loader; LOGIN_FAIL only hides it.
        switch (event.getEvent()) {
        case LOGIN_SUCCEED:
            getActivity().finish();
        case LOGIN_FAIL:
            hideLoad();
            break;
        }
    }

    @OnClick(R.id.send_sms)
    public void onclickSendSms(View view) {
        // Taps are ignored while the countdown runs. phone is non-blank only after getPhone
        // succeeded, so sending also requires the licence check first.
        if(!canSendSms) {
            return;
        }
        if(StrKit.isNotBlank(phone)){
            sendRequestSendCode(phone); // 发送验证码到服务器
        }else{
            showToast("手机号码不能为空！");
        }
    }

    /**
	* 启动自定义定时任务
	*/
	public void startTimer() {
		// Blocks resending before the first tick, then cancels any earlier timer so only one
		// countdown posts messages. timeCount is not reset here; stopTimer resets it.
		canSendSms = false;
		if (timer != null) timer.cancel();
		// A daemon timer, so its thread does not keep the process alive; the task posts what=1 to
		// countHandler at once and then every 1000 ms.
		timer = new Timer(true);
		TimerTask task = new TimerTask() {
			public void run() {
				Message message = new Message();
				message.what = 1;
				countHandler.sendMessage(message);
			}
		};
		timer.schedule(task, 0, 1000); // 设置（1000毫秒）间隔时间
	}

	/**
	* 停止自定义定时任务
	*/
	public void stopTimer() {
		// Expects timer to be non-null, which holds when countHandler calls this after startTimer.
		// Restoring 121 makes the next countdown again open with 120.
		canSendSms = true;
		timeCount = 121;
		timer.cancel();
		timer.purge();
		send_sms.setText("获取验证码");
	}

    @Override
    public void onDestroy() {
        // Teardown order: stop the timer thread, drop queued countdown messages so countHandler no
        // longer writes to send_sms, hide the loader, pass T to cancelRequests, then unregister
        // from EventBus before super.onDestroy.
        if (timer != null) {
            timer.cancel();
        }
        countHandler.removeCallbacksAndMessages(null);
        hideLoad();
        getApplicationContext().cancelRequests(T);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /*
    *
    * 驾驶证唯一性校验
    */

    private void sendRequestUserCtrl(final String strIdCard) {
        // Each call uses a fresh DefaultHttpClient on its own thread and shuts it down in finally;
        // the licence number goes in the multipart part called name.
        new Thread(new Runnable() {
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                String url = Constants.HOST + "/jjbmService/userCtrl/isReg";
                HttpPost request = new HttpPost(url);
                MultipartEntity reqEntity;
                try {
                    reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    reqEntity.addPart("name", new StringBody(strIdCard, Charset.forName("UTF-8")));
                    // 生成请求对象
                    request.setEntity(reqEntity);
                    // 执行Post请求
                    request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    // The body is read line by line and joined without line breaks, then sent to
                    // handler with the text in obj; JSON parsing happens on the handler's thread.
                    HttpResponse response = httpClient.execute(request);
                    InputStream is = response.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    Message message = new Message();
                    message.what = GETISUSE;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);
                    in.close();

                } catch (Exception e) {
                    // A failure before the response is read ends here with a toast, and no
                    // GETISUSE message is sent.
                    showToast("服务请求超时，请稍后再试！");
                    e.printStackTrace();
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /*
    *
    * 获取手机号码
    */

    private void sendRequestgetPhone() {
        // Field values are read on the calling thread before the worker starts, so the worker
        // itself never touches the views.
        final String idCards = idCard.getText().toString().trim();
        final String zxbh = edt_zxbh.getText().toString().trim();
        new Thread(new Runnable() {
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                // 创建url资源
                String url = Constants.HOST + "/jjbmService/driverBdCtrl/getPhone";
                // 建立http post连接
                HttpPost request = new HttpPost(url);
                try {
                    // 新建一个MultipartEntity，我们将使用它的addPart方法向HTTP POST请求添加我们需要的MIME数据
                    MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    // The licence number goes as cnvcJSZH and the card number as cnvcZXBH.
                    reqEntity.addPart("cnvcJSZH", new StringBody(idCards, Charset.forName("UTF-8")));
                    reqEntity.addPart("cnvcZXBH", new StringBody(zxbh, Charset.forName("UTF-8")));
                    reqEntity.addPart("cnvcOpenID", new StringBody("", Charset.forName("UTF-8")));
                    // 生成请求对象
                    request.setEntity(reqEntity);
                    // 执行Post请求
                    request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse response = httpClient.execute(request);
                    InputStream is = response.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    Message message = new Message();
                    message.what = GETPHONE;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);
                    in.close();

                } catch (Exception e) {
                    // This failure path posts back through handler, so hideLoad and the toast run
                    // on the handler's thread and dismiss the loader that the GETISUSE branch
                    // started with showLoad3.
                    handler.post(new Runnable() {
                        public void run() {
                            hideLoad();
                            showToast("服务请求超时，请稍后再试！");
                        }
                    });
                    e.printStackTrace();
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /*
    *
    * 发送验证码到服务器
    */

    private void sendRequestSendCode(final String phone) {
        new Thread(new Runnable() {
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                String url = Constants.HOST + "/jjbmService/smsCodeCtrl/sendCode";
                HttpPost request = new HttpPost(url);
                MultipartEntity reqEntity;
                try {
                    reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    // cnvcPhone carries the unmasked number from the getPhone response; a
                    // successful reply starts the countdown in the GETSENDCODE branch.
                    reqEntity.addPart("cnvcPhone", new StringBody(phone, Charset.forName("UTF-8")));
                     // 生成请求对象
                    request.setEntity(reqEntity);
                    // 执行Post请求
                    request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse response = httpClient.execute(request);
                    InputStream is = response.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    Message message = new Message();
                    message.what = GETSENDCODE;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);
                    in.close();

                } catch (Exception e) {
                    showToast("服务请求超时，请稍后再试！");
                    e.printStackTrace();
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * 校验验证码
     *
     * @param phone
     */

    private void sendRequestValid(final String phone, final String yzm) {
        new Thread(new Runnable() {
            public void run() {
                HttpClient httpClient = new DefaultHttpClient();
                // 创建url资源
                String url = Constants.HOST + "/jjbmService/smsCodeCtrl/valid";
                // 建立http post连接
                HttpPost request = new HttpPost(url);

                MultipartEntity reqEntity;
                try {
                    reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
                    // Sends the phone and the code the user typed as cnvcPhone and smsCode; the
                    // reply is handled as GETSVALID.
                    reqEntity.addPart("cnvcPhone", new StringBody(phone, Charset.forName("UTF-8")));
                    reqEntity.addPart("smsCode", new StringBody(yzm, Charset.forName("UTF-8")));
                    // 生成请求对象
                    request.setEntity(reqEntity);
                    // 执行Post请求
                    request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
                    HttpResponse response = httpClient.execute(request);
                    InputStream is = response.getEntity().getContent();
                    BufferedReader in = new BufferedReader(new InputStreamReader(is));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    while ((line = in.readLine()) != null) {
                        buffer.append(line);
                    }
                    Message message = new Message();
                    message.what = GETSVALID;
                    message.obj = buffer.toString();
                    handler.sendMessage(message);
                    in.close();

                } catch (Exception e) {
                    showToast("服务请求超时，请稍后再试！");
                    e.printStackTrace();
                } finally {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }).start();
    }

    /**
     * Main-thread dispatcher for the four worker responses. Each branch parses obj as JSON,
     * requires the outer rspCode to be "0", then parses rspData as a second map and tests its
     * code. A non-zero rspCode, an empty or null rspData map and any parse exception all show the
     * same timeout toast. The branches are separate if statements, but each message carries one
     * what, so only one runs.
     */
    private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

            //查询驾驶证是否被注册
            if (msg.what == GETISUSE) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"),"0")) {
                        Map<String, String> maps2 = JsonUtil.json2Map(maps.get("rspData"));
                        if(maps2 != null && maps2.size() > 0) {
                            // Inner code "0" means the licence is already registered, so the flow
                            // stops. Any other code counts as unregistered and moves on to
                            // fetching the phone, behind a loader that the GETPHONE branch hides.
                            if (StrKit.isEquals(maps2.get("code"),"0")){
                               showToast("您的驾驶证已经注册过，请直接登录！");
                            }else{
                                showLoad3();
                                sendRequestgetPhone();  // 获取注册信息
                            }
                        }else{
                            showToast("服务请求超时，请稍后再试！");
                        }
                    } else {
                        showToast("服务请求超时，请稍后再试！");
                    }
                } catch (Exception e) {
                    showToast("服务请求超时，请稍后再试！");
                    e.printStackTrace();
                }
            }

            // 获取用户信息
			if (msg.what == GETPHONE) {
				try {
					Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
	                if (StrKit.isEquals(maps.get("rspCode"),"0")) {
                        // Every outcome of this branch hides that loader: here, in the else below
                        // and in the catch.
                        hideLoad();
                        Map<String, String> maps2 = JsonUtil.json2Map(maps.get("rspData"));
                        if(maps2 != null && maps2.size() > 0) {
                            if (StrKit.isEquals(maps2.get("code"),"0")){//鉴权成功
                                // If code is "0" but cnvcPhone is blank, nothing changes and the
                                // form stays in its first stage.
                                if (StrKit.isNotBlank(maps2.get("cnvcPhone"))) {

                                    // Reveals the register button and the phone and code rows. The
                                    // check button becomes INVISIBLE, keeping its layout space, so
                                    // it can no longer be pressed.
                                    register_ok.setVisibility(View.VISIBLE);
                                    rltlyt_sjhm.setVisibility(View.VISIBLE);
                                    rltlyt_yzm.setVisibility(View.VISIBLE);
                                    btn_yzjszxx.setVisibility(View.INVISIBLE);

                                    String phoneTemp = maps2.get("cnvcPhone").trim();
                                    phone = phoneTemp;
                                    if (StrKit.isNotBlank(maps2.get("cnvcName"))){
                                        name = maps2.get("cnvcName").trim();
                                    }
                                    // Masks the middle: keeps the first two characters and
                                    // everything from index 8. Example: 12345678901 becomes
                                    // 12******901; numbers shorter than 8 characters are shown
                                    // unmasked.
                                    phoneTemp = phoneTemp.length() >= 8 ? phoneTemp.substring(0, 2)+ "******" +phoneTemp.substring(8) : phoneTemp;
                                    phoneNum.setText(phoneTemp);     // 获取交管部门记录在案的手机号码并显示
                                }
                            } else {
                                showToast("验证驾驶证信息出错，请检查驾驶证号和证芯编号（后六位）是否输入正确！");
                            }
                        }else{
                            showToast("服务请求超时，请稍后再试！");
                        }
                    } else {
                        hideLoad();
                        showToast("服务请求超时，请稍后再试！");
                    }
                } catch (Exception e) {
                    hideLoad();
                    showToast("服务请求超时，请稍后再试！");
                    e.printStackTrace();
                }
            }

            // 发送短信验证码
            if (msg.what == GETSENDCODE) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"),"0")) {
                        Map<String, String> maps2 = JsonUtil.json2Map(maps.get("rspData"));
                        if(maps2 != null && maps2.size() > 0) {
                            if (StrKit.isEquals(maps2.get("code"),"0")){
                                 // Starts the one-second resend countdown, which blocks new code
                                 // requests until it ends.
                                 startTimer();
                                 showToast("验证码短信发送成功！");
                            } else {
                                showToast("验证码短信发送失败！");
                            }
                        }else{
                            showToast("服务请求超时，请稍后再试！");
                        }
                    } else {
                        showToast("服务请求超时，请稍后再试！");
                    }
                } catch (Exception e) {
                    showToast("服务请求超时，请稍后再试！");
                    e.printStackTrace();
                }
            }

            //校验验证码
            if (msg.what == GETSVALID) {
                try {
                    Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
                    if (StrKit.isEquals(maps.get("rspCode"),"0")) {
                        Map<String, String> maps2 = JsonUtil.json2Map(maps.get("rspData"));
                        if(maps2 != null && maps2.size() > 0) {
                            if (StrKit.isEquals(maps2.get("code"),"0")){
                                // On success, passes name, the unmasked phone and the trimmed
                                // licence and card numbers re-read from the fields to SettingPwd;
                                // this branch does not finish the activity.
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), SettingPwd.class);
                                intent.putExtra("name",name);
                                intent.putExtra("phone",phone);
                                intent.putExtra("idCard",idCard.getText().toString().trim());
                                intent.putExtra("zxbh",edt_zxbh.getText().toString().trim());
                                startActivity(intent);
                            }else{
                               showToast("验证码错误，请核对后再次输入！");
                            }
                        }else{
                            showToast("服务请求超时，请稍后再试！");
                        }
                    } else {
                        showToast("服务请求超时，请稍后再试！");
                    }
                } catch (Exception e) {
                    showToast("服务请求超时，请稍后再试！");
                    e.printStackTrace();
                }
            }
		}
	};
}
