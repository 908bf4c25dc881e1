/*
 * Builds request parameters in two ways: a map for form requests that always starts with the
 * cached uid and token, and a JSON body serialized with Gson.
 */
package com.belvito.common.util;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求参数转换
 */
public class ConverterParamUtils {

    /**
     * Parsed once and reused for every body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * 表单参数（appapi 接口）：调用方的参数加上当前用户的 uid 和 token。
     * 值为 null 的参数不发送；map 可为 null。
     */
    public static Map<String, Object> postRequestMap(Map<String, ?> map) {
        // LinkedHashMap keeps uid and token first. A caller's "uid" or "token" key replaces that
        // value but keeps its position.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("uid", CacheUtil.INSTANCE.getUid());
        params.put("token", CacheUtil.INSTANCE.getToken());
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                // Because null values are skipped, a caller cannot blank out uid or token by
                // passing null.
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return params;
    }

    /**
     * JSON 请求体：把参数按插入顺序写成一个 JSON 对象；map 为 null 时是 {}。
     */
    public static RequestBody postRequest(Map<String, ?> map) {
        // Key order in the JSON follows the given map's iteration order, which is stable only for
        // ordered maps.
        String json = new Gson().toJson(map == null ? new LinkedHashMap<String, Object>() : map);
        return RequestBody.create(JSON, json);
    }
}
