/*
 * Runs a driver registration screen through four server steps. First it checks whether the licence
 * number is already registered, then it looks up the phone number on file. Next it texts a code to
 * that number, and finally it validates the code before opening SettingPwd with the collected
 * details. Each step posts a multipart form from a new background thread and passes the response
 * text, or an error code, to the main-thread handler as a Message whose what value names the step.
 * The handler parses the nested rspCode/rspData/code JSON and, on success, starts the next step or
 * reveals the next part of the form. The phone field is shared state: the lookup step stores it,
 * and both the code send and the validation read it.
 */
package com.norratec.fluidkm.ui.ConvenientService.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.ui.account.SettingPwd;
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

public class Register extends BaseActivity {
	/**
	 * Message what values that tell the handler which request a response belongs to; GETERROR is
	 * sent by any request whose network call or reading throws.
	 */
	private static final int GETERROR = -1;
	private static final int GETISUSE = 0;
	private static final int GETPHONE = 1;
	private static final int GETSENDCODE = 2;
	private static final int GETSVALID = 3;
	/**
	 * Set to this in onCreate and used as the Context for dialogs, binding and intents.
	 */
	private Register me;
	private String name;// 用户姓名
	@BindView(R.id.idCard)  EditText idCard; // 身份证号
	@BindView(R.id.edt_zxbh)  EditText edt_zxbh; //证信编号
	@BindView(R.id.vedt_hmts)  TextView vedt_hmts ; // 号码提示
	@BindView(R.id.phoneNum)  EditText phoneNum; // 手机号码
	@BindView(R.id.smsCode) EditText smsCode; //短信验证码
	@BindView(R.id.btn_yzjszxx) Button btn_yzjszxx;// 验证驾驶证信息

	@BindView(R.id.rltlyt_sjhm)  RelativeLayout rltlyt_sjhm; //手机号码所在父布局
	@BindView(R.id.rltlyt_yzm) RelativeLayout rltlyt_yzm; //验证码所在父布局
	@BindView(R.id.register_ok)  TextView register_ok; // 确认 注册
	/*****
	 * 获取验证码
	 ****/

	@BindView(R.id.send_sms) TextView send_sms;
	/**
	 * Cleared by startTimer and set again by stopTimer.
	 */
	boolean canSendSms = true;
	String smsCheckCode = "";

	// 初始化倒计时
	int timeCount = 61;
	/**
	 * Runs on the main thread and counts down once per timer tick. Starting at 61, the first tick
	 * shows 60 seconds and the 61st shows 0. The 62nd finds the count at zero and calls stopTimer,
	 * which resets it to 61 and re-enables the send button.
	 */
	Handler countHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				if (timeCount > 0) {
					timeCount--;
					send_sms.setText(timeCount + "秒");
					send_sms.setTextColor(0xff666666);
					send_sms.setEnabled(false);
				} else {
					stopTimer();
				}
			}
		}
	};
	/**
	 * Stays null until the first confirmed code send calls startTimer.
	 */
	Timer timer = null;
	/**
	 * Generic failure text, loaded once in onCreate and shown by setErrorMsg for every failed or
	 * unparseable response.
	 */
	private String errorMsg;

	@OnClick(R.id.gobakc) public void onclickGoBakc(View vs){me.finish();}
	@Override

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		me=this;
		// Binding must follow setContentView so the annotated views and OnClick handlers are found
		// in the inflated layout.
		ButterKnife.bind(me);

		errorMsg = UserInfos.getErrorMsg(me);
	}

	@OnClick(R.id.img_zxbh) public void onclickZXBH_hit(){
		// A single-button alert whose extra content is the inflated buy_security_info layout; the
		// button listener does nothing.
		mAlertViewExt = new AlertView(null, null, null, null, new String[]{"知道了"}, me, AlertView.Style.Alert, new OnItemClickListener() {
			@Override
			public void onItemClick(Object o, int position) {
			}
		});
		ViewGroup extView = (ViewGroup) LayoutInflater.from(me).inflate(R.layout.buy_security_info, null);
		mAlertViewExt.addExtView(extView);
		mAlertViewExt.show();

	}
	private AlertView mAlertViewExt;//窗口拓展例子
	@OnClick(R.id.btn_yzjszxx) public void onclickYzjszxx(View v){
		String idCardStr=idCard.getText().toString().trim(); //身份证
		String pwdStr= edt_zxbh.getText().toString().trim();//证芯编号

		// Checks run in order and stop at the first failure. The licence number must be exactly 18
		// characters after trimming, and the second field must have at least 6. For example, an
		// 18-character number with a 5-character code gets the second toast and sends nothing.
		if(idCardStr.length()!=18){ showToast("请填入正确的驾驶证号码"); } //验证身份证长度是否正确！
		else  if(pwdStr.length()<6){ showToast("请输入正确的证芯编号"); } //填入证芯编号不足6位
		else sendRequestUserCtrl(idCardStr); //验证驾驶证信息

	}
	@OnClick(R.id.vedt_hmts) public void onclickHmts(View v){
		// Explains that the displayed number is the one held on file for the licence and must be
		// changed there before registering.
		new AlertView("提示", "     该手机号为您登记驾驶证时于车管部门系统内留存的手机号码，如与您现在使用的手机号码不符或号码不正确，请前往交管部门变更后再进行注册。", "我知道了", null, null, me, AlertView.Style.Alert, new OnItemClickListener() {
			@Override
			public void onItemClick(Object o, int position) {

			}
		}).show();
	}
	@OnClick(R.id.register_ok) public void registerOK(View v){
		smsCheckCode = smsCode.getText().toString().trim();
		// phone is the full number stored by the GETPHONE branch, not the text of phoneNum, which
		// only shows a masked copy.
		if (phone.equals("")) {
			showToast("手机号码不能为空");
		} else if (smsCheckCode.equals("")){
			showToast("请填入短信验证码");
		}else {
			sendRequestValid(phone,smsCheckCode);
		}
	}
	@OnClick(R.id.send_sms) public void onclickSendSms(View v){
		// 获取验证码
		if (StrKit.isNotBlank(phone)) {
			sendRequestSendCode(phone);
		} else {
			showToast("手机号码不能为空！");
		}
	}

	/**
	 * Replaces any running timer with a new daemon Timer. It posts a what=1 Message to
	 * countHandler at once and then every 1000 ms, so the countdown views are changed on the main
	 * thread, not on the timer thread.
	 */
	public void startTimer() {
		canSendSms = false;
		if (timer != null) timer.cancel();
		timer = new Timer(true);
		TimerTask task = new TimerTask() {

			@Override
			public void run() {
				// 发送消息
				Message message = new Message();
				message.what = 1;
				countHandler.sendMessage(message);
			}
		};
		timer.schedule(task, 0, 1000);
	}

	// 停止计时器
	public void stopTimer() {
		canSendSms = true;
		timeCount = 61;
		// Cancelling and purging stops the ticks; timeCount is reset above so the next startTimer
		// counts from 61 again.
		timer.cancel();
		timer.purge();
		send_sms.setTextColor(0xff4f97ca);
		send_sms.setEnabled(true);
		send_sms.setText("获取验证码");
	}


	@Override
	public void onDestroy() {
		// Stops the ticks and drops queued countdown messages so countHandler does not touch views
		// after the activity is gone.
		if (timer != null) timer.cancel();
		countHandler.removeCallbacksAndMessages(null);
		hideLoad();
		super.onDestroy();
	}

	/**
	 * Receives results posted by the request threads and runs on the main thread, so it may change
	 * views. Every branch expects rspCode "0" with a nested rspData JSON holding code. Any other
	 * shape, or a parse exception, ends in setErrorMsg.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if(msg.what==GETERROR){setErrorMsg();}// 接口异常信息
			if(msg.what==GETISUSE){
				try {
					// 查询是否已注册
					Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
					if (StrKit.isEquals(maps.get("rspCode"), "0")) {
						Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
						if (rspDataMap != null && rspDataMap.size() > 0) {
							// Here code "0" means the licence is already registered, so the flow
							// stops with a toast. Any other code shows a loading indicator, which
							// the GETPHONE branch hides, and moves on to the phone lookup.
							if(StrKit.isEquals(rspDataMap.get("code"),"0")) showToast("您的驾驶证已经注册过，请直接登录！");
							else {
								 showLoad3();
								sendRequestgetPhone(); // 获取对应预留的手机号
							}
						} else setErrorMsg();
					} else setErrorMsg();
				} catch (Exception e) {
					setErrorMsg();
					e.printStackTrace();
				}

			}
			if(msg.what==GETPHONE){ //验证驾驶证接口返回
				hideLoad();//影藏加载中
				//驾驶证有效性返回
				try{
					Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
					if (StrKit.isEquals(maps.get("rspCode"), "0")) {
						Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
						if (rspDataMap != null && rspDataMap.size() > 0) {
							if(StrKit.isEquals(rspDataMap.get("code"),"0")){
								// Only a non-blank cnvcPhone reveals the phone, code and confirm
								// rows and hides the verify button; a blank one leaves the screen
								// unchanged with no message.
								if(StrKit.isNotBlank(rspDataMap.get("cnvcPhone"))){
									register_ok.setVisibility(View.VISIBLE);
									rltlyt_sjhm.setVisibility(View.VISIBLE);
									rltlyt_yzm.setVisibility(View.VISIBLE);
									btn_yzjszxx.setVisibility(View.INVISIBLE);
									String cnvcPhone=rspDataMap.get("cnvcPhone").trim();
									// The field gets the full number; the local phone declared
									// below shadows it and holds only the masked text.
									phone=cnvcPhone;
									if(StrKit.isNotBlank(rspDataMap.get("cnvcName"))) name= rspDataMap.get("cnvcName").trim(); // 用户名
									// Keeps the first two characters and everything from index 8,
									// with six asterisks between: 13812345678 becomes 13******678.
									// Numbers shorter than 8 are shown as they are.
									String  phone =cnvcPhone.length() >= 8 ? cnvcPhone.substring(0, 2)+"******"+cnvcPhone.substring(8) : cnvcPhone;
									phoneNum.setText(phone);//填入预留手机号
								}
							} else showToast("验证驾驶证信息出错，请检查驾驶证号和证芯编号（后六位）是否输入正确！");
						} else setErrorMsg();
					} else setErrorMsg();
				}catch (Exception e){setErrorMsg();e.printStackTrace();}
			}
			if(msg.what==GETSENDCODE){
				try {
					// 验证码发送结果
					Map<String, String> map = JsonUtil.json2Map(msg.obj.toString());
					if (StrKit.isEquals(map.get("rspCode"), "0")) {
						Map<String, String> rspDataMap = JsonUtil.json2Map(map.get("rspData"));
						if (rspDataMap != null && rspDataMap.size() > 0) {
							// Only a confirmed send starts the countdown; a failed send leaves the
							// button enabled for a retry.
							if(StrKit.isEquals(rspDataMap.get("code"),"0")){ // 倒计时1分钟后重新获取验证码
								startTimer();
								showToast("验证码短信发送成功！");
							}else {
								showToast("验证码短信发送失败！");
							}
						} else setErrorMsg();
					} else setErrorMsg();
				} catch (Exception e) {
					setErrorMsg();
					e.printStackTrace();
				}

			}
			if(msg.what==GETSVALID){
				try{
					// 验证码校验结果
					Map<String, String> map = JsonUtil.json2Map(msg.obj.toString());
					if (StrKit.isEquals(map.get("rspCode"), "0")) {
						Map<String, String> rspDataMap = JsonUtil.json2Map(map.get("rspData"));
						if (rspDataMap != null && rspDataMap.size() > 0) {
							// On a valid code, passes name, the full phone and the current licence
							// and second-field texts to SettingPwd; name stays null if the lookup
							// returned no cnvcName.
							if(StrKit.isEquals(rspDataMap.get("code"),"0")){
									Intent intent= new Intent();
								intent.setClass(me, SettingPwd.class);
								intent.putExtra("name", name); //用户姓名
								intent.putExtra("phone",phone);//手机号
								intent.putExtra("idCard", idCard.getText().toString().trim()); // 身份证号码
								intent.putExtra("zxbh", edt_zxbh.getText().toString().trim());// 填入证芯编号
								startActivity(intent);
							} else setErrorMsg();
						} else setErrorMsg();
					} else setErrorMsg();
				}catch (Exception e){setErrorMsg();e.printStackTrace();}

			}
		}
	};

	/*****
	 * HTTP请求
	 *****/
	private void sendRequestUserCtrl(final String cardNum) {
		final String idCards=cardNum;
		//开启线程
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Posts the licence number as form field name to the registration check. The reply
				// goes to handler as GETISUSE.
				String RequestURL = Constants.HOST + "/jjbmService/userCtrl/isReg";
				HttpClient httpClient = new DefaultHttpClient();
				HttpPost request = new HttpPost(RequestURL);
				try {
					//直接组装MultipartEntity
					MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
					//添加字符串信息
					entity.addPart("name", new StringBody(idCards, Charset.forName("UTF-8")));
					//设置给请求
					request.setEntity(entity);
					// The header repeats the boundary given to the MultipartEntity above; both
					// must match for the body parts to be split correctly.
					request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
					HttpResponse response = httpClient.execute(request);

					InputStream is = response.getEntity().getContent();
					BufferedReader in = new BufferedReader(new InputStreamReader(is));
					StringBuffer buffer = new StringBuffer();
					String line = "";
					// Lines are joined without separators, so the JSON reaches the handler as one
					// string.
					while ((line = in.readLine()) != null) {
						buffer.append(line);
					}
					in.close();
					//发送到线程
					Message msg = new Message();
					msg.what = GETISUSE;
					msg.obj = buffer.toString();
					// Queues the message to the main thread, where handler runs, since this code
					// runs on the worker thread.
					handler.sendMessage(msg);
				} catch (Exception e) {
					//发送到线程
					Message msg = new Message();
					// No response text is attached, so the GETERROR branch can only show the
					// generic message.
					msg.what = GETERROR;
					handler.sendMessage(msg);
					e.printStackTrace();
				} finally {
					// Shuts the per-request client down whether the call succeeded or threw.
					httpClient.getConnectionManager().shutdown();
				}
			}
		}).start();

	}
	private String phone;// 预留手机号
	private void sendRequestgetPhone() {
		// Inputs are read here, on the calling main thread, and captured as finals before the
		// worker starts, so the worker never reads views.
		final String idCards = idCard.getText().toString().trim(); //身份证
		final String zxbh=edt_zxbh.getText().toString().trim(); //证芯编号
		//开启线程
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Sends the licence number, the second field and an empty cnvcOpenID; the reply
				// goes to handler as GETPHONE.
				String RequestURL = Constants.HOST + "/jjbmService/driverBdCtrl/getPhone";
				HttpClient httpClient = new DefaultHttpClient();
				HttpPost request = new HttpPost(RequestURL);
				try {
					//直接组装MultipartEntity
					MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
					//添加字符串信息
					entity.addPart("cnvcJSZH", new StringBody(idCards, Charset.forName("UTF-8")));
					entity.addPart("cnvcZXBH", new StringBody(zxbh, Charset.forName("UTF-8")));
					entity.addPart("cnvcOpenID", new StringBody("", Charset.forName("UTF-8")));
					//设置给请求
					request.setEntity(entity);
					request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
					HttpResponse response = httpClient.execute(request);

					InputStream is = response.getEntity().getContent();
					BufferedReader in = new BufferedReader(new InputStreamReader(is));
					StringBuffer buffer = new StringBuffer();
					String line = "";
					while ((line = in.readLine()) != null) {
						buffer.append(line);
					}
					in.close();
					//发送到线程
					Message msg = new Message();
					msg.what = GETPHONE;
					msg.obj = buffer.toString();
					handler.sendMessage(msg);
				} catch (Exception e) {
					//发送到线程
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

	private void sendRequestSendCode(final String phoneNumber) {
		final String  phone=phoneNumber; //手机号
		//开启线程
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Asks the server to text a code to the stored full number; the reply arrives as
				// GETSENDCODE.
				String RequestURL = Constants.HOST + "/jjbmService/smsCodeCtrl/sendCode";
				HttpClient httpClient = new DefaultHttpClient();
				HttpPost request = new HttpPost(RequestURL);
				try {
					//直接组装MultipartEntity
					MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
					//添加字符串信息
					entity.addPart("cnvcPhone", new StringBody(phone, Charset.forName("UTF-8")));
					//设置给请求
					request.setEntity(entity);
					request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
					HttpResponse response = httpClient.execute(request);
					InputStream is = response.getEntity().getContent();
					BufferedReader in = new BufferedReader(new InputStreamReader(is));
					StringBuffer buffer = new StringBuffer();
					String line = "";
					while ((line = in.readLine()) != null) {
						buffer.append(line);
					}
					in.close();
					//发送到线程
					Message msg = new Message();
					msg.what = GETSENDCODE;
					msg.obj = buffer.toString();
					handler.sendMessage(msg);
				} catch (Exception e) {
					//发送到线程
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
	// 有效验证码
	private void sendRequestValid(final String phoneNumber,final String code) {
		final String  phone=phoneNumber; //手机号
		final String  yzm=code; //短信验证码
		//开启线程
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Sends the phone and the entered code for checking; the reply arrives as
				// GETSVALID.
				String RequestURL = Constants.HOST + "/jjbmService/smsCodeCtrl/valid";
				HttpClient httpClient = new DefaultHttpClient();
				HttpPost request = new HttpPost(RequestURL);
				try {
					//直接组装MultipartEntity
					MultipartEntity entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$", Charset.defaultCharset());
					//添加字符串信息
					entity.addPart("cnvcPhone", new StringBody(phone, Charset.forName("UTF-8")));
					entity.addPart("smsCode", new StringBody(yzm, Charset.forName("UTF-8")));
					//设置给请求
					request.setEntity(entity);
					request.addHeader("Content-Type","multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
					HttpResponse response = httpClient.execute(request);
					InputStream is = response.getEntity().getContent();
					BufferedReader in = new BufferedReader(new InputStreamReader(is));
					StringBuffer buffer = new StringBuffer();
					String line = "";
					while ((line = in.readLine()) != null) {
						buffer.append(line);
					}
					in.close();
					//发送到线程
					Message msg = new Message();
					msg.what = GETSVALID;
					msg.obj = buffer.toString();
					handler.sendMessage(msg);
				} catch (Exception e) {
					//发送到线程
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
	private void setErrorMsg() {
		showToast(errorMsg);
	}



}
