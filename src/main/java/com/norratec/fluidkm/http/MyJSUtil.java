package com.norratec.fluidkm.http;

import org.json.JSONObject;

public class MyJSUtil {

    /**
     * True when the reply's status is "success" (failures say "failed" and carry result.message).
     */
    public static boolean isSuccess(JSONObject response) {
        return "success".equals(response.optString("status"));
    }
}
