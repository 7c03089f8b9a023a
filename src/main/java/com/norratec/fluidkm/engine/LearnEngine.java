/*
 * Builds the Volley JSON-RPC requests for the learning flow on the Constants.URL endpoint:
 * identity audit, learning info, server start time, start and end of a learning session, saving a
 * captured photo, progress rules, a lesson-in-use check and a single exam question. Each method
 * returns a request that the caller must still queue. Results reach subscribers only through
 * EventBus posts, often a LearnEvent carrying an EVENT code and an optional Learn, string or
 * message. Most listeners parse the reply's "result" string as JSON and then read an inner
 * "result"; getExamDataByOne reads "result" directly as an object. On several paths, such as JSON
 * errors in getLearnInfo or getServerTime, nothing is posted, so subscribers hear nothing for that
 * call.
 */
package com.norratec.fluidkm.engine;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseEngine;
import com.norratec.fluidkm.bean.Learn;
import com.norratec.fluidkm.bean.Question;
import com.norratec.fluidkm.events.EventCheckLessonIsPlayByUser;
import com.norratec.fluidkm.events.EventExamDataByOne;
import com.norratec.fluidkm.events.LearnEvent;
import com.norratec.fluidkm.http.JsonRPCRequest;
import com.norratec.fluidkm.http.MyJSUtil;
import com.norratec.fluidkm.utils.AccountUtils;
import com.norratec.fluidkm.utils.Constants;
import com.norratec.fluidkm.utils.LearnStatusUtils;
import com.norratec.fluidkm.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LearnEngine extends BaseEngine {
    /**
     * 根据身份证号获取学习信息
     */
    public JsonObjectRequest getLearnInfo(String authKey, String sfzhm) {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;
        try {
            parames.put("authKey", authKey);
            parames.put("userSFZHM", sfzhm);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requset = new JsonRPCRequest(Constants.URL, "GetLearnInfo", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (null != response1 && MyJSUtil.isSuccess(response1)) {
                        JSONObject resultObj = response1.getJSONObject("result");
                        // An empty inner result posts nothing, while a non-empty one always posts
                        // GET_LEARN_INFO_SUCCEED, even when its data object is empty.
                        if (resultObj.length() > 0) {
                            // The Learn stays null when data is an empty object, so subscribers of
                            // GET_LEARN_INFO_SUCCEED must accept a null payload.
                            Learn result=null;
                            JSONObject data = resultObj.getJSONObject("data");
                            if (data.length() > 0) {
                                String resultContent = data.toString();
                                // If the inner result has no data object, getJSONObject above
                                // throws and the catch ends the call with no event.
                                result = JSON.parseObject(resultContent, Learn.class);

                                // The raw data JSON text, not the parsed Learn, is saved, and this
                                // happens before the event is posted.
                                LearnStatusUtils.saveData(resultContent);
                            }
                                EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.GET_LEARN_INFO_SUCCEED, result));
                        }
                    }

                } catch (JSONException e) {
                    // JSON errors end here without an event, and so does a failed status, which
                    // simply skips the branch above.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only shows a toast; no LearnEvent is posted for it.
                ToastUtils.showToast(R.string.error);
            }
        });

        return requset;
    }

    /**
     * 调用快速学习结束保存方法
     */
    public JsonObjectRequest learnEndSave(int lessonId, String startTime, int learnTime, int learnId, String authKey) {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;
        try {
            parames.put("authKey", authKey);
            parames.put("lessonId", lessonId);
            parames.put("startTime", startTime);
            parames.put("learnTime", learnTime);
            parames.put("learnId", learnId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requset = new JsonRPCRequest(Constants.URL, "learnEndSave", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                try {

                    JSONObject response1 = new JSONObject(response.getString("result"));

                    if (null != response1 && MyJSUtil.isSuccess(response1)) {

                        EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.LEARN_END_SAVE_SUCCEED));

                    } else {
                        // A server-side failure posts LEARN_END_SAVE_FAIL first and then shows the
                        // generic toast, the same pair a network error produces.
                        EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.LEARN_END_SAVE_FAIL));
                        ToastUtils.showToast(R.string.error);
                    }

                } catch (JSONException e) {
                    // A reply that cannot be parsed posts neither LEARN_END_SAVE_SUCCEED nor
                    // LEARN_END_SAVE_FAIL.
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.LEARN_END_SAVE_FAIL));
                ToastUtils.showToast(R.string.error);
            }
        });

        return requset;
    }

    /**
     * 身份验证接口
     */
    public JsonObjectRequest learnCheck(String authKey, String userSfzmhm) {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;
        try {
            parames.put("authKey", authKey);
            parames.put("userSFZHM", userSfzmhm);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requset = new JsonRPCRequest(Constants.URL, "LearnUserAudit", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {


                    JSONObject response1 = new JSONObject(response.getString("result"));
                    // This reply is judged by its status string and not by MyJSUtil.isSuccess; a
                    // missing status throws and lands in the catch.
                    String status = response1.getString("status");
                    Log.i("responseL==", response1.toString());
                    // Only the exact value "failed" counts as failure, so any other status value
                    // takes the success branch.
                    if ("failed".equals(status)) {
                        JSONObject errorMsg=response1.getJSONObject("result");
                        // The server's message becomes the failure text; if it is missing, the
                        // catch posts GET_LEARN_CHECK_FAIL with no text.
                        EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.GET_LEARN_CHECK_FAIL,errorMsg.getString("message")));

                    } else {
                        JSONObject resultObj = response1.getJSONObject("result");
                        // Here the whole inner result, not a nested data object, is mapped to
                        // Learn, unlike getLearnInfo and learnStart.
                        String resultContent = resultObj.toString();
                        Learn result = JSON.parseObject(resultContent, Learn.class);
                        EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.GET_LEARN_CHECK_SUCCEED, result));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.GET_LEARN_CHECK_FAIL));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                // A network error shows the toast and then posts the same failure code as a parse
                // error.
                EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.GET_LEARN_CHECK_FAIL));
            }
        });

        return requset;
    }

    /**
     * 添加快速学习记录
     */

    public JsonObjectRequest learnStart(String photoName, String sfzmhm) {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;
        try {
            // The auth key comes from the logged-in user here, while getLearnInfo, learnCheck,
            // learnEndSave and saveCatchPhoto take it as a parameter.
            parames.put("authKey", AccountUtils.getLoginUser().getAuthKey());
            // The key is lower-case "photoName" here but "PhotoName" in saveCatchPhoto.
            parames.put("photoName", photoName);

            parames.put("userSFZHM", sfzmhm);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        requset = new JsonRPCRequest(Constants.URL, "LearnStart", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {

                    JSONObject response1 = new JSONObject(response.getString("result"));

                    if (null != response1 && MyJSUtil.isSuccess(response1)) {
                        Learn result=null;
                        JSONObject resultObj=response1.getJSONObject("result");
                        // A successful reply must carry a data object; without it getJSONObject
                        // throws and the catch posts LEARN_START_FAIL.
                        JSONObject data=resultObj.getJSONObject("data");
                        String resultContent = data.toString();
                        result = JSON.parseObject(resultContent, Learn.class);
                        // The parsed Learn travels with LEARN_START, while a failed status posts
                        // LEARN_START_FAIL with no message.
                        EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.LEARN_START, result));
                    } else {
                        EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.LEARN_START_FAIL));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.LEARN_START_FAIL));
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.LEARN_START_FAIL));
            }
        });

        return requset;
    }

    /**
     * 获取服务器当前系统时间
     */
    public JsonObjectRequest getServerTime() {
        // No parameters are put into the object, so an empty params object is sent.
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;

        requset = new JsonRPCRequest(Constants.URL, "GetStartTime", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (null != response1 && MyJSUtil.isSuccess(response1)) {

                        // The inner result is read as a plain string, not an object, and is
                        // forwarded unchanged as the start time.
                        String startTime = response1.getString("result");
                        EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.GET_START_TIME_SUCCEED, startTime));
                    } else {
                        EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.GET_START_TIME_FAIL));
                    }

                } catch (JSONException e) {
                    // A parse error posts nothing, unlike a failed status or a network error,
                    // which both post GET_START_TIME_FAIL.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.GET_START_TIME_FAIL));
            }
        });
        return requset;
    }

    /**
     * 保存学员拍照记录
     */
    public JsonObjectRequest saveCatchPhoto(String photoName, String authKey, int learnId) {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;
        try {
            parames.put("PhotoName", photoName);
            parames.put("authKey", authKey);
            parames.put("learnId", learnId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requset = new JsonRPCRequest(Constants.URL, "SaveCatchPhoto", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {

                    JSONObject response1 = new JSONObject(response.getString("result"));

                    // This method makes no EventBus post on any path, and the value returned by
                    // MyJSUtil.isSuccess is not kept.
                    if (null != response1) {
                        MyJSUtil.isSuccess(response1);
                    }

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
     * 读取网页中学习进度规定
     */
    public JsonObjectRequest getLearnRegrules() {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;

        requset = new JsonRPCRequest(Constants.URL, "GetLearnRegrules", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {

                    JSONObject response1 = new JSONObject(response.getString("result"));

                    if (null != response1 && MyJSUtil.isSuccess(response1)) {

                        // The inner result's htmlMsg string is posted as a bare String event, so
                        // it reaches the subscribers registered for String.
                        String s = response1.getJSONObject("result").getString("htmlMsg");
                        EventBus.getDefault().post(s);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                // A network error posts an empty String so those String subscribers are still
                // called; a failed status or a parse error posts nothing.
                EventBus.getDefault().post("");
            }
        });

        return requset;
    }

    /**
     * 查询快学记录是否在练习考试
     */
    public JsonObjectRequest checkLessonIsPlayByUser(int lessonId) {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;
        try {
            // The auth key is read from the logged-in user while the request is built.
            parames.put("authKey", AccountUtils.getLoginUser().getAuthKey());

            parames.put("lessonId", lessonId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requset = new JsonRPCRequest(Constants.URL, "checkLessonIsPlayByUser", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {

                    JSONObject response1 = new JSONObject(response.getString("result"));

                    String status = response1.getString("status");

                    // As in learnCheck, only the status "failed" counts as failure; any other
                    // value posts SUCCEED, and a missing status throws and posts nothing.
                    if ("failed".equals(status)) {
                        String message = response1.getJSONObject("result").getString("message");
                        // A failure carries the server's message; if it is missing, the catch ends
                        // the call with no event.
                        EventBus.getDefault().post(new  EventCheckLessonIsPlayByUser(EventCheckLessonIsPlayByUser.EVENT.FAIL,message));
                    } else {
                        EventBus.getDefault().post(new  EventCheckLessonIsPlayByUser(EventCheckLessonIsPlayByUser.EVENT.SUCCEED));

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new LearnEvent(LearnEvent.EVENT.GET_START_TIME_FAIL));
            }
        });

        return requset;
    }

    /**
     * 顺序模拟考试，随机一题
     */
    public JsonObjectRequest getExamDataByOne() {
        JSONObject parames = new JSONObject();
        JsonObjectRequest requset = null;
        // This request is sent with an empty params object.
        requset = new JsonRPCRequest(Constants.URL, "getExamDataByOne", parames, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Unlike the other listeners, "result" is read directly as a JSON object
                    // rather than as text to parse again, and it is mapped to Question in one
                    // step.
                    Question question=JSON.parseObject(response.getJSONObject("result").toString(),Question.class);
                    EventBus.getDefault().post(new EventExamDataByOne(EventExamDataByOne.EVENT.SUCCEED,question));

                } catch (Exception e) {
                    // Catching Exception rather than JSONException means a fastjson mapping error
                    // or a missing result also posts FAIL.
                    EventBus.getDefault().post(new EventExamDataByOne(EventExamDataByOne.EVENT.FAIL));

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);

                EventBus.getDefault().post(new EventExamDataByOne(EventExamDataByOne.EVENT.FAIL));

            }
        });

        return requset;
    }


}
