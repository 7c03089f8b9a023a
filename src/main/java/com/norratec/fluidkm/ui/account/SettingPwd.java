/*
 * Lets a user set a password to finish registration. onCreate binds the layout and fills the
 * read-only fields from intent extras. onClickBtn validates the two password entries, then
 * sendRequestgetPhone posts a multipart form on a worker thread. The worker hands either the
 * response text or an error code to handler, which runs on the thread that created the activity.
 * handler parses the nested JSON reply and shows either a success dialog leading to Login or an
 * error toast.
 */
package com.norratec.fluidkm.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseActivity;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.engine.AccountEngine;
import com.norratec.fluidkm.ui.ConvenientService.login.Login;
import com.norratec.fluidkm.ui.IllegalReporting.kit.JsonUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.Constants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;

public class SettingPwd extends BaseActivity {
	/**
	 * Holds this for the anonymous listener and dialog code below, where this would name the inner
	 * object rather than the activity.
	 */
	private SettingPwd me;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_pwd);
		me = this;
		// Binding must follow setContentView, because views are looked up in the inflated layout,
		// and must precede setDefault, which writes into the bound fields.
		ButterKnife.bind(me);
		setDefault();
	}

	private void setDefault() {
		Intent getIntent = getIntent();
		String name = getIntent.getStringExtra("name");
		String phone = getIntent.getStringExtra("phone");
		String idCard = getIntent.getStringExtra("idCard");
		String zxbhStr = getIntent.getStringExtra("zxbh");
		idCards = idCard;
		jszh.setText(idCard);
		names.setText(name);
		zxbh.setText(zxbhStr);
		phoneNum.setText(phone);
		// The phone extra is shown twice, as the phone number and as the user name, so the user
		// name checked and sent at submit is the phone number.
		userName.setText(phone);
	}

	@BindView(R.id.pwd) EditText pwd;
	@BindView(R.id.pwd1) EditText pwd1;
	@BindView(R.id.userName) TextView userName;
	@BindView(R.id.jszh) TextView jszh;
	@BindView(R.id.name) TextView names;
	@BindView(R.id.phoneNum) TextView phoneNum;
	@BindView(R.id.zxbh) TextView zxbh;

	@OnClick(R.id.go_back)
	public void onclickBack() {
		finish();
	}


	@OnClick(R.id.btn_ok)
	public void onClickBtn(View view) {
		// Each check returns early after one toast, so only the first failing rule is reported;
		// because of trim, input made only of spaces counts as empty.
		String userNamestr = userName.getText().toString().trim();
		String pwdStr = pwd.getText().toString().trim();
		String pwd1Str = pwd1.getText().toString().trim();

		if (userNamestr.equals("")) {
			showToast("用户名不能为空");
			return;
		}

		if (pwdStr.equals("")) {
			showToast("请输入密码");
			return;
		}

		if (pwd1Str.equals("")) {
			showToast("请确认密码");
			return;
		}

		// Length is counted after trimming and both bounds are inclusive: "12345" (5 characters)
		// is rejected, "123456" (6) and a 12-character entry pass, and 13 characters fail.
		if (pwdStr.length() < 6 || pwdStr.length() > 12) {
			showToast("请输入6~12位密码");
			return;
		}

		// Only pwdStr is length-checked, and pwd1Str is tested by exact equality, so a
		// confirmation differing in any character, including case, is rejected.
		if (!pwdStr.equals(pwd1Str)) {
			showToast("两次输入的密码不一致，请核对后再输入密码");
			return;
		}
		sendRequestgetPhone();
	}

	/**
	 * Message codes the worker thread posts to handler: REG carries the response body in obj, and
	 * ERROR carries nothing.
	 */
	private static final int REG = 0;
	private static final int ERROR = -1;
	private String idCards;
	/**
	 * Created in a field initializer, so it binds to the looper of the thread constructing the
	 * activity, and handleMessage can show toasts and dialogs there.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			if(msg.what==ERROR){
				showToast("接口调用异常，请稍后再试！");
			}
			if(msg.what==REG){
				try {
					// The reply is parsed twice. The outer object must have rspCode "0", and its
					// rspData value is itself a JSON string whose code must be "0". For example,
					// rspCode "0" with rspData code "0" reaches the success dialog, rspData code
					// "1" gives the failure toast, and rspCode "1" gives the generic error toast.
					Map<String, String> maps = JsonUtil.json2Map(msg.obj.toString());
					if(StrKit.isEquals(maps.get("rspCode"), "0")){
						Map<String, String> rspDataMap = JsonUtil.json2Map(maps.get("rspData"));
						// A null or empty rspData map gives the generic error toast, not the
						// failure toast.
						if(rspDataMap!=null&&rspDataMap.size()>0){
							if(StrKit.isEquals(rspDataMap.get("code"), "0")){
								AlertView dialog = new AlertView("欢迎使用", "注册成功", null, new String[]{"我知道了"}, null, me, AlertView.Style.Alert, new OnItemClickListener(){

									@Override
									public void onItemClick(Object item,
											int index) {
										// The dialog has a single button, at index 0, which opens
										// Login; this activity is not finished, so it stays on the
										// back stack.
										if (index == 0) {
											Intent intent = new Intent();
											intent.setClass(me, Login.class);
											startActivity(intent);
										}
									}

								});
								dialog.show();
							}else {
								//注册失败
								showToast("注册失败，请稍后再试！");
							}
						}else {
							showToast("接口调用异常，请稍后再试！");
						}
					}else{
						showToast("接口调用异常，请稍后再试！");
					}
				} catch (Exception e) {
					// Any exception here, such as a body that is not JSON, ends in the generic
					// error toast.
					showToast("接口调用异常，请稍后再试！");
					e.printStackTrace();
				}
			}
		}
	};
	private void sendRequestgetPhone(){
		// Field values are read here, on the UI thread, and captured as finals so the worker
		// thread never touches the views; this local pwd1 holds the first password field's text.
		final String pwd1 = pwd.getText().toString().trim();
		final String name = userName.getText().toString().trim();
		final String jszhs = jszh.getText().toString().trim();
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				HttpClient httpClient = new DefaultHttpClient();
				HttpPost request = new HttpPost(Constants.HOST + "/jjbmService/userCtrl/reg");
				try {
					// The boundary given to MultipartEntity is repeated in the Content-Type header
					// set below; the two must stay identical, or the parts cannot be split at the
					// boundary.
					MultipartEntity multipartEntity = new MultipartEntity(
							HttpMultipartMode.BROWSER_COMPATIBLE,
							"----------ThIs_Is_tHe_bouNdaRY_$",
							Charset.defaultCharset());

					// The user name text, filled from the phone extra, is sent as cnvcPhone, the
					// jszh text is sent as cnvcJSZH, and platForm is always "1".
					multipartEntity.addPart("cnvcPhone", new StringBody(name,
							Charset.forName("UTF-8")));
					multipartEntity.addPart("pwd", new StringBody(pwd1,
							Charset.forName("UTF-8")));
					multipartEntity.addPart("cnvcJSZH", new StringBody(jszhs,
							Charset.forName("UTF-8")));
					multipartEntity.addPart("platForm", new StringBody("1",
							Charset.forName("UTF-8")));

					request.setEntity(multipartEntity);
					request.addHeader("Content-Type",
							"multipart/form-data; boundary=----------ThIs_Is_tHe_bouNdaRY_$");
					HttpResponse response = httpClient.execute(request);
					InputStream is = response.getEntity().getContent();
					// readLine drops line breaks, so buffer ends up holding the body as one string
					// joined without separators.
					BufferedReader in = new BufferedReader(new InputStreamReader(is));
					StringBuffer buffer = new StringBuffer();
					String line = "";
					while ((line = in.readLine()) != null) {
						buffer.append(line);
					}
					in.close();
					// 子线程不能修改UI
					Message message = new Message();
					message.what = REG;
					message.obj = buffer.toString();
					// sendMessage queues the result to handler's thread; both outcomes go through
					// it, so toasts never run on this worker.
					handler.sendMessage(message);
				} catch (Exception e) {
					Message message = new Message();
					message.what = ERROR;
					handler.sendMessage(message);
					e.printStackTrace();
				} finally {
					// Runs on both paths, shutting down the client's connections whether the
					// request succeeded or threw.
					httpClient.getConnectionManager().shutdown();
				}

			}
		});
		thread.start();
	}
	/**
	 * Builds a request through AccountEngine.registerUserNew and passes it to addToRequestQueue on
	 * the object that getApplicationContext returns.
	 */
	public void requestRegisterUser(UserInfo userInfo,String userNamestr,String idCard) {
		AccountEngine engine = new AccountEngine();
		JsonObjectRequest request = engine.registerUserNew(userInfo, userNamestr, idCard);
		getApplicationContext().addToRequestQueue(request, T);
	}

}
