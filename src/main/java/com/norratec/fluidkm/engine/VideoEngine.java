/*
 * Builds JSON-RPC requests for course and lesson data, and reports each reply through an EventBus
 * event instead of a return value. Each public method returns a JsonRPCRequest aimed at
 * Constants.URL, with a method name and a parameter object, and does not add it to a queue itself.
 * On reply, the string under "result" is parsed a second time as JSON and checked with
 * MyJSUtil.isSuccess. The payload under result.data is then mapped with fastjson into bean lists.
 * Handled paths end in one posted event: SUCCEED with data, or FAIL for an empty list, a failed
 * reply, a JSON error or a network error, the last also showing an error toast.
 */
package com.norratec.fluidkm.engine;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.norratec.fluidkm.R;
import com.norratec.fluidkm.base.BaseEngine;
import com.norratec.fluidkm.bean.CategoryVideo;
import com.norratec.fluidkm.bean.VideoObj;
import com.norratec.fluidkm.events.CategoryVideoEvent;
import com.norratec.fluidkm.events.CourseEvent;
import com.norratec.fluidkm.events.GetUserOfLessonListEvent;
import com.norratec.fluidkm.events.HotVideoEvent;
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
 * description: 课程请求接口
 */

public class VideoEngine extends BaseEngine {

    /**
     * Sends "GetCourseList" with no parameters. The list sits one level deeper than in the other
     * calls, at result.data.courseList, and becomes CategoryVideo beans. An empty list posts FAIL,
     * so subscribers see "no courses" the same way as an error.
     */
    public JsonObjectRequest getCourseList(){
        JSONObject parames = new JSONObject();
        final JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetCourseList", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The outer reply carries the real payload as a JSON string under "result", so
                    // it must be parsed again before the inner fields can be read.
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    // When isSuccess is false, FAIL is posted.
                    if (response1 != null && MyJSUtil.isSuccess(response1)){
                        // Expects an inner shape like {"result":{"data":{"courseList":[...]}}}. A
                        // missing key at any level throws JSONException, which the catch below
                        // turns into FAIL.
                        JSONArray resultArray = response1.getJSONObject("result").getJSONObject("data").getJSONArray("courseList");
                        if (resultArray.length() > 0 ){
                            String resultContent = resultArray.toString();
                            // The org.json array is serialised and re-read by fastjson, because
                            // the two libraries do not share types and only fastjson binds to bean
                            // classes.
                            List<CategoryVideo> result = JSON.parseArray(resultContent, CategoryVideo.class);
                            EventBus.getDefault().post(new CourseEvent(CourseEvent.EVENT.SUCCCEED, result));
                        }else {
                            EventBus.getDefault().post(new CourseEvent(CourseEvent.EVENT.FAIL));
                        }

                    }else {
                        EventBus.getDefault().post(new CourseEvent(CourseEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new CourseEvent(CourseEvent.EVENT.FAIL));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network-level failures both tell the user with a toast and post FAIL, so a
                // waiting screen can stop its loading state.
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new CourseEvent(CourseEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * Sends "GetHotLesson" with no parameters. The VideoObj list is read directly from
     * result.data, one level shallower than in getCourseList, and is posted as HotVideoEvent.
     */
    public JsonObjectRequest getHotVideo(){
        JSONObject parames = new JSONObject();
        final JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetHotLesson", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    // A non-success reply posts FAIL, just as in getCourseList.
                    if (response1 != null && MyJSUtil.isSuccess(response1)){
                        // Here data is the array itself. If the server wrapped it in an object as
                        // for courseList, getJSONArray would throw and the reply would become
                        // FAIL.
                        JSONArray resultArray = response1.getJSONObject("result").getJSONArray("data");
                        if (resultArray.length() > 0 ){
                            String resultContent = resultArray.toString();
                            List<VideoObj> result = JSON.parseArray(resultContent, VideoObj.class);
                            EventBus.getDefault().post(new HotVideoEvent(HotVideoEvent.EVENT.SUCCEED, result));
                        }else {
                            EventBus.getDefault().post(new HotVideoEvent(HotVideoEvent.EVENT.FAIL));
                        }

                    }else {
                        EventBus.getDefault().post(new HotVideoEvent(HotVideoEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new HotVideoEvent(HotVideoEvent.EVENT.FAIL));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new HotVideoEvent(HotVideoEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * Sends "GetLessonByCourseId" with the given course id and posts the lessons of that course as
     * CategoryVideoEvent.
     */
    public JsonObjectRequest getCourseVideoList(int courseId){
        JSONObject parames = new JSONObject();
        try {
            // The catch only logs. The request is still built and returned even if the id could
            // not be added.
            parames.put("CourseId", courseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetLessonByCourseId", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    if (response1 != null && MyJSUtil.isSuccess(response1)){
                        JSONArray resultArray = response1.getJSONObject("result").getJSONArray("data");
                        if (resultArray.length() > 0 ){
                            String resultContent = resultArray.toString();
                            List<VideoObj> result = JSON.parseArray(resultContent, VideoObj.class);

                            CategoryVideoEvent e = new CategoryVideoEvent(CategoryVideoEvent.EVENT.SUCCEED, result);
                            // The whole lesson list for a course arrives in one reply, so the
                            // event is marked as having no further pages to load.
                            e.setHasMore(false);
                            EventBus.getDefault().post(e);

                        }else {
                            EventBus.getDefault().post(new CategoryVideoEvent(CategoryVideoEvent.EVENT.FAIL));
                        }
                    }else {
                        EventBus.getDefault().post(new CategoryVideoEvent(CategoryVideoEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new CategoryVideoEvent(CategoryVideoEvent.EVENT.FAIL));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new CategoryVideoEvent(CategoryVideoEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

    /**
     * Sends "GetUserOfLessonList" with the logged-in user's auth key. The reply is split into
     * not-played and played VideoObj lists carried by one event.
     */
    public JsonObjectRequest getUserOfLessonList(){
        JSONObject parames = new JSONObject();
        try {
            // Reads the auth key from the current login user, so this request is meant to be built
            // only after login.
            parames.put("authKey", AccountUtils.getLoginUser().getAuthKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final JsonObjectRequest requset = new JsonRPCRequest(Constants.URL, "GetUserOfLessonList", parames, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject response1 = new JSONObject(response.getString("result"));
                    // As in the other calls here, a non-success reply posts FAIL.
                    if (response1 != null && MyJSUtil.isSuccess(response1)){
                        // Both noplaylessonList and playlessonList must be present under
                        // result.data. If either is missing, getJSONArray throws and FAIL is
                        // posted.
                        JSONObject resultObj = response1.getJSONObject("result").getJSONObject("data");
                        JSONArray noplaylessonList = resultObj.getJSONArray("noplaylessonList");
                        JSONArray playlessonList = resultObj.getJSONArray("playlessonList");
                        List<VideoObj> noPlay = JSON.parseArray(noplaylessonList.toString(), VideoObj.class);
                        List<VideoObj> play = JSON.parseArray(playlessonList.toString(), VideoObj.class);
                        // Unlike the other calls, no length check is made, so SUCCEED can carry
                        // two empty lists.
                        EventBus.getDefault().post(new GetUserOfLessonListEvent(GetUserOfLessonListEvent.EVENT.SUCCEED, noPlay, play));
                    }else {
                        EventBus.getDefault().post(new GetUserOfLessonListEvent(GetUserOfLessonListEvent.EVENT.FAIL));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    EventBus.getDefault().post(new GetUserOfLessonListEvent(GetUserOfLessonListEvent.EVENT.FAIL));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ToastUtils.showToast(R.string.error);
                EventBus.getDefault().post(new GetUserOfLessonListEvent(GetUserOfLessonListEvent.EVENT.FAIL));
            }
        });
        return requset;
    }

}
