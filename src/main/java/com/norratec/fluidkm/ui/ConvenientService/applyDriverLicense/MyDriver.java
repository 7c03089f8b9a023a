/*
 * Shows a driver-license record and handles applying for or viewing an electronic license. On
 * creation, if a session id exists, a worker thread posts it to a service endpoint and hands the
 * raw reply to the main-thread Handler as a GETDRIVER message, or as GETERRORMSG on any exception.
 * The handler parses nested JSON, saves status and license fields into the "driverInfo"
 * SharedPreferences, sets the button mode through setSldzjsz, keeps the parsed map in
 * driverInfoMaps and submits it through AddDriverInfo. When a DriverEvent arrives over EventBus,
 * success makes setDefault fill the views from driverInfoMaps, and failure closes the screen.
 */
package com.norratec.fluidkm.ui.ConvenientService.applyDriverLicense;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.DriverLicense;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.CarEngine;
import com.norratec.fluidkm.events.DriverEvent;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.MyDriverInfo;
import com.norratec.fluidkm.ui.ConvenientService.getInformation.UserInfos;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.JumpUtils;
import com.norratec.fluidkm.utils.Constants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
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

public class MyDriver extends BaseActivity {
	@BindView(R.id.go_back) ImageButton goBack;
	@BindView(R.id.title_bar) RelativeLayout titleBar;
	@BindView(R.id.unbind_btn) TextView unbind_btn;
	@BindView(R.id.txt_title) TextView txtTitle;
	@BindView(R.id.txtv_wxts) TextView txtv_wxts;
	@BindView(R.id.ljjf) TextView ljjf;
	@BindView(R.id.xm) TextView xm;
	@BindView(R.id.sfzmhm) TextView sfzmhm;
	@BindView(R.id.dabh) TextView dabh;
	@BindView(R.id.zxbh) TextView zxbh;
	@BindView(R.id.fzjg) TextView fzjg;
	@BindView(R.id.zjcx) TextView zjcx;
	@BindView(R.id.zt) TextView zt;
	@BindView(R.id.yxqz) TextView yxqz;
	@BindView(R.id.syyxqz) TextView syyxqz;
	@BindView(R.id.syrq) TextView syrq;
	@BindView(R.id.txtv_jszzt) TextView txtv_jszzt;
	@BindView(R.id.ztsm) TextView ztsm;
	@BindView(R.id.btn_sldzjsz) Button btn_sldzjsz;
	/**
	 * Holds this activity, so anonymous inner classes can use it as the context and can finish the
	 * screen.
	 */
	private MyDriver me;
	private SharedPreferences sp;
	private String sessionId;
	private String userName;
	/**
	 * Codes for the messages that worker threads send to the handler; -1 marks a request that
	 * threw.
	 */
	private static final int GETERRORMSG=-1;
	private static final int GETLOGIN = 0;
	private static final int GETDRIVER = 1;
	/**
	 * Button mode, written by setSldzjsz and read by onclickOk: 0 applies, 1 opens the card, 2
	 * means under review. It starts at 0, so before any status arrives a click leads to the
	 * application path.
	 */
	private int btn_click = 0;
	/**
	 * Map parsed from the last good driverInfo reply. It is assigned before AddDriverInfo is
	 * called, so the success event can render it.
	 */
	private Map<String, String> driverInfoMaps;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_driver);
		me = this;
		ButterKnife.bind(me);
		// Needed for onEventMainThread to get DriverEvents; it pairs with unregister in onDestroy.
		EventBus.getDefault().register(this);
		// With a blank session id no request is sent and the views keep their layout defaults.
		if (StrKit.isNotBlank(UserInfos.getSessionId(me))) {
			// The GETDRIVER and GETERRORMSG branches of the handler hide this indicator.
			showLoad3();
			sendRequestGetDriverCtrl(UserInfos.getSessionId(me));//获取电子驾驶证
		}
	}
	@OnClick({R.id.go_back, R.id.txtv_jszzt})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.go_back:
				me.finish();
				break;
			case R.id.txtv_jszzt:
				JumpUtils.jumpWZCL(me);
				break;
		}
	}
	/**
	 * Looks up the status text in MyDriverInfo.getDriverState using the cnvcZT code. trim is
	 * called on the result, so a code missing from that map throws. Only the two matched texts
	 * restyle txtv_jszzt; the second one underlines it and enables it, so a click reaches
	 * JumpUtils.jumpWZCL.
	 */
	public void setDefault(Map<String, String> driverInfoMap) {
		ljjf.setText(driverInfoMap.get("cnvcLJJF"));
		xm.setText(driverInfoMap.get("cnvcXM"));
		sfzmhm.setText(driverInfoMap.get("cnvcSFZMHM"));
		dabh.setText(driverInfoMap.get("cnvcDABH"));
		fzjg.setText(driverInfoMap.get("cnvcFZJG"));
		zjcx.setText(driverInfoMap.get("cnvcZJCX"));
		zt.setText(driverInfoMap.get("cnvcZT"));
		Map<String, String> jszztMap = MyDriverInfo.getDriverState();
		if(StrKit.isEquals(jszztMap.get(driverInfoMap.get("cnvcZT")).trim(),"正常")){
			txtv_jszzt.setText(jszztMap.get(driverInfoMap.get("cnvcZT")));
			txtv_jszzt.setTextColor(0xff01cb15);
		}
		if(StrKit.isEquals(jszztMap.get(driverInfoMap.get("cnvcZT")).trim(),"违法未处理")){
			txtv_jszzt.setText(Html.fromHtml("<u>"+jszztMap.get(driverInfoMap.get("cnvcZT"))+"</u>"));
			txtv_jszzt.setTextColor(getResources().getColor(R.color.red_press));
			txtv_jszzt.setEnabled(true);
		}
		zxbh.setText(driverInfoMap.get("cnvcZXBH"));
		// Today's date is formatted with the pattern below and compared as a plain string, so the
		// test is lexicographic; a result of zero or more turns the label red.
		long time=System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd");
		Date d1 = new Date(time);
		String t1 = format.format(d1);
		if(t1.compareTo(driverInfoMap.get("cndYXQZ")) >= 0){
			yxqz.setTextColor(getResources().getColor(R.color.red_press));
		}

		// syyxqz shows the same cndYXQZ date, so it gets the same test.
		if(t1.compareTo(driverInfoMap.get("cndYXQZ")) >= 0){
			syyxqz.setTextColor(getResources().getColor(R.color.red_press));
		}

		if(t1.compareTo(driverInfoMap.get("cndSYRQ")) >= 0){
			syrq.setTextColor(getResources().getColor(R.color.red_press));
		}

		// Assumes a 4-digit year at 0–4, month at 5–7 and day at 8–10. For example, "YYYY-MM-DD"
		// becomes "YYYY 年 MM 月 DD 日". A string shorter than 10 characters throws.
		String yxqzStr = driverInfoMap.get("cndYXQZ").toString();
		String syqzStr = driverInfoMap.get("cndSYRQ").toString();
		yxqz.setText(yxqzStr.substring(0, 4)+" 年 "+yxqzStr.substring(5,7)+" 月 "+yxqzStr.substring(8, 10)+" 日");
		syyxqz.setText(yxqzStr.substring(0, 4)+" 年 "+yxqzStr.substring(5,7)+" 月 "+yxqzStr.substring(8, 10)+" 日");
		syrq.setText(syqzStr.substring(0, 4)+" 年 "+syqzStr.substring(5,7)+" 月 "+syqzStr.substring(8,10)+" 日");
		// Colours the first five characters of the existing hint text; a hint shorter than five
		// characters makes setSpan throw.
		SpannableStringBuilder wxts=new SpannableStringBuilder(txtv_wxts.getText().toString());
		ForegroundColorSpan wxtsSpan = new ForegroundColorSpan(0xffff5603);
		wxts.setSpan(wxtsSpan, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		txtv_wxts.setText(wxts);
	}
	/**
	 * Maps the server status to a button label and mode: "1" gives mode 1, "0" gives mode 2, "2"
	 * gives mode 0. Null or any other value leaves both unchanged.
	 */
	public void setSldzjsz(String status){
		if(status!=null&&status!=""){
			if(status.equals("1")){
				btn_sldzjsz.setText("查看电子驾驶证");
				btn_click = 1;
			}
			if(status.equals("0")){
				btn_sldzjsz.setText("电子驾驶证审核中");
				btn_click = 2;
			}
			if(status.equals("2")){
				btn_sldzjsz.setText("申领电子驾驶证");
				btn_click = 0;
			}
		}
	}
	@OnClick({R.id.btn_sldzjsz})
	public void onclickOk(View view) {
		if(btn_click == 0) {
			// The camera is probed first; when it cannot be opened a dialog is shown and the
			// screen stays.
			if (isCameraCanUse() == false) {
				new AlertView("提示", "未获得摄像头使用授权\n\n请在手机设置中开启app的相机权限"
						, null, new String[]{"知道了"}, null, me,
						AlertView.Style.Alert, new OnItemClickListener() {
					public void onItemClick(Object o, int position) {
					}
				}).show();
			} else {
				// Finishing before starting the next activity drops this screen from the back
				// stack, so Back from there does not return here.
				me.finish();
				Intent intent = new Intent();
				intent.setClass(this, ApplyNotice.class);
				startActivity(intent);
			}
		}else if(btn_click == 1){
			me.finish();
			Intent intent = new Intent();
			intent.setClass(this, DriverCard.class);
			startActivity(intent);
		}else if(btn_click == 2){
			showToast("您申领的电子驾驶证正在审核中！");
		}
	}
	@Override
	protected void onDestroy(){
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	/**
	 * Built on the thread that creates the activity, so handleMessage runs on the UI thread even
	 * though the request threads send the messages. Each request thread sends exactly one message.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// The single button is position 0; tapping it closes the screen.
			if(msg.what == GETERRORMSG){
				hideLoad();
				new AlertView("提示", "调用服务接口异常，请稍后再试！", null, new String[]{"确定"}, null,
						MyDriver.this.me, AlertView.Style.Alert, new OnItemClickListener() {
					@Override
					public void onItemClick(Object o, int position) {
						if(position==0){
							me.finish();
						}
					}
				}).show();
			}
			// Parses the same envelope as GETDRIVER (rspCode, then rspData with code and
			// driverInfo). Each failed check shows a toast, a parse exception shows the error
			// dialog, and a full match does nothing further.
			if (msg.what == GETLOGIN){
				try {
					Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
					if(StrKit.isEquals(maps.get("rspCode"),"0")){
						String s=maps.get("rspData");
						Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
						if(rspDataMap!=null&&rspDataMap.size()>0){
							if(StrKit.isEquals(rspDataMap.get("code"),"0")){
								String driverInfo = rspDataMap.get("driverInfo");
								if(StrKit.isNotBlank(driverInfo)){
									Map<String, String> driverInfoMap = JsonUtil.json2Map(driverInfo);
									if(driverInfoMap!=null&&driverInfoMap.size()>0){
									}else {
										showToast("获取驾驶证信息失败，请稍后再试！");
									}
								}
							}else {
								showToast("获取驾驶证信息失败，请稍后再试！");
							}
						}else {
							showToast("获取驾驶证信息失败，请稍后再试！");
						}
					}else {
						showToast("获取驾驶证信息失败，请稍后再试！");
					}
				} catch (Exception e) {
					getMsg();
					e.printStackTrace();
				}

			}
			// Needs rspCode "0" and then a non-empty rspData whose code is "0"; every other
			// outcome, and any exception, ends in getMsg. eleDriverInfo and driverInfo are handled
			// independently, and a blank eleDriverInfo leaves the button in mode 0.
			if (msg.what == GETDRIVER) {
				hideLoad();
				try {
					Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
					Log.i("maps===", maps.toString());
					if (StrKit.isEquals(maps.get("rspCode"), "0")) {
						Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
						if (rspDataMap != null && rspDataMap.size() > 0) {
							if (StrKit.isEquals(rspDataMap.get("code"), "0")) {
								String eleDriverInfo = rspDataMap.get("eleDriverInfo");
								String driverInfo = rspDataMap.get("driverInfo");
								if (StrKit.isNotBlank(eleDriverInfo)) {
									Map<String, String> eleDriverInfoMap = JsonUtil.json2Map(eleDriverInfo);
									if (eleDriverInfoMap != null && eleDriverInfoMap.size() > 0) {
										// Status "1" also stores the files and qrcode fields;
										// other statuses store only the status. Both paths then
										// set the button.
										if (StrKit.isEquals(eleDriverInfoMap.get("status"), "1")) {
											sp = MyDriver.this.me.getSharedPreferences("driverInfo", MODE_PRIVATE);
											SharedPreferences.Editor editor = sp.edit();
											editor.putString("eleDriverInfoStatus", eleDriverInfoMap.get("status"));
											editor.putString("eledriverfiles",eleDriverInfoMap.get("eledriverfiles"));
											editor.putString("qrcode",eleDriverInfoMap.get("qrcode"));
											editor.commit();
											setSldzjsz(eleDriverInfoMap.get("status").toString());
										} else{
											sp = MyDriver.this.me.getSharedPreferences("driverInfo", MODE_PRIVATE);
											SharedPreferences.Editor editor = sp.edit();
											editor.putString("eleDriverInfoStatus", eleDriverInfoMap.get("status"));
											editor.commit();
											setSldzjsz(eleDriverInfoMap.get("status").toString());
										}
									}
								}
								if (StrKit.isNotBlank(driverInfo)) {
									Map<String, String> driverInfoMap = JsonUtil.json2Map(driverInfo);
									if (driverInfoMap != null && driverInfoMap.size() > 0) {
										driverInfoMaps = driverInfoMap;
										sp = MyDriver.this.me.getSharedPreferences("driverInfo", MODE_PRIVATE);
										SharedPreferences.Editor editor = sp.edit();
										// Always stored as "0" here, no matter what the reply
										// contains.
										editor.putString("driverInfoStatus", "0");
										editor.putString("ljjf", driverInfoMap.get("cnvcLJJF"));//累计积分
										editor.putString("xm", driverInfoMap.get("cnvcXM"));//姓名
										editor.putString("jszh", driverInfoMap.get("cnvcSFZMHM"));//驾驶证号
										editor.putString("dabh", driverInfoMap.get("cnvcDABH"));//档案编号
										editor.putString("fzjg", driverInfoMap.get("cnvcFZJG"));//发证机关
										editor.putString("zjcx", driverInfoMap.get("cnvcZJCX"));//准驾车型
										editor.putString("zxbh", driverInfoMap.get("cnvcZXBH"));//植像编号
										editor.putString("yxqz", driverInfoMap.get("cndYXQZ"));//有效期至
										editor.putString("syyxqz", driverInfoMap.get("cndYXQZ"));//初到期
										editor.putString("syrq", driverInfoMap.get("cndSYRQ"));//首次领证日期
										editor.putString("jszzt", driverInfoMap.get("cnvcZT"));//驾驶证状态
										editor.putString("dz", driverInfoMap.get("cnvcLXZSXXDZ"));//地址
										editor.putString("xb", driverInfoMap.get("cnvcXB"));//性别
										editor.putString("cclzrq", driverInfoMap.get("cndCCLZRQ"));//初次领证日期
										editor.putString("qfrq", driverInfoMap.get("cndQFRQ"));//签发日期
										editor.commit();
										DriverLicense car = new DriverLicense();
										car.setXm(driverInfoMap.get("cnvcXM"));//姓名
										car.setDabh(driverInfoMap.get("cnvcDABH"));//档案编号
										car.setZxbh(driverInfoMap.get("cnvcZXBH"));//植像编号
										car.setJszh(driverInfoMap.get("cnvcSFZMHM"));//驾驶证号
										car.setFzjg(driverInfoMap.get("cnvcFZJG"));//发证机关
										car.setZjcx(driverInfoMap.get("cnvcZJCX"));//准驾车型
										car.setLjjf(driverInfoMap.get("cnvcLJJF"));//累计积分
										car.setQfrq(driverInfoMap.get("cndQFRQ"));//签发日期
										car.setSyrq(driverInfoMap.get("cndSYRQ"));//首次领证日期
										car.setYxqz(driverInfoMap.get("cndYXQZ"));//有效期至
										// Sent empty, while yxqz carries cndYXQZ.
										car.setSyyxqz("");//初到期
										car.setZt(driverInfoMap.get("cnvcZT"));//状态
										car.setSfzmmc(driverInfoMap.get("cnvcSFZMMC"));//身份证名称
										car.setPhone(driverInfoMap.get("cnvcSJHM"));//手机号码
										// The rendering of the views waits for the DriverEvent
										// that onEventMainThread receives.
										AddDriverInfo(car, driverInfoMap);
									} else {
										getMsg();
									}
								} else {
									getMsg();
								}
							} else {
								getMsg();
							}
						} else {
							getMsg();
						}
					} else {
						getMsg();
					}
				} catch (Exception e) {
					getMsg();
					e.printStackTrace();
				}
			}
		}
	};
	/**
	 * Posts the session id as one multipart form field on a new thread and joins the reply lines
	 * without separators. It sends GETLOGIN with the text, or GETERRORMSG if anything throws. The
	 * connection manager is shut down in finally on both paths.
	 */
	private void sendRequestGetUserLogin(final String sessionId) {
		final String id = sessionId;
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpClient httpClient = new DefaultHttpClient();
				HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/userCtrl/get");
				try {
					MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$",
							Charset.defaultCharset());
					multipartEntity.addPart("sessionId", new StringBody(id,Charset.forName("UTF-8")));
					request.setEntity(multipartEntity);
					// The header repeats the entity's boundary string, so the server can split the
					// parts.
					request.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
					HttpResponse response=httpClient.execute(request);
					InputStream is = response.getEntity().getContent();
					BufferedReader in = new BufferedReader(new InputStreamReader(is));
					StringBuffer buffer = new StringBuffer();
					String line = "";
					while ((line = in.readLine()) != null) {
						buffer.append(line);
					}
					in.close();
					Log.i("buffer===",buffer.toString());
					Message message = new Message();
					message.what = GETLOGIN;
					message.obj = buffer.toString();
					MyDriver.this.handler.sendMessage(message);
				} catch (Exception e) {
					Message message = new Message();
					message.what = GETERRORMSG;
					MyDriver.this.handler.sendMessage(message);
					e.printStackTrace();
				} finally {
					httpClient.getConnectionManager().shutdown();
				}
			}
		}).start();
	}
	/**
	 * Same request pattern as sendRequestGetUserLogin, but to the eleDriverCtrl endpoint and
	 * reported as GETDRIVER; onCreate calls it.
	 */
	private void sendRequestGetDriverCtrl(final String sessionId) {
		final String id = sessionId;
		Log.i("id===",id);
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpClient httpClient = new DefaultHttpClient();
				HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/eleDriverCtrl/get");
				try {
					MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, "----------ThIs_Is_tHe_bouNdaRY_$",
							Charset.defaultCharset());
					multipartEntity.addPart("sessionId", new StringBody(sessionId,Charset.forName("UTF-8")));
					request.setEntity(multipartEntity);
					request.addHeader("Content-Type", "multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
					HttpResponse response=httpClient.execute(request);
					InputStream is = response.getEntity().getContent();
					BufferedReader in = new BufferedReader(new InputStreamReader(is));
					StringBuffer buffer = new StringBuffer();
					String line = "";
					while ((line = in.readLine()) != null) {
						buffer.append(line);
					}
					in.close();
					Log.i("buffer====",buffer.toString());
					Message message = new Message();
					message.what = GETDRIVER;
					message.obj = buffer.toString();
					MyDriver.this.handler.sendMessage(message);
				} catch (Exception e) {
					Message message = new Message();
					message.what = GETERRORMSG;
					MyDriver.this.handler.sendMessage(message);
					e.printStackTrace();
				} finally {
					httpClient.getConnectionManager().shutdown();
				}
			}
		}).start();
	}
	/**
	 * Same dialog as the GETERRORMSG branch but without hideLoad. The GETDRIVER branch calls it
	 * after it has already hidden the indicator.
	 */
	private void getMsg(){
		new AlertView("提示", "调用服务接口异常，请稍后再试！", null, new String[]{"确定"}, null,
				MyDriver.this.me, AlertView.Style.Alert, new OnItemClickListener() {
			@Override
			public void onItemClick(Object o, int position) {
				if(position==0){
					me.finish();
				}
			}
		}).show();
	}
	//订阅事件
	@Subscribe
	public void onEventMainThread(DriverEvent event) {
		// Success renders the stored driverInfoMaps into the views. Failure finishes the screen
		// and then shows a toast.
		switch (event.getEvent()) {
			case DriverEvent.TYPE_ADD_DRIVER_LICENSE_SUCCEED:
				setDefault(driverInfoMaps);
				break;
			case DriverEvent.TYPE_ADD_DRIVER_LICENSE_FAIL:
				me.finish();showToast("调用服务接口异常，请稍后再试！");
				break;
		}
	}
	/**
	 * Builds a JsonObjectRequest through CarEngine from the license bean, the logged-in user's
	 * auth key and the raw map, then passes it with T to addToRequestQueue.
	 */
	public void AddDriverInfo(DriverLicense car,Map<String, String> driverInfoMap) {
		UserInfo user = AccountUtils.getLoginUser();
		CarEngine engine = new CarEngine();
		JsonObjectRequest request = engine.AddDriverInfoNew(car,user.getAuthKey(),driverInfoMap);
		getApplicationContext().addToRequestQueue(request, T);
	}
	/**
	 * Opens the default camera and reapplies its own parameters. Any exception, including a denied
	 * permission, gives false. A camera that did open is released, so the probe does not keep it.
	 */
	public static boolean isCameraCanUse() {
		boolean canUse = true;
		Camera mCamera = null;
		try {
			mCamera = Camera.open();
			Camera.Parameters mParameters = mCamera.getParameters();
			mCamera.setParameters(mParameters);
		} catch (Exception e) {
			canUse = false;
		}
		if (mCamera != null) {
			mCamera.release();
		}
		return canUse;
	}
}
