/*
 * Builds two Volley JSON-RPC requests on Constants.URL for camera data: the full camera list, and
 * one camera's detail looked up by pkId. Both listeners parse the reply's "result" string as JSON,
 * read the inner result, map its data with fastjson and post a MapEvent. The list call's event
 * carries a List of Cameras and the detail call's carries a single Cameras. The returned requests
 * must still be added to a Volley queue by the caller. A failed status and JSON errors post
 * nothing, and network errors only show a toast, so a MapEvent follows only a successful reply.
 */
package com.norratec.fluidkm.engine;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseEngine;
import com.norratec.fluidkm.bean.Cameras;
import com.norratec.fluidkm.events.MapEvent;
import com.norratec.fluidkm.http.JsonRPCRequest;
import com.norratec.fluidkm.http.MyJSUtil;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapEngine extends BaseEngine {

    /**
     * 获取Cameras列表
     */
    public JsonObjectRequest getCamerasList() {
        // No parameters are put into the object, so an empty params object is sent.
        JSONObject parames = new JSONObject();

        JsonObjectRequest requset = null;

        requset = new JsonRPCRequest(Constants.URL, "GetCamerasList", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (null != response1 && MyJSUtil.isSuccess(response1)) {
                        //获取result中的data对象
                        JSONArray resultArray = response1.getJSONObject("result").getJSONArray("data");
                            // An empty array posts nothing, so zero cameras produce no MapEvent at
                            // all rather than an event with an empty list.
                            if (resultArray.length() > 0) {
                                List<Cameras> result;
                                String resultContent = resultArray.toString();
                                //将data中的数据转换为list
                                result = JSON.parseArray(resultContent, Cameras.class);
                                EventBus.getDefault().post(new MapEvent(result));
                            }
                    }

                } catch (JSONException e) {
                    // A missing result or data array, or a reply that cannot be parsed, ends here
                    // with no event.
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
     * 根据ID获取摄像头详情信息
     */
    public JsonObjectRequest getCamerasDetail(int id) {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;
        try {
            // The camera id is sent under the key pkId.
            parames.put("pkId", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        requset = new JsonRPCRequest(Constants.URL, "GetCameraById", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (null != response1 && MyJSUtil.isSuccess(response1)) {
                        //获取result中的data对象
                        JSONObject resultObj = response1.getJSONObject("result");
                        // An empty inner result posts nothing; otherwise a missing data object
                        // throws and is caught below, while an empty data object still maps to a
                        // Cameras and is posted.
                        if (resultObj.length() > 0) {
                            Cameras result;
                            JSONObject data = resultObj.getJSONObject("data");
                            String resultContent = data.toString();
                            //将data中的数据转换为Cameras
                            result = JSON.parseObject(resultContent, Cameras.class);
                            // The same MapEvent type as getCamerasList is posted, here with a
                            // single Cameras instead of a list.
                            EventBus.getDefault().post(new MapEvent(result));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only shows the toast, and no MapEvent is posted.
                ToastUtils.showToast(R.string.error);
            }
        });

        return requset;
    }

}
