package com.norratec.fluidkm.ui.IllegalReporting.kit;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class JsonUtil {

    /**
     * The top-level members of a JSON object as Strings: text as it is, anything else (numbers,
     * nested objects and arrays) as its JSON text, so a nested object can be parsed again with
     * json2Map. Returns null for null or empty input; throws on text that is not a JSON object.
     */
    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> json2Map(String json) {
        JSONObject object = JSON.parseObject(json);
        if (object == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : object.entrySet()) {
            Object value = entry.getValue();
            map.put(entry.getKey(), value == null || value instanceof String ? value : JSON.toJSONString(value));
        }
        return (Map<String, T>) map;
    }
}
