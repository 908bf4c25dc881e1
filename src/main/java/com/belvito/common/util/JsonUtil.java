package com.belvito.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    /**
     * @param map HashMap<String,Object>
     * @return JSONString
     */
    public static String fromHashMap(Map<String, Object> map) {
        JSONObject object;
        // Returned unchanged for a null map or when conversion throws.
        String json = "{}";

        try {
            object = getJSONObject(map);
            if (object == null)
                return json;

            json = object.toString();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * @param map HashMap<String,Object>
     * @return JSONObject
     * @throws JSONException
     */
    public static JSONObject getJSONObject(Map<String, Object> map) throws JSONException {
        if (map == null)
            return null;

        JSONObject object = new JSONObject();
        Set<Map.Entry<String, Object>> entries = map.entrySet();

        for (Map.Entry<String, Object> entry : entries) {
            Object value = entry.getValue();

            // Only HashMap and ArrayList are recursed into; other Map or List types are passed to
            // JSONObject.put as they stand.
            if (value instanceof HashMap<?, ?>) {
                value = getJSONObject((HashMap<String, Object>) value);
            } else if (value instanceof ArrayList<?>) {
                value = getJSONArray((ArrayList<Object>) value);
            }
            // A duplicate key cannot occur from a Map, so each entry yields exactly one field.
            object.put(entry.getKey(), value);
        }
        return object;
    }

    /**
     * @param array ArrayList<Object>
     * @return JSONArray
     * @throws JSONException
     */
    private static JSONArray getJSONArray(ArrayList<Object> array) throws JSONException {
        // Same nesting rules as getJSONObject, applied to each element in list order.
        JSONArray jarray = new JSONArray();
        for (Object value : array) {
            if (value instanceof HashMap<?, ?>) {
                value = getJSONObject((HashMap<String, Object>) value);
            } else if (value instanceof ArrayList<?>) {
                value = getJSONArray((ArrayList<Object>) value);
            }
            jarray.put(value);
        }
        return jarray;
    }

    /**
     * json转实体
     *
     * @param json    json字符串
     * @param cls     class
     * @param <T>     实体
     * @return 实体
     */
    public static <T> T getJsonToBean(String json, Class<T> cls) {
        // Null input gives null; invalid JSON is not caught and fastjson's exception reaches the
        // caller.
        if (json == null) {
            return null;
        }
        return JSON.parseObject(json, cls);
    }

    /**
     * bean转json
     *
     * @param object bean
     * @return json
     */
    public static String getBeanToJson(Object object) {
        return JSON.toJSONString(object);
    }

    /**
     * 解析成列表
     *
     * @param json json
     * @param cls  class
     * @param <T>  对象
     * @return 列表
     */
    public static <T> List<T> getJsonToList(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        List<T> list = null;
        try {
            // A parse error returns null, the same result as null input.
            list = JSON.parseArray(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * json解析成map列表
     *
     * @param json json字符串
     * @return map列表
     */
    public static List<Map<String, Object>> getJsonToListMap(String json) {
        if (json == null) {
            return null;
        }
        // Expects a top-level JSON array of objects; parse errors are not caught here.
        return JSON.parseObject(json, new TypeReference<List<Map<String, Object>>>() {
        });
    }

    /**
     * 获取 key
     *
     * @param key  key
     * @param json json
     * @return key 的值
     */
    public static String getString(String json, String key) {
        String value = null;
        try {
            // Null json, invalid json or a missing key returns null.
            value = new JSONObject(json).getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 获取 key 的int值
     * @param json json
     * @param key key
     * @return int
     */
    public static int getInt(String json, String key) {
        int value = 0;
        try {
            // Missing key or a non-numeric value yields 0, indistinguishable from a real 0.
            value = new JSONObject(json).getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

}
