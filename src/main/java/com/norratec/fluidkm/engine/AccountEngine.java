/*
 * Builds Volley JSON-RPC requests for account actions: register, login, SMS codes, password reset
 * and change, driver licence lookup and unbinding, device registration, phone checks and shares.
 * Each method packs its arguments into a JSONObject, wraps them in a JsonRPCRequest aimed at
 * Constants.URL or Constants.XURL with a remote method name, and returns the request. Nothing here
 * adds the request to a queue, so the caller must do so before any listener runs. When a reply
 * arrives, the listener parses the inner "result" payload, decides success, and posts a typed
 * event on the default EventBus. Logged-in state in AccountUtils is shared: some methods read its
 * authKey or userID, and successful login or registration writes to it.
 */
package com.norratec.fluidkm.engine;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseEngine;
import com.norratec.fluidkm.bean.DriverLicense;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.events.ChangePWDEvent;
import com.norratec.fluidkm.events.CheckPhoneIsExitsEvent;
import com.norratec.fluidkm.events.ForgetPWDEvent;
import com.norratec.fluidkm.events.GetMyDriverLicenceEvent;
import com.norratec.fluidkm.events.LoginEvent;
import com.norratec.fluidkm.events.MessageCodeEvent;
import com.norratec.fluidkm.events.RegisterEvent;
import com.norratec.fluidkm.events.UnbindDriverEvent;
import com.norratec.fluidkm.http.JsonRPCRequest;
import com.norratec.fluidkm.http.MyJSUtil;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so every method is independent and the same instance can build any number of
 * requests; results reach the UI only through EventBus events and toasts, never through return
 * values.
 */
public class AccountEngine extends BaseEngine {

	public AccountEngine() {

	}

	/**
	 * 注册用户
	 */
	public JsonObjectRequest registerUser(UserInfo user, String smsCheckCode) {
		// JSONObject.put only throws for a null key or a non-finite number, so with these string
		// keys the catch is not expected to run; if it did, the request would still be built with
		// whatever fields were already added.
		JSONObject parames = new JSONObject();
		try {
			parames.put("Password", user.getPassword());
			parames.put("Phone", user.getPhone());
			parames.put("smsCheckCode", smsCheckCode);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"RegisterUser", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// The RPC reply nests the real payload under "result"; getString
							// returns either a JSON string or the text of a nested object, and
							// both re-parse here, so either server shape works.
							JSONObject repsonse = new JSONObject(response
									.getString("result"));
							String status = repsonse.getString("status");
							// Putting the literal first keeps the comparison from throwing; a
							// missing "status" key throws JSONException in the line above instead,
							// and the catch posts REGISTER_FAIL.
							if ("success".equals(status)) {
								JSONObject resultObj = repsonse
										.getJSONObject("result");
								String resultContent = resultObj.toString();
								UserInfo result = JSON.parseObject(
										resultContent, UserInfo.class);
								// The user is saved before the event is posted, so a subscriber
								// that reads AccountUtils.getLoginUser on REGISTER_SUCCEED already
								// sees the new account.
								AccountUtils.saveUserInfoInLocal(result);
								EventBus.getDefault().post(
										new RegisterEvent(
												RegisterEvent.EVENT.REGISTER_SUCCEED));
							} else {
								// On failure the inner "result" is parsed again to pull "message";
								// if it is not JSON or has no "message", the JSONException path
								// posts REGISTER_FAIL without text.
								String errorMsg = repsonse
										.getString("result");
								String msg = new JSONObject(errorMsg)
										.getString("message");
								EventBus.getDefault().post(
										new RegisterEvent(
												RegisterEvent.EVENT.REGISTER_FAIL,msg));
							}
						} catch (JSONException e) {
							e.printStackTrace();
							EventBus.getDefault().post(
									new RegisterEvent(
											RegisterEvent.EVENT.REGISTER_FAIL));
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// This branch runs for transport or HTTP errors, not for server-side
						// rejections, which arrive through onResponse; it shows a generic toast
						// and posts the same fail event, so subscribers get one outcome either
						// way.
						ToastUtils.showToast(R.string.error);
						EventBus.getDefault().post(
								new RegisterEvent(
										RegisterEvent.EVENT.REGISTER_FAIL));
					}
				});
		return requset;
	}

	/**
	 * 登录
	 */
	public JsonObjectRequest login(UserInfo user) {
		JSONObject parames = new JSONObject();
		try {
			parames.put("Password", user.getPassword());
			// Login sends the phone under "mobile", while registration uses "Phone"; the keys must
			// match what each remote method reads.
			parames.put("mobile", user.getPhone());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"Login", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject responseSucess = new JSONObject(
									response.getString("result"));
							if (responseSucess != null
									&& MyJSUtil.isSuccess(responseSucess)) {
								JSONObject resultObj = responseSucess
										.getJSONObject("result");
								// A success reply with an empty result object still counts as
								// failure; for example {"status":"success","result":{}} has length
								// 0 and posts LOGIN_FAIL without touching the stored user.
								if(resultObj.length()>0){
									String resultContent = resultObj.toString();
									Log.i("resultContent", resultContent);
									UserInfo userInfo = JSON.parseObject(
											resultContent, UserInfo.class);
									// Saving before the event lets LOGIN_SUCCEED handlers read the
									// authKey that later calls such as changePwd and getMyDriInfo
									// depend on.
									AccountUtils.saveUserInfoInLocal(userInfo);
									EventBus.getDefault().post(
											new LoginEvent(
													LoginEvent.EVENT.LOGIN_SUCCEED));
								}else{
									EventBus.getDefault().post(
											new LoginEvent(
													LoginEvent.EVENT.LOGIN_FAIL));
								}
							} else {
								EventBus.getDefault().post(
										new LoginEvent(
												LoginEvent.EVENT.LOGIN_FAIL));
							}
						} catch (JSONException e) {
							e.printStackTrace();
							EventBus.getDefault().post(
									new LoginEvent(LoginEvent.EVENT.LOGIN_FAIL));
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						ToastUtils.showToast(R.string.error);
						EventBus.getDefault().post(
								new LoginEvent(LoginEvent.EVENT.LOGIN_FAIL));
					}
				});
		return requset;
	}

	/**
	 * 获取手机验证码
	 */
	public JsonObjectRequest sendSms(String phoneNum) {
		JSONObject parames = new JSONObject();
		try {
			parames.put("phone", phoneNum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// GetRandCodeSMS only triggers the code on the server side; the code itself is never
		// returned, and registerUser later sends what the user typed as smsCheckCode.
		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"GetRandCodeSMS", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject repsonse = new JSONObject(response
									.getString("result"));
							String status = repsonse.getString("status");
							if ("success".equals(status)) {
								EventBus.getDefault().post(
										new MessageCodeEvent(
												MessageCodeEvent.EVENT.SUCCEED));
							} else {
								String errorMsg = repsonse.getString("result");
								String msg = new JSONObject(errorMsg).getString("message");
								EventBus.getDefault().post(
										new MessageCodeEvent(
												MessageCodeEvent.EVENT.FAIL,msg));
							}
						} catch (JSONException e) {
							// A reply that cannot be parsed posts FAIL with no message and no
							// toast; only network errors show the toast.
							EventBus.getDefault().post(
									new MessageCodeEvent(
											MessageCodeEvent.EVENT.FAIL));
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						EventBus.getDefault().post(
								new MessageCodeEvent(
										MessageCodeEvent.EVENT.FAIL));
						ToastUtils.showToast(R.string.error);
					}
				});
		return requset;
	}

	/**
	 * 获取手机验证码 resetRandPassword
	 */
	public JsonObjectRequest resetRandPassword(String phoneNum) {
		JSONObject parames = new JSONObject();
		try {
			parames.put("phone", phoneNum);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"resetRandPassword", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject repsonse = new JSONObject(response
									.getString("result"));
							String status = repsonse.getString("status");
							if ("success".equals(status)) {
								EventBus.getDefault().post(
										new MessageCodeEvent(
												MessageCodeEvent.EVENT.SUCCEED));
							} else {
								String errorMsg = repsonse.getString("result");
								String msg = new JSONObject(errorMsg).getString("message");
								EventBus.getDefault().post(
										new MessageCodeEvent(
												MessageCodeEvent.EVENT.FAIL,msg));
							}
						} catch (JSONException e) {
							EventBus.getDefault().post(
									new MessageCodeEvent(
											MessageCodeEvent.EVENT.FAIL));
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						EventBus.getDefault().post(
								new MessageCodeEvent(
										MessageCodeEvent.EVENT.FAIL));
						ToastUtils.showToast(R.string.error);
					}
				});
		return requset;
	}

	
	/**
	 * 忘记密码 ResetRandPassword
	 */
	public JsonObjectRequest restPwd(String phoneStr) {
		// First step of the forgotten-password flow: only the phone is sent, and the outcome
		// arrives as ForgetPWDEvent with no server message attached.
		JSONObject parames = new JSONObject();
		try {
			parames.put("phone", phoneStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"ResetRandPassword", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject responseSucess = new JSONObject(
									response.getString("result"));
							// Any reply that MyJSUtil.isSuccess rejects becomes a plain FAIL; the
							// server's reason is not read here, unlike sendSms.
							if (responseSucess != null
									&& MyJSUtil.isSuccess(responseSucess)) {
								EventBus.getDefault().post(
										new ForgetPWDEvent(
												ForgetPWDEvent.EVENT.SUCCEED));
							} else {
								EventBus.getDefault().post(
										new ForgetPWDEvent(
												ForgetPWDEvent.EVENT.FAIL));
							}
						} catch (JSONException e) {
							EventBus.getDefault().post(
									new ForgetPWDEvent(ForgetPWDEvent.EVENT.FAIL));
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						EventBus.getDefault().post(
								new ForgetPWDEvent(ForgetPWDEvent.EVENT.FAIL));
						ToastUtils.showToast(R.string.error);
					}
				});
		return requset;
	}

	/**
	 * 忘记密码 设置新密码CheckVerifyCode
	 */
	public JsonObjectRequest restPwd(String phoneStr, String newPwdStr,
			String smsCodeStr) {
		// Second step of the forgotten-password flow, selected by the three-argument overload;
		// keys are "mobile", "verifyCode" and "newPassword".
		JSONObject parames = new JSONObject();
		try {
			parames.put("mobile", phoneStr);
			parames.put("verifyCode", smsCodeStr);
			parames.put("newPassword", newPwdStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"CheckVerifyCode", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject responseSucess = new JSONObject(
									response.getString("result"));
							if (responseSucess != null
									&& MyJSUtil.isSuccess(responseSucess)) {
								// Both restPwd overloads post the same ForgetPWDEvent.SUCCEED, so
								// a screen that sends both steps must track for itself which step
								// it is waiting on.
								EventBus.getDefault().post(
										new ForgetPWDEvent(
												ForgetPWDEvent.EVENT.SUCCEED));
							} else {
								EventBus.getDefault().post(
										new ForgetPWDEvent(
												ForgetPWDEvent.EVENT.FAIL));
							}
						} catch (JSONException e) {
							EventBus.getDefault().post(
									new ForgetPWDEvent(ForgetPWDEvent.EVENT.FAIL));
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						EventBus.getDefault().post(
								new ForgetPWDEvent(ForgetPWDEvent.EVENT.FAIL));
						ToastUtils.showToast(R.string.error);
					}
				});
		return requset;
	}

	/**
	 * 修改密码
	 */
	public JsonObjectRequest changePwd(String pwdOld, String pwd) {
		JSONObject parames = new JSONObject();
		try {
			// Needs a logged-in user: the authKey comes from AccountUtils, and if getLoginUser
			// returns null the call throws NullPointerException here, which the JSONException
			// catch does not handle, so no request is built.
			parames.put("authKey", AccountUtils.getLoginUser().getAuthKey());
			parames.put("oldPassword", pwdOld);
			parames.put("newPassword", pwd);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"UpdatePassword", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject responseSucess = new JSONObject(
									response.getString("result"));
							if (responseSucess != null
									&& MyJSUtil.isSuccess(responseSucess)) {
								// Only the success flag decides the event; a wrong old password
								// and any other server rejection both post ChangePWDEvent.FAIL.
								EventBus.getDefault().post(
										new ChangePWDEvent(
												ChangePWDEvent.EVENT.SUCCEED));
							} else {
								EventBus.getDefault().post(
										new ChangePWDEvent(
												ChangePWDEvent.EVENT.FAIL));
							}
						} catch (JSONException e) {
							EventBus.getDefault().post(
									new ChangePWDEvent(ChangePWDEvent.EVENT.FAIL));
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						EventBus.getDefault().post(
								new ChangePWDEvent(ChangePWDEvent.EVENT.FAIL));
						ToastUtils.showToast(R.string.error);
					}
				});
		return requset;
	}

	/**
	 * 获取我的驾驶证信息
	 */
	public JsonObjectRequest getMyDriInfo() {
		JSONObject parames = new JSONObject();
		try {
			// As in changePwd, this reads the stored authKey and needs a login first.
			parames.put("authKey", AccountUtils.getLoginUser().getAuthKey());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"getMyDriInfo", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject responseSucess = new JSONObject(
									response.getString("result"));
							if (responseSucess != null
									&& MyJSUtil.isSuccess(responseSucess)) {
								
								JSONObject resultObj = responseSucess
										.getJSONObject("result");
								// Expects result.data to be an array; only element 0 is turned
								// into a DriverLicense and the rest are ignored.
								JSONArray jsonArrayData = 	resultObj.getJSONArray("data");
								// An empty data array makes getJSONObject(0) throw JSONException,
								// so "no licence on file" reaches subscribers as
								// GetMyDriverLicenceEvent.FAIL rather than as a success with no
								// data.
								JSONObject json = jsonArrayData.getJSONObject(0);
								DriverLicense driverLicense = JSON.parseObject(
										json.toString(), DriverLicense.class);
								EventBus.getDefault()
										.post(new GetMyDriverLicenceEvent(
												GetMyDriverLicenceEvent.EVENT.SUCCEED,driverLicense));
							} else {
								EventBus.getDefault()
										.post(new GetMyDriverLicenceEvent(
												GetMyDriverLicenceEvent.EVENT.FAIL));
							}
						} catch (JSONException e) {
							EventBus.getDefault().post(
									new GetMyDriverLicenceEvent(
											GetMyDriverLicenceEvent.EVENT.FAIL));
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						EventBus.getDefault().post(
								new GetMyDriverLicenceEvent(
										GetMyDriverLicenceEvent.EVENT.FAIL));
						ToastUtils.showToast(R.string.error);
					}
				});
		return requset;
	}

	public JsonObjectRequest usersDevices(String deviceID,
			String registrationID, String os, String verson) {
		JSONObject parames = new JSONObject();
		try {
			UserInfo user = AccountUtils.getLoginUser();
			// Without a stored user the ID defaults to 0, so this request can be built and sent
			// before login rather than failing.
			int userID = 0;
			if (user != null) {
				userID = user.getUserId();
			}
			parames.put("userID", userID);
			parames.put("deviceID", deviceID);
			parames.put("registrationID", registrationID);
			parames.put("os", os);
			parames.put("verson", verson);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"UsersDevices", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							// The reply is only logged; no event is posted, so callers learn
							// nothing of the outcome except the error toast on a network failure.
							Log.d(T, response.getString("result"));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						ToastUtils.showToast(R.string.error);
					}
				});
		return requset;
	}



	/**
	 * 获取分享提交
	 */
	public JsonObjectRequest shareSubmit() {
		JSONObject parames = new JSONObject();
		try {
			// Reads the stored authKey like the other authenticated calls, so it needs a logged-in
			// user.
			parames.put("authKey", AccountUtils.getLoginUser().getAuthKey());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"MyShares", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						ToastUtils.showToast(R.string.error);
					}
				});
		return requset;
	}

	/**
	 * 检查手机号是否存在 checkPhoneIsExits
	 */
	public JsonObjectRequest checkPhoneIsExits(String phoneStr) {
		JSONObject parames = new JSONObject();
		try {
			parames.put("phone", phoneStr);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"checkPhoneIsExits", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject repsonse = new JSONObject(response
									.getString("result"));

							// A positive check posts SUCCEED; what success means for an existing
							// or new phone is decided by the server and MyJSUtil.isSuccess.
							if (repsonse != null
									&& MyJSUtil.isSuccess(repsonse)) {
								EventBus.getDefault().post(
										new CheckPhoneIsExitsEvent(
												CheckPhoneIsExitsEvent.EVENT.SUCCEED));
							} else {
								// Here the failure message is read with getJSONObject, which needs
								// "result" to be a real nested object; if the server sends it as a
								// string this throws, and the catch posts FAIL without the
								// message.
								String msg  = repsonse.getJSONObject("result").getString("message");
								EventBus.getDefault().post(
										new CheckPhoneIsExitsEvent(
												CheckPhoneIsExitsEvent.EVENT.FAIL,msg));
							}
						} catch (JSONException e) {
							EventBus.getDefault().post(
									new CheckPhoneIsExitsEvent(
											CheckPhoneIsExitsEvent.EVENT.FAIL));
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						EventBus.getDefault().post(
								new CheckPhoneIsExitsEvent(
										CheckPhoneIsExitsEvent.EVENT.FAIL));
						ToastUtils.showToast(R.string.error);
					}
				});
		return requset;
	}

	/**
	 *解除绑定UnbindDriverEvent
	 */
	public JsonObjectRequest  delDriverInfo() {
		JSONObject parames = new JSONObject();
		try {
			// Uses the stored authKey to name the account whose driver binding is removed.
			parames.put("authKey", AccountUtils.getLoginUser().getAuthKey());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		JsonObjectRequest requset = new JsonRPCRequest(Constants.URL,
				"delDriverInfo", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject repsonse = new JSONObject(response
									.getString("result"));
							
							if (repsonse != null
									&& MyJSUtil.isSuccess(repsonse)) {
								EventBus.getDefault().post(
										new UnbindDriverEvent(
												UnbindDriverEvent.EVENT.SUCCEED));
							} else {
								// Same nested-object read of "message" as checkPhoneIsExits; a
								// reply without it falls through to the message-less FAIL in the
								// catch.
								String msg  = repsonse.getJSONObject("result").getString("message");
								EventBus.getDefault().post(
										new UnbindDriverEvent(
												UnbindDriverEvent.EVENT.FAIL,msg));
							}
						} catch (JSONException e) {
							EventBus.getDefault().post(
									new UnbindDriverEvent(
											UnbindDriverEvent.EVENT.FAIL));
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						EventBus.getDefault().post(
								new UnbindDriverEvent(
										UnbindDriverEvent.EVENT.FAIL));
						ToastUtils.showToast(R.string.error);
					}
				});
		return requset;
	}

	public JsonObjectRequest loginNew(UserInfo XURL,String mobile,String pwd) {
		JSONObject parames = new JSONObject();
		try {
			parames.put("Password", pwd);
			parames.put("mobile", mobile);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Same login flow as login, but sent to Constants.XURL with the phone and password passed
		// as plain strings.
		JsonObjectRequest requset = new JsonRPCRequest(Constants.XURL,
				"Login", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject responseSucess = new JSONObject(
									response.getString("result"));
							Log.i("loginresponse==",responseSucess.toString());
							if (responseSucess != null
									&& MyJSUtil.isSuccess(responseSucess)) {
								JSONObject resultObj = responseSucess
										.getJSONObject("result");
								if(resultObj.length()>0){
									String resultContent = resultObj.toString();
									Log.i("resultContent", resultContent);
									UserInfo userInfo = JSON.parseObject(
											resultContent, UserInfo.class);
									AccountUtils.saveUserInfoInLocal(userInfo);
									// Posts the same LoginEvent as login, so subscribers cannot
									// tell which endpoint succeeded; both overwrite the stored
									// user through saveUserInfoInLocal.
									EventBus.getDefault().post(
											new LoginEvent(
													LoginEvent.EVENT.LOGIN_SUCCEED));
								}else{
									EventBus.getDefault().post(
											new LoginEvent(
													LoginEvent.EVENT.LOGIN_FAIL));
								}
							} else {
								EventBus.getDefault().post(
										new LoginEvent(
												LoginEvent.EVENT.LOGIN_FAIL));
							}
						} catch (JSONException e) {
							e.printStackTrace();
							EventBus.getDefault().post(
									new LoginEvent(LoginEvent.EVENT.LOGIN_FAIL));
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						ToastUtils.showToast(R.string.error);
						EventBus.getDefault().post(
								new LoginEvent(LoginEvent.EVENT.LOGIN_FAIL));
					}
				});
		return requset;
	}

	public JsonObjectRequest registerUserNew(UserInfo user,String phoneStr,String jszh) {
		JSONObject parames = new JSONObject();
		try {
			parames.put("Password", user.getPassword());
			parames.put("Phone", phoneStr);
			// smsCheckCode is sent with an empty value, so this path needs no code from sendSms;
			// the phone comes from phoneStr rather than from the user object, and jszh is sent as
			// "haUserId".
			parames.put("smsCheckCode", "");
			parames.put("haUserId", jszh);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Targets Constants.XURL; apart from the endpoint, the logging and the fields sent, the
		// reply handling matches registerUser, including saving the returned user before posting
		// REGISTER_SUCCEED.
		JsonObjectRequest requset = new JsonRPCRequest(Constants.XURL,
				"RegisterUser", parames,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						try {
							JSONObject repsonse = new JSONObject(response
									.getString("result"));
							String status = repsonse.getString("status");
							Log.i("registerUserresponse==",repsonse.toString());
							if ("success".equals(status)) {
								JSONObject resultObj = repsonse
										.getJSONObject("result");
								String resultContent = resultObj.toString();
								UserInfo result = JSON.parseObject(
										resultContent, UserInfo.class);
								AccountUtils.saveUserInfoInLocal(result);
								EventBus.getDefault().post(
										new RegisterEvent(
												RegisterEvent.EVENT.REGISTER_SUCCEED));
							} else {
								// As in registerUser, the failure text is found by re-parsing the
								// inner result and reading "message"; a parse failure yields
								// REGISTER_FAIL with no text.
								String errorMsg = repsonse
										.getString("result");
								String msg = new JSONObject(errorMsg)
										.getString("message");
								EventBus.getDefault().post(
										new RegisterEvent(
												RegisterEvent.EVENT.REGISTER_FAIL,msg));
							}
						} catch (JSONException e) {
							e.printStackTrace();
							EventBus.getDefault().post(
									new RegisterEvent(
											RegisterEvent.EVENT.REGISTER_FAIL));
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						ToastUtils.showToast(R.string.error);
						EventBus.getDefault().post(
								new RegisterEvent(
										RegisterEvent.EVENT.REGISTER_FAIL));
					}
				});
		return requset;
	}
}
