/*
 * Builds Volley requests for a car and driver backend and turns each reply into an EventBus event
 * instead of a return value. Each method packs its arguments into a JSONObject and wraps it in a
 * JsonRPCRequest that names a remote method (or a plain StringRequest for weather), then returns
 * it unsent, so nothing happens until the caller queues it. When a reply arrives, the listener
 * reads the text under "result", parses it again as JSON, checks it with MyJSUtil.isSuccess, maps
 * the payload to a bean with fastjson and posts a typed event. Most network errors show a generic
 * toast, and most also post a failure event. A few methods also write shared storage through
 * CarsUtils or PreferenceUtil.
 */
package com.norratec.fluidkm.engine;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseEngine;
import com.norratec.fluidkm.bean.Cars;
import com.norratec.fluidkm.bean.CarsIllegal;
import com.norratec.fluidkm.bean.DriverInfo;
import com.norratec.fluidkm.bean.DriverLicense;
import com.norratec.fluidkm.bean.TrafficEntity;
import com.norratec.fluidkm.bean.Weather;
import com.norratec.fluidkm.bean.YpyxNavEntity;
import com.norratec.fluidkm.events.AddCardEvent;
import com.norratec.fluidkm.events.CarDetailQueryEvent;
import com.norratec.fluidkm.events.CarsEvent;
import com.norratec.fluidkm.events.CarsIllegalEvent;
import com.norratec.fluidkm.events.CarsIllegalPICEvent;
import com.norratec.fluidkm.events.ChickIdentifyCodeEvent;
import com.norratec.fluidkm.events.DeleteCarEvent;
import com.norratec.fluidkm.events.DriverEvent;
import com.norratec.fluidkm.events.DriverInfoEvent;
import com.norratec.fluidkm.events.DriverLicenseQueryEvent;
import com.norratec.fluidkm.events.HomeEvent;
import com.norratec.fluidkm.events.HomeTrafficEvent;
import com.norratec.fluidkm.events.UpdateCarBindStatusEvent;
import com.norratec.fluidkm.events.WeatherEvent;
import com.norratec.fluidkm.events.YpyxEvent;
import com.norratec.fluidkm.http.JsonRPCRequest;
import com.norratec.fluidkm.http.MyJSUtil;
import com.norratec.fluidkm.ui.IllegalReporting.kit.StrKit;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.CarsUtils;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.PreferenceUtil;
import com.norratec.fluidkm.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so each call builds a fresh params object and an independent request whose
 * listeners stay alive until Volley delivers the reply.
 */
public class CarEngine extends BaseEngine {
	

    /**
     * Requests the user's car list through GetCarListByUId; on a successful, non-empty result it
     * stores the cars with CarsUtils and posts a CarsEvent. Unlike getCarListByUIdNew, it posts
     * nothing when the server reports failure or returns an empty result, and a network error only
     * shows a toast, so a subscriber waiting on CarsEvent may never hear back.
     */
    public JsonObjectRequest getCarListByUId(String authKey,Boolean display) {
        JSONObject parames = new JSONObject();

        // A JSONException from put is only logged; the request is still built with whatever keys
        // were already set, so a failure here sends fewer parameters without any other sign.
        try {
            parames.put("authKey", authKey);
            parames.put("isDisplay", display);
            // The session id is read from the logged-in user when the request is built, not when
            // it is sent, so a request built before a new login carries the older session.
            parames.put("sessionId", AccountUtils.getLoginUser().getSessionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // getCarListByUIdNew calls the same remote method with different keys: cnvcSFZMHM and an
        // explicit sessionId instead of isDisplay.
        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "GetCarListByUId", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                    	JSONObject response1;

						try {
							// The outer reply holds the real answer under "result"; getString
							// yields it as JSON text (an object value comes back in its JSON
							// form), and it is parsed a second time into response1, whose own
							// "result" carries the data.
							response1 = new JSONObject(response.getString("result"));
							Log.i("responsegetCar=", response1.toString());
	                    	if(response1!=null&&MyJSUtil.isSuccess(response1)) {
	                    	JSONObject resultObj = response1.getJSONObject("result");
	                    	// A result object with no keys means no cars: CarsUtils is not called
	                    	// and no event is posted.
	                    	if(resultObj.length()>0) {
								JSONArray resultArray = resultObj.getJSONArray("data");
                                String resultContent = resultArray.toString();
                                List<Cars> result = JSON.parseArray(resultContent, Cars.class);

                                // Saving happens before posting, so the stored list already
                                // matches the event's list when the event goes out.
                                CarsUtils.saveCars(result);
                                EventBus.getDefault().post(new CarsEvent( result ));
	                    	}
	                	}
						} catch (JSONException e) {
							e.printStackTrace();
						}

                    }
                }, new ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error shows only a toast; no CarsEvent is posted here.
                        ToastUtils.showToast(R.string.error);

                    }
                });
        return requset;
    }

    /**
     * Asks for the home-screen vehicle summary and posts a HomeEvent carrying the "wclsTotal"
     * count, then a CarsEvent with the cars.
     */
    public JsonObjectRequest homeVehInfo(String authKey) {

        // Only authKey is sent; the reply's result object must hold both an int wclsTotal and a
        // data array.
        JSONObject parames = new JSONObject();
        Log.i("homeVehInfo==","homeVehInfo");
        try {
            parames.put("authKey", authKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "HomeVehInfo", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject response1;
                        try {
                            response1 = new JSONObject(response.getString("result"));
                            if (response1 != null && MyJSUtil.isSuccess(response1)) {
                                // wclsTotal is read and its HomeEvent posted before data is
                                // touched. If data is then missing or not an array, getJSONArray
                                // throws into the catch, which posts WCLWF_FAIL after
                                // WCLWF_SUCCEED, and no CarsEvent follows.
                                int wclsTotal = response1.getJSONObject("result").getInt("wclsTotal");
                                EventBus.getDefault().post(new HomeEvent( HomeEvent.EVENT.WCLWF_SUCCEED, wclsTotal ));
                                // The same reply carries the cars that the home cars card (HomeCarsFragment) shows.
                                List<Cars> cars = JSON.parseArray(response1.getJSONObject("result").getJSONArray("data").toString(), Cars.class);
                                // These cars are posted with TYPE_HOME_CARS_LIST_SHOW and are not
                                // saved through CarsUtils, unlike the lists from the
                                // getCarListByUId methods, which use the untyped CarsEvent
                                // constructor.
                                EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_HOME_CARS_LIST_SHOW, cars));
                            } else {
                                // A reply that fails isSuccess posts only WCLWF_FAIL, with no
                                // count and no cars.
                                EventBus.getDefault().post(new HomeEvent( HomeEvent.EVENT.WCLWF_FAIL));
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new HomeEvent( HomeEvent.EVENT.WCLWF_FAIL));
                        }


                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                // A network error both toasts and posts WCLWF_FAIL, so the home screen gets an
                // answer on every branch shown except the success-then-throw case above.
                EventBus.getDefault().post(new HomeEvent( HomeEvent.EVENT.WCLWF_FAIL));
            }
        });
        return requset;
    }

    /**
     * Registers a car through AddCarInfo, mapping the bean's getters to the server's key names:
     * getHphm goes to carnumber, getFdjh to enginenumber, and so on. The outcome arrives only as
     * an AddCardEvent, plus a CarsEvent on success.
     */
    public JsonObjectRequest addCarInfo(Cars cars,String authKey) {

        JSONObject parames = new JSONObject();
        Log.i("addCarInfo==","addCarInfo");
        try {

            parames.put("authKey", authKey);
            // A getter that returns null leaves its key out entirely, because Android's
            // JSONObject.put with a null value removes the mapping instead of storing JSON null.
            parames.put("carnumber", cars.getHphm());
            parames.put("enginenumber", cars.getFdjh());
            parames.put("carbodynumber", cars.getCarbody_number());
            parames.put("cartype", cars.getCar_type());
            parames.put("hostmobile", cars.getHost_mobile());
            parames.put("remark", cars.getRemark());
            parames.put("insureDate",cars.getInsureDate());

            Log.e(T, "addCarInfo  start");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "AddCarInfo", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        JSONObject response1;
                        try {
                            Log.e(T, "addCarInfo");
                            response1 = new JSONObject(response.getString("result"));
                            if (response1 != null && MyJSUtil.isSuccess(response1)) {

                                // Success needs both isSuccess on the wrapper and a true value
                                // under result. getBoolean also accepts the text "true" or
                                // "false"; any other value throws, and the catch turns that into
                                // EVENT_FAIL.
                                boolean result = response1.getBoolean("result");
                                if (result) {

                                    EventBus.getDefault().post(new AddCardEvent(AddCardEvent.EVENT.EVENT_SUCCEED));
                                    // TYPE_GOTO_CARS_LIST is posted only after EVENT_SUCCEED, so a
                                    // subscriber that moves to the car list sees the add already
                                    // reported.
                                    EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GOTO_CARS_LIST));

                                } else {
                                    EventBus.getDefault().post(new AddCardEvent(AddCardEvent.EVENT.EVENT_FAIL));
                                }
                            } else {
                                EventBus.getDefault().post(new AddCardEvent(AddCardEvent.EVENT.EVENT_FAIL));
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new AddCardEvent(AddCardEvent.EVENT.EVENT_FAIL));
                        }


                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new AddCardEvent(AddCardEvent.EVENT.EVENT_FAIL));
            }
        });
        return requset;
    }

    /**
     * Looks up one car by its hphm, fdjh and hpzl through QueryVehInfo, without an authKey, and
     * posts the object under result.data as a Cars bean in a SUCCEED CarDetailQueryEvent.
     */
    public JsonObjectRequest queryVehInfo(Cars car) {

        JSONObject parames = new JSONObject();
        Log.i("queryVehInfo==","queryVehInfo");
        try {
            parames.put("hphm", car.getHphm());
            parames.put("fdjh", car.getFdjh());
            parames.put("hpzl", car.getHpzl());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "QueryVehInfo", parames,
                new Listener<JSONObject>() {

                    @Override

                    public void onResponse(JSONObject response) {
                        JSONObject response1;
                        try {

                            response1 = new JSONObject(response.getString("result"));
                            Log.i("response==",response1.toString());
                            if (response1 != null && MyJSUtil.isSuccess(response1)) {

                             // data must be an object; if it is missing or is an array,
                             // getJSONObject throws and the catch posts FAIL.
                             JSONObject resultObj = response1.getJSONObject("result").getJSONObject("data");
								String resultContent = resultObj.toString();
								Cars result = JSON.parseObject(resultContent, Cars.class);
                                EventBus.getDefault().post(new CarDetailQueryEvent(CarDetailQueryEvent.EVENT.SUCCEED, result ));

                            } else {


                                EventBus.getDefault().post(new CarDetailQueryEvent(CarDetailQueryEvent.EVENT.FAIL));
                            }
                        } catch (JSONException e) {
                            EventBus.getDefault().post(new CarDetailQueryEvent(CarDetailQueryEvent.EVENT.FAIL));
                            e.printStackTrace();
                        }

                    }
                }, new ErrorListener() {

            // A network error shows a toast and posts a FAIL CarDetailQueryEvent.
            @Override
            public void onErrorResponse(VolleyError error) {

                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new CarDetailQueryEvent(CarDetailQueryEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * Looks up a DriverLicense by jszh and dabh through QueryDriInfo; queryQueryDriInfo calls the
     * same remote method but keeps every record.
     */
    public JsonObjectRequest queryDriInfo(DriverLicense car) {

        JSONObject parames = new JSONObject();
        Log.i("queryDriInfo==","queryDriInfo");
        try {
            parames.put("jszh", car.getJszh());
            parames.put("dabh", car.getDabh());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "QueryDriInfo", parames,
                new Listener<JSONObject>() {

                    @Override

                    public void onResponse(JSONObject response) {
                        JSONObject response1;
                        try {

                            response1 = new JSONObject(response.getString("result"));
                            if (response1 != null && MyJSUtil.isSuccess(response1)) {

                                // Only element 0 of data is used. An empty array makes
                                // getJSONObject(0) throw, so no record ends as FAIL, and any
                                // records after the first are dropped.
                                JSONObject resultObj = response1.getJSONObject("result").getJSONArray("data").getJSONObject(0);
								String resultContent = resultObj.toString();
								DriverLicense result = JSON.parseObject(resultContent, DriverLicense.class);
                                EventBus.getDefault().post(new DriverLicenseQueryEvent(DriverLicenseQueryEvent.EVENT.SUCCEED, result ));
                            } else {

                                EventBus.getDefault().post(new DriverLicenseQueryEvent(DriverLicenseQueryEvent.EVENT.FAIL));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new DriverLicenseQueryEvent(DriverLicenseQueryEvent.EVENT.FAIL));
                        }

                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new DriverLicenseQueryEvent(DriverLicenseQueryEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * Sends a DriverLicense to AddDriverInfo with a derived DriverRecord plus every bean field.
     * phone comes from the argument and sjhm from the bean's getPhone, so the two may carry
     * different numbers.
     */
    public JsonObjectRequest AddDriverInfo(DriverLicense car,String authKey,String phone) {

        JSONObject parames = new JSONObject();
        try {
			// DriverRecord keeps the last 6 characters of zxbh. For example, "ABC1234567" has 10
			// characters, so substring(4) sends "234567". A zxbh of 6 characters or fewer, or one
			// StrKit.isNotBlank rejects, is sent unchanged, and the full zxbh also goes under its
			// own key.
			Log.i("DriverId===",car.getJszh());
            parames.put("DriverId", car.getJszh());
			// the record number sent is the last 6 characters of zxbh
			if(StrKit.isNotBlank(car.getZxbh()) && car.getZxbh().length()>6)
				parames.put("DriverRecord", car.getZxbh().substring(car.getZxbh().length()-6));
			else
            	parames.put("DriverRecord", car.getZxbh());
            parames.put("authKey", authKey);
            parames.put("phone", phone);
            parames.put("xm", car.getXm());
            parames.put("dabh", car.getDabh());
            parames.put("zxbh", car.getZxbh());
			parames.put("fzjg",car.getFzjg());
			parames.put("zjcx",car.getZjcx());
			parames.put("ljjf",car.getLjjf());
			parames.put("qfrq",car.getQfrq());
			parames.put("syrq",car.getSyrq());
			parames.put("syyxqz",car.getSyyxqz());
			parames.put("yxqz",car.getYxqz());
			parames.put("zt",car.getZt());
			parames.put("sfzmmc",car.getSfzmmc());
			parames.put("sjhm",car.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "AddDriverInfo", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject response1;
                        try {

                            response1 = new JSONObject(response.getString("result"));
                            if (response1 != null && MyJSUtil.isSuccess(response1)) {

                                // A false result shows a toast here and posts the FAIL type, while
                                // a wrapper that fails isSuccess posts FAIL without a toast.
                                boolean resultObj = response1.getBoolean("result");
                                if (resultObj) {
                                    // The success event carries the same DriverLicense passed in,
                                    // not data read from the reply, so subscribers see what was
                                    // sent.
                                    EventBus.getDefault().post(new DriverEvent( car,DriverEvent.TYPE_ADD_DRIVER_LICENSE_SUCCEED));
                                } else {
                                    ToastUtils.showToast(R.string.error);
                                    EventBus.getDefault().post(new DriverEvent( DriverEvent.TYPE_ADD_DRIVER_LICENSE_FAIL));
                                }

                            } else {

                                EventBus.getDefault().post(new DriverEvent( DriverEvent.TYPE_ADD_DRIVER_LICENSE_FAIL));
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            EventBus.getDefault().post(new DriverEvent( DriverEvent.TYPE_ADD_DRIVER_LICENSE_FAIL));
                        }

                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new DriverEvent( DriverEvent.TYPE_ADD_DRIVER_LICENSE_FAIL));
            }
        });
        return requset;
    }

	/**
	 * Calls the same AddDriverInfo remote method as AddDriverInfo. It takes DriverId and
	 * DriverRecord from the bean, with the same 6-character cut, and every other field from
	 * driverInfoMap under keys such as cnvcXM and cndQFRQ.
	 */
	public JsonObjectRequest AddDriverInfoNew(DriverLicense car,String authKey,Map<String, String> driverInfoMap) {

		JSONObject parames = new JSONObject();
		try {
			parames.put("DriverId", car.getJszh());
			if(StrKit.isNotBlank(car.getZxbh()) && car.getZxbh().length()>6)
				parames.put("DriverRecord", car.getZxbh().substring(car.getZxbh().length()-6));
			else
				parames.put("DriverRecord", car.getZxbh());
			parames.put("authKey", authKey);
			// A key absent from the map gives null, and put with null removes the entry, so
			// missing fields are not sent at all; cnvcSJHM feeds both phone and sjhm.
			parames.put("phone", driverInfoMap.get("cnvcSJHM"));
			parames.put("xm", driverInfoMap.get("cnvcXM"));
			parames.put("dabh", driverInfoMap.get("cnvcDABH"));
			parames.put("zxbh", driverInfoMap.get("cnvcZXBH"));
			parames.put("fzjg",driverInfoMap.get("cnvcFZJG"));
			parames.put("zjcx",driverInfoMap.get("cnvcZJCX"));
			parames.put("ljjf",driverInfoMap.get("cnvcLJJF"));
			parames.put("qfrq",driverInfoMap.get("cndQFRQ"));
			parames.put("syrq",driverInfoMap.get("cndSYRQ"));
			// syyxqz is always sent as an empty string, whatever the map holds.
			parames.put("syyxqz","");
			parames.put("yxqz",driverInfoMap.get("cndYXQZ"));
			parames.put("zt",driverInfoMap.get("cnvcZT"));
			parames.put("sfzmmc",driverInfoMap.get("cnvcSFZMMC"));
			parames.put("sjhm",driverInfoMap.get("cnvcSJHM"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest requset = new JsonRPCRequest(
				Constants.XURL, "AddDriverInfo", parames,
				new Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						JSONObject response1;
						try {

							response1 = new JSONObject(response.getString("result"));
							Log.i("response===",response1.toString());
							if (response1 != null && MyJSUtil.isSuccess(response1)) {

								boolean resultObj = response1.getBoolean("result");
								if (resultObj) {
									// As in AddDriverInfo, the success event carries the bean
									// passed in, so its fields may differ from the map values that
									// were actually sent.
									EventBus.getDefault().post(new DriverEvent( car,DriverEvent.TYPE_ADD_DRIVER_LICENSE_SUCCEED));
								} else {
									ToastUtils.showToast(R.string.error);
									EventBus.getDefault().post(new DriverEvent( DriverEvent.TYPE_ADD_DRIVER_LICENSE_FAIL));
								}

							} else {

								EventBus.getDefault().post(new DriverEvent( DriverEvent.TYPE_ADD_DRIVER_LICENSE_FAIL));
							}
						} catch (JSONException e1) {
							e1.printStackTrace();
							EventBus.getDefault().post(new DriverEvent( DriverEvent.TYPE_ADD_DRIVER_LICENSE_FAIL));
						}

					}
				}, new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				ToastUtils.showToast(R.string.error);
				EventBus.getDefault().post(new DriverEvent( DriverEvent.TYPE_ADD_DRIVER_LICENSE_FAIL));
			}
		});
		return requset;
	}




    //首页用户驾驶证信息查询
    public JsonObjectRequest HomeDriveInfo(String authKey) {

        // Only authKey is sent; the object under result.data becomes one DriverLicense, posted
        // through the single-argument DriverEvent constructor.
        JSONObject parames = new JSONObject();



        try {

            parames.put("authKey", authKey);
          

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "HomeDriveInfo", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        JSONObject response1;
                        try {
                            response1 = new JSONObject(response.getString("result"));
                            if (response1 != null && MyJSUtil.isSuccess(response1)) {
                                JSONObject resultObj = response1.getJSONObject("result");
                                // An empty result, a failed isSuccess or a parse error posts
                                // nothing, and a network error only toasts, so in those cases a
                                // subscriber gets no DriverEvent at all.
                                if (resultObj.length() > 0) {
                                    JSONObject resultArray = resultObj.getJSONObject("data");

                                    String resultContent = resultArray.toString();
                                    DriverLicense result = JSON.parseObject(resultContent, DriverLicense.class);
                                    EventBus.getDefault().post(new DriverEvent(result));

                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);

            }
        });
        return requset;
    }

    /**
     * Fetches the CarsIllegal records for one car through QueryVehViolation. Each failure branch
     * below, the network error included, posts CarsIllegalEvent(-1), so subscribers hear back on
     * every handled path.
     */
    public JsonObjectRequest QueryVehViolation(String authKey,String hphm,String fdjh,String hpzl) {

        JSONObject parames = new JSONObject();

        try {

            parames.put("authKey", authKey);
            parames.put("hphm", hphm);
            parames.put("fdjh", fdjh);
            parames.put("hpzl", hpzl);
			Log.i("QueryVehViolation==",hphm+"||"+fdjh+"||"+hpzl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "QueryVehViolation", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        JSONObject response1;
                        try {
                            response1 = new JSONObject(response.getString("result"));
                            if(response1!=null&&MyJSUtil.isSuccess(response1)) {
                                JSONObject resultObj = response1.getJSONObject("result");
                                // A result with keys but an empty data array still takes this
                                // branch and posts an empty list; only a result object with no
                                // keys at all goes to the failure branch.
                                if (resultObj.length() > 0) {
                                    JSONArray resultArray = resultObj.getJSONArray("data");
                                    String resultContent = resultArray.toString();
                                    List<CarsIllegal> result = JSON.parseArray(resultContent, CarsIllegal.class);
                                    EventBus.getDefault().post(new CarsIllegalEvent(result));
                                } else {
                                    // getString returns the result object's JSON text, which is
                                    // parsed again to read message. optString yields "" when
                                    // message is absent, and the generic error toast is shown
                                    // then; for example, a result of {} shows R.string.error.
                                    String errorMsg = response1.getString("result");
                                    String msg = new JSONObject(errorMsg).optString("message");
                                    if (msg.isEmpty()) ToastUtils.showToast(R.string.error); else ToastUtils.showToast(msg);
                                    EventBus.getDefault().post(new CarsIllegalEvent(-1));
                                }
                            } else {
                                // Here message is read with getString, so a failure reply without
                                // it throws and the catch posts -1 without any toast.
                                ToastUtils.showToast(response1.getJSONObject("result").getString("message"));
                                EventBus.getDefault().post(new CarsIllegalEvent(-1));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new CarsIllegalEvent(-1));
                        }


                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new CarsIllegalEvent(-1));
            }
        });
        return requset;
    }


    /**
     * Sends xh to QueryVehViolationPic and posts the strings under result.data as a list in
     * CarsIllegalPICEvent.
     */
    public JsonObjectRequest queryVehViolationPic(String xh) {

        JSONObject parames = new JSONObject();

        try {

            parames.put("xh", xh);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "QueryVehViolationPic", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {


                        try {
                            JSONObject response1 = new JSONObject(response.getString("result"));
                            if(response1!=null&&MyJSUtil.isSuccess(response1)) {
                                JSONArray resultArray = response1.getJSONObject("result").getJSONArray("data");
                                String resultContent = resultArray.toString();
                                List<String> result = JSON.parseArray(resultContent, String.class);
                                EventBus.getDefault().post(new CarsIllegalPICEvent( CarsIllegalPICEvent.EVENT.EVENT_TYPE_GET_PIC_SUCCEED, result));
                            }
                            else {
                                EventBus.getDefault().post(new CarsIllegalPICEvent( CarsIllegalPICEvent.EVENT.EVENT_TYPE_GET_PIC_FAIL));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new CarsIllegalPICEvent( CarsIllegalPICEvent.EVENT.EVENT_TYPE_GET_PIC_FAIL));
                        }


                    }
                }, new ErrorListener() {

            // Unlike most methods here, a network error posts GET_PIC_FAIL without showing a
            // toast.
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new CarsIllegalPICEvent( CarsIllegalPICEvent.EVENT.EVENT_TYPE_GET_PIC_FAIL));

            }
        });
        return requset;
    }


    /**
     * Builds a plain GET StringRequest against Constants.HOST instead of the RPC endpoint. The
     * query string and the citykey header are fixed, so the method takes no arguments.
     */
    public StringRequest getWeather() {
        String url = Constants.HOST + "/?app=weather.today&weaid=101290101&appkey=YOUR_APP_KEY&sign=YOUR_SIGN&format=json";

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The reply is parsed directly, with no nested result text as in the
                            // RPC methods, and success is an int field success equal to 1 rather
                            // than a MyJSUtil.isSuccess check.
                            JSONObject jsonObject = new JSONObject( new String(response.getBytes(),"utf-8") );
                            if(jsonObject.getInt("success") == 1){
                                String s = jsonObject.getJSONObject("result").toString();
                                // The raw result JSON is cached through PreferenceUtil under
                                // FluidKM and WEATHER before it is mapped to Weather. The cache is
                                // therefore written even if the bean cannot be built, and that
                                // later failure still posts FAIL through the catch.
                                PreferenceUtil.saveValue( AppController.getInstance(),"FluidKM","WEATHER",  s);
                                Weather result = JSON.parseObject(s, Weather.class);
                                EventBus.getDefault().post(new WeatherEvent(WeatherEvent.EVENT.SUCCEED, result ));
                            }else {
                                EventBus.getDefault().post(new WeatherEvent(WeatherEvent.EVENT.FAIL));
                            }
                        }catch (Exception e){
                            // The catch takes any Exception, so a missing field, a wrong type or a
                            // fastjson error all end as FAIL, and no toast is shown on any weather
                            // failure.
                            EventBus.getDefault().post(new WeatherEvent(WeatherEvent.EVENT.FAIL));
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                EventBus.getDefault().post(new WeatherEvent(WeatherEvent.EVENT.FAIL));
            }
        }){
            //重写getHeaders()方法
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley asks for these headers when it sends the request; citykey carries the
                // same number as weaid in the query string.
                Map<String, String> map = new HashMap<String, String>();
                map.put("citykey", "101290101");
                return map;
            }
        };
        return stringRequest;
    }


    /**
     * Sends an empty params object to GetTrafficEventRecent; this is the only request here built
     * on Constants.URL rather than Constants.XURL or Constants.HOST.
     */
    public JsonObjectRequest getTrafficEventRecent() {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.URL, "GetTrafficEventRecent", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject response1;
                        try {

                            response1 = new JSONObject(response.getString("result"));
                            if (response1 != null && MyJSUtil.isSuccess(response1)) {

                                // result.data must be an object, which becomes one TrafficEntity;
                                // if data is missing or not an object, getJSONObject throws into
                                // the FAIL path.
                                JSONObject resultObj = response1.getJSONObject("result").getJSONObject("data");

                                TrafficEntity result = JSON.parseObject(resultObj.toString(), TrafficEntity.class);

                                EventBus.getDefault().post(new HomeTrafficEvent(HomeTrafficEvent.EVENT.SUCCEED,result ));

                            }else{
                                EventBus.getDefault().post(new HomeTrafficEvent(HomeTrafficEvent.EVENT.FAIL));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new HomeTrafficEvent(HomeTrafficEvent.EVENT.FAIL));

                        }

                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new HomeTrafficEvent(HomeTrafficEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * Requests GetYpyxTopNav with no parameters. Unlike the other list calls, the array sits under
     * result.ypyxNav, not result.data.
     */
    public JsonObjectRequest getYpyx() {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "GetYpyxTopNav", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject response1;
                        try {

                            response1 = new JSONObject(response.getString("result"));
                            if (response1 != null && MyJSUtil.isSuccess(response1)) {

                                JSONArray resultObj = response1.getJSONObject("result").getJSONArray("ypyxNav");

                                List<YpyxNavEntity> result = JSON.parseArray(resultObj.toString(), YpyxNavEntity.class);

                                EventBus.getDefault().post(new YpyxEvent(YpyxEvent.EVENT.SUCCEED,result ));

                            }else{
                                EventBus.getDefault().post(new YpyxEvent(YpyxEvent.EVENT.FAIL));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new YpyxEvent(YpyxEvent.EVENT.FAIL));

                        }

                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new YpyxEvent(YpyxEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * Sends carId as an int and isBind to updateCarBindStatus; the event reflects isSuccess alone,
     * and no field of the inner result is read.
     */
    public JsonObjectRequest updateCarBindStatus(int carId,boolean isBind) {

        JSONObject parames = new JSONObject();

        try {

            parames.put("carId", carId);
            parames.put("isBind", isBind);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest requset = null;
        requset = new JsonRPCRequest(
                Constants.XURL, "updateCarBindStatus", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject response1;
                        try {

                            response1 = new JSONObject(response.getString("result"));
                            if(response1!=null&&MyJSUtil.isSuccess(response1)) {


                                EventBus.getDefault().post(new UpdateCarBindStatusEvent( UpdateCarBindStatusEvent.EVENT.SUCCEED ));


                            }else{
                                EventBus.getDefault().post(new UpdateCarBindStatusEvent( UpdateCarBindStatusEvent.EVENT.FAIL ));

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new UpdateCarBindStatusEvent( UpdateCarBindStatusEvent.EVENT.FAIL ));

                        }
                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast( R.string.error );
                EventBus.getDefault().post(new UpdateCarBindStatusEvent( UpdateCarBindStatusEvent.EVENT.FAIL ));

            }
        });
        return requset;
    }


    /**
     * Sends mobile and verifyCode to IdentifyCode. As in updateCarBindStatus, SUCCEED or FAIL
     * depends only on isSuccess.
     */
    public JsonObjectRequest IdentifyCode(String mobile,String verifyCode) {

        JSONObject parames = new JSONObject();

        try {

            parames.put("mobile", mobile);
            parames.put("verifyCode", verifyCode);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest requset = null;
        requset = new JsonRPCRequest(
                Constants.XURL, "IdentifyCode" , parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject response1;
                        try {

                            response1 = new JSONObject(response.getString("result"));
                            if(response1!=null&&MyJSUtil.isSuccess(response1)) {


                                EventBus.getDefault().post(new ChickIdentifyCodeEvent( ChickIdentifyCodeEvent.EVENT.SUCCEED ));


                            }else{
                                EventBus.getDefault().post(new ChickIdentifyCodeEvent( ChickIdentifyCodeEvent.EVENT.FAIL ));

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new ChickIdentifyCodeEvent( ChickIdentifyCodeEvent.EVENT.FAIL ));

                        }
                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast( R.string.error );
                EventBus.getDefault().post(new ChickIdentifyCodeEvent(ChickIdentifyCodeEvent.EVENT.FAIL ));

            }
        });
        return requset;
    }

    /**
     * The id argument goes under the key carnumber, the same key addCarInfo fills from getHphm.
     * The outcome depends on isSuccess alone.
     */
    public JsonObjectRequest deleteCarInfo(String id,String authKey) {

        JSONObject parames = new JSONObject();

        try {

            parames.put("carnumber", id);
            parames.put("authKey", authKey);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest requset = null;
        requset = new JsonRPCRequest(
                Constants.XURL, "deleteCarInfo" , parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject response1;
                        try {

                            response1 = new JSONObject(response.getString("result"));
                            if(response1!=null&&MyJSUtil.isSuccess(response1)) {


                                EventBus.getDefault().post(new DeleteCarEvent( DeleteCarEvent.EVENT.SUCCEED ));


                            }else{
                                EventBus.getDefault().post(new DeleteCarEvent( DeleteCarEvent.EVENT.FAIL ));

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new DeleteCarEvent( DeleteCarEvent.EVENT.FAIL ));

                        }
                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast( R.string.error );
                EventBus.getDefault().post(new DeleteCarEvent( DeleteCarEvent.EVENT.FAIL ));

            }
        });
        return requset;
    }

    /**
     * Like getCarListByUId, but the session id is passed in and jszh is sent under cnvcSFZMHM. On
     * success it saves and posts the list the same way, while every failure branch posts
     * TYPE_GET_CARS_LIST_FAIL with a message.
     */
    public JsonObjectRequest getCarListByUIdNew(String authKey, String sessionId, String jszh) {
        JSONObject parames = new JSONObject();

        try {
            parames.put("cnvcSFZMHM", jszh);
            parames.put("sessionId", sessionId);
            parames.put("authKey", authKey);
            Log.i("getCarListByUIdNew==",jszh);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(
                Constants.XURL, "GetCarListByUId", parames,
                new Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject response1;

                        try {
                            response1 = new JSONObject(response.getString("result"));
                            Log.i("responsegetCar=", response1.toString());
                            if(response1!=null&&MyJSUtil.isSuccess(response1)) {
                                JSONObject resultObj = response1.getJSONObject("result");
                                if(resultObj.length()>0) {
                                    JSONArray resultArray = resultObj.getJSONArray("data");
                                    String resultContent = resultArray.toString();
                                    List<Cars> result = JSON.parseArray(resultContent, Cars.class);

                                    CarsUtils.saveCars(result);
                                    EventBus.getDefault().post(new CarsEvent( result ));
                                }
                                else {
                                    // The message is read from the result object's JSON text with
                                    // getString, which throws when message is absent; the catch
                                    // then posts the same failure type with an empty message.
                                    String errorMsg = response1.getString("result");
                                    String msg = new JSONObject(errorMsg).getString("message");
                                    EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GET_CARS_LIST_FAIL, msg));
                                }
                            }
                            else {
                                String errorMsg = response1.getString("result");
                                String msg = new JSONObject(errorMsg).getString("message");
                                EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GET_CARS_LIST_FAIL, msg));
                            }
                        } catch (JSONException e) {
                            // If the response cannot be parsed, the code still posts -1 with an
                            // empty message, so subscribers always get an answer.
                            EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GET_CARS_LIST_FAIL,""));
                            e.printStackTrace();
                        }




                    }
                }, new ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                ToastUtils.showToast(R.string.error);
                // A network error posts the same failure type with an empty message after the
                // toast.
                EventBus.getDefault().post(new CarsEvent(CarsEvent.TYPE_GET_CARS_LIST_FAIL, ""));
            }
        });
        return requset;
    }

	/**
	 * Fetches one car by carId and sessionId through GetMyCarInfo and posts the same
	 * CarDetailQueryEvent as queryVehInfo, so the event alone does not show which of the two
	 * requests produced it.
	 */
	public JsonObjectRequest queryGetMyCarInfo(String sessionId,String car_id) {

		JSONObject parames = new JSONObject();

		try {
			// car_id travels as a string under carId, while updateCarBindStatus sends its carId as
			// an int.
			parames.put("carId", car_id);
			parames.put("sessionId", sessionId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest requset = new JsonRPCRequest(
				Constants.XURL, "GetMyCarInfo", parames,
				new Listener<JSONObject>() {

					@Override

					public void onResponse(JSONObject response) {
						JSONObject response1;
						try {

							response1 = new JSONObject(response.getString("result"));
							if (response1 != null && MyJSUtil.isSuccess(response1)) {

								JSONObject resultObj = response1.getJSONObject("result").getJSONObject("data");
								String resultContent = resultObj.toString();
								Cars result = JSON.parseObject(resultContent, Cars.class);
								EventBus.getDefault().post(new CarDetailQueryEvent(CarDetailQueryEvent.EVENT.SUCCEED, result ));
							} else {

								EventBus.getDefault().post(new CarDetailQueryEvent(CarDetailQueryEvent.EVENT.FAIL));
							}
						} catch (JSONException e) {
							EventBus.getDefault().post(new CarDetailQueryEvent(CarDetailQueryEvent.EVENT.FAIL));
							e.printStackTrace();
						}
					}
				}, new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				// A network error shows a toast and posts a FAIL event.
				ToastUtils.showToast(R.string.error);
				EventBus.getDefault().post(new CarDetailQueryEvent(CarDetailQueryEvent.EVENT.FAIL));
			}
		});
		return requset;
	}


	/**
	 * Calls the same QueryDriInfo remote method as queryDriInfo, but sends zxbh under the key dabh
	 * and keeps the whole data array as DriverInfo beans in a DriverInfoEvent.
	 */
	public JsonObjectRequest queryQueryDriInfo(String jszh,String zxbh) {

		JSONObject parames = new JSONObject();
		try {
			parames.put("jszh", jszh);
			parames.put("dabh", zxbh);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		JsonObjectRequest requset = new JsonRPCRequest(
				Constants.XURL, "QueryDriInfo", parames,
				new Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject response) {
						JSONObject response1;
						try {
							response1 = new JSONObject(response.getString("result"));
							if(response1!=null&&MyJSUtil.isSuccess(response1)) {
								JSONObject resultObj = response1.getJSONObject("result");
								// A result with no keys posts FAIL without a message. A failed
								// isSuccess posts FAIL with the server's message, and if that
								// message is missing, getString throws and the catch posts FAIL
								// without one.
								if(resultObj.length()>0) {
									JSONArray resultArray = resultObj.getJSONArray("data");
									String resultContent = resultArray.toString();
									List<DriverInfo> result = JSON.parseArray(resultContent, DriverInfo.class);
									EventBus.getDefault().post(new DriverInfoEvent(DriverInfoEvent.EVENT.SUCCEED, result ));
								} else {
									EventBus.getDefault().post(new DriverInfoEvent(DriverInfoEvent.EVENT.FAIL));
								}
							}
							else {
								String errorMsg = response1.getString("result");
								String msg = new JSONObject(errorMsg).getString("message");
								EventBus.getDefault().post(new DriverInfoEvent(DriverInfoEvent.EVENT.FAIL, msg ));
							}
						} catch (JSONException e) {
							e.printStackTrace();
							EventBus.getDefault().post(new DriverInfoEvent(DriverInfoEvent.EVENT.FAIL ));
						}

					}
				}, new ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				// A network error toasts and posts FAIL with no message.
				ToastUtils.showToast(R.string.error);
				EventBus.getDefault().post(new DriverInfoEvent(DriverInfoEvent.EVENT.FAIL ));
			}
		});
		return requset;
	}


}
