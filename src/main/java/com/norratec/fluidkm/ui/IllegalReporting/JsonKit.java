package com.norratec.fluidkm.ui.IllegalReporting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON helpers of the violation report form (wfjb).
 */
public class JsonKit {

    /**
     * The top-level members of a JSON object, each kept as its JSON text: a string "1" comes back
     * as "\"1\"" (quotes included), a number 1 as "1", an array or object as its text. Returns
     * null when the text is not a JSON object.
     */
    public static Map<String, Object> toMap(String json) {
        JSONObject object;
        try {
            object = JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
        if (object == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            map.put(entry.getKey(), JSON.toJSONString(entry.getValue()));
        }
        return map;
    }

    /**
     * The map as a JSON object text.
     */
    public static String mapToJson(Map<String, String> map) {
        return JSON.toJSONString(map);
    }
}
