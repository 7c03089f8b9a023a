/*
 * Builds Volley JSON-RPC requests at Constants.URL for four traffic feeds: a congestion ranking,
 * two incident lists and a congestion event list. Each method returns the request for the caller
 * to enqueue and reports only through EventBus, using its own event type that carries either
 * SUCCEED with parsed data or FAIL. The two incident methods call the same RPC method and differ
 * only in the strType value they send and the event they post, so subscribers tell them apart by
 * event class. Every error listener shows the same toast before posting FAIL.
 */
package com.norratec.fluidkm.engine;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseEngine;
import com.norratec.fluidkm.bean.TrafficControl;
import com.norratec.fluidkm.bean.TrafficJam;
import com.norratec.fluidkm.bean.TrafficRanking;
import com.norratec.fluidkm.events.TrafficAccidentEvent;
import com.norratec.fluidkm.events.TrafficControlEvent;
import com.norratec.fluidkm.events.TrafficJamEvent;
import com.norratec.fluidkm.events.TrafficRankingEvent;
import com.norratec.fluidkm.http.JsonRPCRequest;
import com.norratec.fluidkm.http.MyJSUtil;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe : 类描述 ：获取拥堵路段排名
 */
public class TrafficEngine extends BaseEngine {


    /**
     * The ranking needs no parameters, and its reply is a single object, not a list.
     */
    public JsonObjectRequest getTrafficRanking() {

        JSONObject parames = new JSONObject();
        // With Volley's default delivery the listener runs on the main thread, so the event is
        // posted from there.
        JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetTrafficJamLevel", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (response1 != null && MyJSUtil.isSuccess(response1)) {
                        // The whole result.result object, not a data array, is mapped onto one
                        // TrafficRanking.
                        JSONObject resultObj = response1.getJSONObject("result");
                        String resultContent = resultObj.toString();
                        TrafficRanking result = JSON.parseObject(resultContent, TrafficRanking.class);
                        EventBus.getDefault().post(new TrafficRankingEvent(TrafficRankingEvent.EVENT.SUCCEED, result));
                    } else {
                        EventBus.getDefault().post(new TrafficRankingEvent(TrafficRankingEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new TrafficRankingEvent(TrafficRankingEvent.EVENT.FAIL));
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                // Posting FAIL after the toast means a subscriber hears back after network errors
                // too.
                EventBus.getDefault().post(new TrafficRankingEvent(TrafficRankingEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * 获取交通管制
     */
    public JsonRequest getTrafficControl() {

        JSONObject parames = new JSONObject();
        try {
            // strType is sent as the string "500", not as a number; this value alone separates
            // this call from getTrafficAccident.
            parames.put("strType", "500");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetTrafficIncidentList", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (response1 != null && MyJSUtil.isSuccess(response1)) {
                        // Reply shape: result.result.data must be an array; anything else throws
                        // JSONException and becomes a FAIL event.
                        JSONArray resultObj = response1.getJSONObject("result").getJSONArray("data");
                        String resultContent = resultObj.toString();
                        // An empty array parses to an empty list and still posts SUCCEED.
                        List<TrafficControl> result = JSON.parseArray(resultContent, TrafficControl.class);
                        EventBus.getDefault().post(new TrafficControlEvent(TrafficControlEvent.EVENT.SUCCEED, result));
                    } else {
                        EventBus.getDefault().post(new TrafficControlEvent(TrafficControlEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new TrafficControlEvent(TrafficControlEvent.EVENT.FAIL));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new TrafficControlEvent(TrafficControlEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * 获取交通事故
     */
    public JsonRequest getTrafficAccident() {

        JSONObject parames = new JSONObject();
        try {
            // Same RPC method as getTrafficControl, sent with strType "100".
            parames.put("strType", "100");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetTrafficIncidentList", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (response1 != null && MyJSUtil.isSuccess(response1)) {
                        JSONArray resultObj = response1.getJSONObject("result").getJSONArray("data");
                        String resultContent = resultObj.toString();
                        // Accident entries reuse the TrafficControl bean, so any change to that
                        // bean affects the parsing of both incident lists.
                        List<TrafficControl> result = JSON.parseArray(resultContent, TrafficControl.class);
                        // The two incident lists share a bean but post different event classes,
                        // which is the only thing that tells their subscribers apart.
                        EventBus.getDefault().post(new TrafficAccidentEvent(TrafficAccidentEvent.EVENT.SUCCEED, result));
                    } else {
                        EventBus.getDefault().post(new TrafficAccidentEvent(TrafficAccidentEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new TrafficAccidentEvent(TrafficAccidentEvent.EVENT.FAIL));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new TrafficAccidentEvent(TrafficAccidentEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * 获取交通拥堵
     */
    public JsonRequest getTrafficJam() {

        // Takes no parameters; this calls GetTrafficEventList, a different RPC method from the
        // incident calls, and maps its entries to TrafficJam.
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetTrafficEventList", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (response1 != null && MyJSUtil.isSuccess(response1)) {
                        JSONArray resultObj = response1.getJSONObject("result").getJSONArray("data");
                        String resultContent = resultObj.toString();
                        List<TrafficJam> result = JSON.parseArray(resultContent, TrafficJam.class);
                        EventBus.getDefault().post(new TrafficJamEvent(TrafficJamEvent.EVENT.SUCCEED, result));
                    } else {
                        EventBus.getDefault().post(new TrafficJamEvent(TrafficJamEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new TrafficJamEvent(TrafficJamEvent.EVENT.FAIL));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                // As elsewhere in this class, FAIL follows the toast so the subscriber learns of
                // network errors.
                EventBus.getDefault().post(new TrafficJamEvent(TrafficJamEvent.EVENT.FAIL));
            }
        });
        return requset;
    }
}
