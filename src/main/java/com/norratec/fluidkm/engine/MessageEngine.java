/*
 * Builds Volley requests that fetch the user's pushed-message list and delete a message, each
 * calling a JSON-RPC method at Constants.URL through JsonRPCRequest. Neither method sends anything
 * itself: the caller must add the returned request to a Volley queue. Results come back only
 * through EventBus, as a SUCCEED or FAIL event posted from the response or error listener. Screens
 * must therefore subscribe to EventMyPushMsgList or MessageDelEvent before they enqueue the
 * request.
 */
package com.norratec.fluidkm.engine;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseEngine;
import com.norratec.fluidkm.bean.MessageBean;
import com.norratec.fluidkm.bean.UserInfo;
import com.norratec.fluidkm.events.EventMyPushMsgList;
import com.norratec.fluidkm.events.MessageDelEvent;
import com.norratec.fluidkm.http.JsonRPCRequest;
import com.norratec.fluidkm.http.MyJSUtil;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe : 类描述 ：消息查询
 */
public class MessageEngine extends BaseEngine {


    /**
     * pageIndex and pageSize go to the server exactly as given, and the parsed page arrives later
     * in an EventMyPushMsgList event.
     */
    public JsonObjectRequest getMyPushMsgList(int pageIndex, int pageSize) {

        JSONObject parames = new JSONObject();
        UserInfo user = AccountUtils.getLoginUser();
        // With no logged-in user the request still goes out, carrying an empty authKey.
        String authKey = user == null ? "" : user.getAuthKey();
        try {
            parames.put("authKey", authKey);
            parames.put("pageSize", pageSize);
            parames.put("pageIndex", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetMyPushMsgList", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The envelope's result is read as text and parsed again, so it may arrive
                    // either as an embedded JSON string or as a nested object, since getString
                    // turns an object into its text.
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (response1 != null && MyJSUtil.isSuccess(response1)) {
                        // Expected shape: result.result.data is an array; a missing key or a
                        // non-array value throws JSONException and ends in a FAIL event below.
                        JSONArray resultObj = response1.getJSONObject("result").getJSONArray("data");
                        String resultContent = resultObj.toString();
                        // fastjson maps each array element to a MessageBean; an empty array gives
                        // an empty list and still posts SUCCEED.
                        List<MessageBean> result = JSON.parseArray(resultContent, MessageBean.class);
                        EventBus.getDefault().post(new EventMyPushMsgList(EventMyPushMsgList.EVENT.SUCCEED, result));
                    } else {
                        EventBus.getDefault().post(new EventMyPushMsgList(EventMyPushMsgList.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new EventMyPushMsgList(EventMyPushMsgList.EVENT.FAIL));
                }

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                //错误处理
                ToastUtils.showToast(R.string.error);
                // Network and HTTP errors show a toast and then post FAIL, so the subscriber hears
                // back in every outcome.
                EventBus.getDefault().post(new EventMyPushMsgList(EventMyPushMsgList.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * Only one id is sent, under the key msgIds; position_id is never sent to the server and only
     * travels back in the success event.
     */
    public JsonObjectRequest deleteMessage(long msgsId,final int position_id) {

        JSONObject parames = new JSONObject();
        try {
            parames.put("msgIds", msgsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "DeletePushMsgs", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (response1 != null && MyJSUtil.isSuccess(response1)) {
                        // position_id, captured as final by this listener, is handed back only on
                        // success; FAIL events carry no position.
                        EventBus.getDefault().post(new MessageDelEvent(MessageDelEvent.EVENT.SUCCEED,position_id));
                    } else {
                        EventBus.getDefault().post(new MessageDelEvent(MessageDelEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new MessageDelEvent(MessageDelEvent.EVENT.FAIL));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //错误处理
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new MessageDelEvent(MessageDelEvent.EVENT.FAIL));
            }
        });
        return requset;
    }
}
