/*
 * Builds Volley JSON-RPC requests for home-page news lists, a single news item and a text notice,
 * all aimed at Constants.URL. The caller enqueues the returned request, and parsed results reach
 * subscribers only through EventBus. The list and detail calls both post NewsEvent, told apart by
 * which constructor is used, and post nothing when they fail. The notice call instead posts
 * YpyxDeclareEvent with SUCCEED or FAIL.
 */
package com.norratec.fluidkm.engine;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseEngine;
import com.norratec.fluidkm.bean.News;
import com.norratec.fluidkm.events.NewsEvent;
import com.norratec.fluidkm.events.YpyxDeclareEvent;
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
 * @describe : 类描述 ：获取首页资讯
 */
public class NewsEngine extends BaseEngine {

    /**
     * pageViewIndex selects the category and is captured by the listener, so the NewsEvent tells
     * the subscriber which view the page belongs to; pageIndex and pageSize then page within that
     * category.
     */
    public JsonObjectRequest getNewsList(final int pageViewIndex, int pageIndex, int pageSize) {

        JSONObject parames = new JSONObject();
        // 第一页取分类52，其余取分类53
        int cId = pageViewIndex == 0 ? 52 : 53;
        try {
            parames.put("cId", cId);
            parames.put("pageIndex", pageIndex);
            parames.put("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetNewsListByCategoryId", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The envelope's result is read as text and parsed again, so it may arrive as
                    // a JSON string or as a nested object.
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (response1 != null && MyJSUtil.isSuccess(response1)) {
                        JSONObject resultObj = response1.getJSONObject("result");
                        // An empty result object posts nothing, so the subscriber gets no event
                        // for that page.
                        if (resultObj.length() > 0) {
                            JSONArray resultArray = resultObj.getJSONArray("data");
                            String resultContent = resultArray.toString();
                            // An empty data array still yields an event, carrying an empty list.
                            List<News> result = JSON.parseArray(resultContent, News.class);
                            EventBus.getDefault().post(new NewsEvent(result, pageViewIndex));
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply, like a failed status, is only logged; no NewsEvent
                    // follows.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                //错误处理
                ToastUtils.showToast(R.string.error);
            }
        });
        return requset;
    }

    /**
     * The id is sent as a string, so 7 goes out as "7".
     */
    public JsonObjectRequest getNewsDetail(int newsID) {

        JSONObject parames = new JSONObject();

        try {
            parames.put("id", String.valueOf(newsID));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetContentById", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (response1 != null && MyJSUtil.isSuccess(response1)) {
                        JSONObject resultObj = response1.getJSONObject("result");
                        if (resultObj.length() > 0) {
                            // Here data is a single object, not an array, and it is mapped to one
                            // News and posted through the single-item NewsEvent constructor.
                            JSONObject resultArray = resultObj.getJSONObject("data");
                            String resultContent = resultArray.toString();
                            News result = JSON.parseObject(resultContent, News.class);
                            EventBus.getDefault().post(new NewsEvent(result));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                //错误处理
                ToastUtils.showToast(R.string.error);
            }
        });
        return requset;
    }

    /**
     * 燎原听讯认领位置点说明
     */
    public JsonObjectRequest getYpyxDeclare() {

        // No parameters are sent; the empty object still serves as the call's params.
        JSONObject parames = new JSONObject();

        JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "getYpyxDeclare", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (response1 != null && MyJSUtil.isSuccess(response1)) {
                        // Only the txtMsg text is taken from result.result; a missing key throws
                        // and turns into a FAIL event.
                        String resultArray = response1.getJSONObject("result").getString("txtMsg");
                        EventBus.getDefault().post(new YpyxDeclareEvent(YpyxDeclareEvent.EVENT.SUCCEED, resultArray));
                    } else {
                        EventBus.getDefault().post(new YpyxDeclareEvent(YpyxDeclareEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new YpyxDeclareEvent(YpyxDeclareEvent.EVENT.FAIL));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                //错误处理
                ToastUtils.showToast(R.string.error);
                // Unlike the two news calls, this one posts FAIL after the toast, so its
                // subscriber always hears back.
                EventBus.getDefault().post(new YpyxDeclareEvent(YpyxDeclareEvent.EVENT.FAIL));
            }
        });
        return requset;
    }
}
