/*
 * Splits a URL's query string into Parameters. The map is a LinkedHashMap, so parameters keep the
 * order they appear in the URL.
 */
package com.belvito.common.util.scheme;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 链接工具
 */
public class UrlUtils {

    /**
     * 取出链接 "?" 之后（"#" 之前）的参数：a=1&amp;b=2。同名参数取第一个；url 为空时没有参数
     */
    public static Parameters getParamsFromUrl(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(url)) {
            int start = url.indexOf('?');
            if (start >= 0) {
                // Only the text after the first '?' is parsed, up to the first '#', so a fragment
                // never leaks into the last value.
                String query = url.substring(start + 1);
                int end = query.indexOf('#');
                if (end >= 0) {
                    query = query.substring(0, end);
                }
                for (String pair : query.split("&")) {
                    if (pair.isEmpty()) {
                        continue;
                    }
                    int eq = pair.indexOf('=');
                    String key = eq >= 0 ? pair.substring(0, eq) : pair;
                    // Only the first '=' splits the pair, so "k=a=b" gives the value "a=b". A pair
                    // like "=v", with an empty key, is dropped.
                    String value = eq >= 0 ? pair.substring(eq + 1) : "";
                    if (!key.isEmpty() && !params.containsKey(key)) {
                        params.put(key, value);
                    }
                }
            }
        }
        return new Parameters(params);
    }
}
