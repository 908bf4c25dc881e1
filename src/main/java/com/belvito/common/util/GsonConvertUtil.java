package com.belvito.common.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson 转换
 */
public class GsonConvertUtil {

    private static final Gson sGson = new Gson();

    /**
     * 把 json 转成 type 类型（如 new TypeToken&lt;List&lt;X&gt;&gt;(){}.getType()）
     */
    public static <T> T fromJson(String json, Type type) {
        return sGson.fromJson(json, type);
    }
}
