/*
 * Builds two Volley JSON-RPC requests against the Constants.XURL endpoint: one asks whether the
 * record with a given XH can still be handled, and the other submits its handling for a plate type
 * and number. Each method only builds and returns the request, and the caller must add it to a
 * Volley queue. The result arrives later as an EventBus post, a WeiFaEvent or a
 * VehViolationHandleEvent, not as a return value. Both reply listeners unwrap the same envelope:
 * the reply's "result" field is JSON text that is parsed again, and that inner object carries its
 * own "result" object.
 */
package com.norratec.fluidkm.engine;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.AppController;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseEngine;
import com.norratec.fluidkm.events.VehViolationHandleEvent;
import com.norratec.fluidkm.events.WeiFaEvent;
import com.norratec.fluidkm.http.JsonRPCRequest;
import com.norratec.fluidkm.http.MyJSUtil;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class IllegalEngine extends BaseEngine {


    /**
     * 判断当前违法学习记录是否已经处理
     */
    public JsonObjectRequest isExistVehHandleRecord(String XH) {
        // Only XH is sent, and no auth key is added, unlike vehViolationHandle.
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;
        try {
            parames.put("XH", XH);
            Log.i("XH==", XH);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The listeners run only after the caller queues the returned request, so nothing is
        // posted until then.
        requset = new JsonRPCRequest(Constants.XURL, "IsExistVehHandleRecord",parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try{
                    // The outer "result" holds JSON text, so it is parsed a second time; if it is
                    // missing or not an object, the catch below reports the generic error.
                    JSONObject response1 = new JSONObject(response.getString("result"));

                    // Every reply posts a WeiFaEvent; one that does not say the record can be
                    // handled posts isExist true with the reason.
                    if(null != response1 && MyJSUtil.isSuccess(response1)) {
                        JSONObject resultObj=response1.getJSONObject("result");
                        //是否存在违法学习记录，false则为没有，true则为存在违法记录；
                        boolean isExist=resultObj.getBoolean("isExist");
                        //提示信息
                        String msg=resultObj.getString("msg");

                        // The server's isExist flag and message pass through unchanged, e.g. an
                        // inner result of {isExist:false, msg:"..."} posts WeiFaEvent(false, msg).
                        EventBus.getDefault().post(new WeiFaEvent(isExist,msg));

                    } else {
                        // Not known to be handleable: the buttons stay hidden and the reason shows.
                        EventBus.getDefault().post(new WeiFaEvent(true, response1.getJSONObject("result").getString("message")));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure, including a missing isExist or msg, falls back to isExist
                    // true with the app's generic error text, so an unreadable reply is treated as
                    // not handleable.
                    EventBus.getDefault().post(new WeiFaEvent(true, AppController.getInstance().getString(R.string.error)));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error has the same outcome as a parse failure and shows no toast.
                EventBus.getDefault().post(new WeiFaEvent(true, AppController.getInstance().getString(R.string.error)));
            }
        });

        return requset;
    }

    /**
     * 车辆管理人员处理违法学习记录
     */
    public JsonObjectRequest vehViolationHandle(String XH,String hpzl,String hphm) {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;
        try {
            parames.put("XH", XH);
            parames.put("Hpzl", hpzl);
            parames.put("Hphm",hphm);
            // The auth key is read from the logged-in user while the request is built, so
            // AccountUtils.getLoginUser() must return a user at this point.
            parames.put("authKey",AccountUtils.getLoginUser().getAuthKey());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requset = new JsonRPCRequest(Constants.XURL, "VehViolationHandle",parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if(null != response1 && MyJSUtil.isSuccess(response1)) {
                        EventBus.getDefault().post(new VehViolationHandleEvent(VehViolationHandleEvent.EVENT.SUCCEED));
                    }else{
                        // The failure branch forwards the server's message; if the inner result or
                        // its message is missing, the catch posts FAIL with no text.
                        String message =response1.getJSONObject("result").getString("message");

                        EventBus.getDefault().post(new VehViolationHandleEvent(VehViolationHandleEvent.EVENT.FAIL,message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new VehViolationHandleEvent(VehViolationHandleEvent.EVENT.FAIL));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                // Unlike the reply paths, a network error also shows the generic error toast
                // before FAIL is posted.
                EventBus.getDefault().post(new VehViolationHandleEvent(VehViolationHandleEvent.EVENT.FAIL));
            }
        });

        return requset;
    }


}
