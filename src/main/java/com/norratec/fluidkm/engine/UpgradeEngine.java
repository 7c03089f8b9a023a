/*
 * Builds the version-check request sent to Constants.UPGRADE_URL, an endpoint separate from the
 * one the other engines use, and reports the outcome as an UpgradeEvent on EventBus. The caller
 * must enqueue the returned request. SUCCEED carries the parsed Upgrader, and every failure path
 * in this file posts FAIL.
 */
package com.norratec.fluidkm.engine;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.base.BaseEngine;
import com.norratec.fluidkm.bean.Upgrader;
import com.norratec.fluidkm.events.UpgradeEvent;
import com.norratec.fluidkm.http.JsonRPCRequest;
import com.norratec.fluidkm.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe : 类描述 ：获取升级信息接口
 */
public class UpgradeEngine extends BaseEngine {


    /**
     * pakegName is sent unchanged as appKey, with the platform fixed to "android".
     */
    public JsonObjectRequest upgradeChecker(String pakegName) {

        JSONObject parames = new JSONObject();
        try {
            parames.put("appKey", pakegName);
            parames.put("type", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(Constants.UPGRADE_URL, "CheckAppVersion", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    // Success is judged here by a status equal to "success", read directly rather
                    // than through MyJSUtil; a missing status throws and becomes FAIL.
                    String status = response1.getString("status");
                    if ("success".equals(status)) {
                        JSONObject result = response1.getJSONObject("result");
                        // The whole result.result object is mapped onto Upgrader.
                        Upgrader upgrader = JSON.parseObject(result.toString(), Upgrader.class);
                        EventBus.getDefault().post(new UpgradeEvent(UpgradeEvent.EVENT.SUCCEED, upgrader));
                    } else {
                        EventBus.getDefault().post(new UpgradeEvent(UpgradeEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new UpgradeEvent(UpgradeEvent.EVENT.FAIL));
                }

            }

        }, new Response.ErrorListener() {

            // No toast is shown here, unlike the other engines; a failed check only posts FAIL,
            // which leaves any message to the subscriber.
            @Override
            public void onErrorResponse(VolleyError error) {
                //错误处理
                EventBus.getDefault().post(new UpgradeEvent(UpgradeEvent.EVENT.FAIL));
            }
        });
        return requset;
    }
}
