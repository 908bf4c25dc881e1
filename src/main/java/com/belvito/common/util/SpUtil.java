/*
 * Stores strings and booleans in one private SharedPreferences file through a lazily created
 * single instance. Writes use apply, so readers see new values at once while the disk write
 * finishes in the background.
 */
package com.belvito.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvito.common.CommonAppContext;

import java.util.Map;

/**
 * SharedPreferences 存储
 */
public class SpUtil {

    private static final String SP_NAME = "SharedPreferences";

    private static SpUtil sInstance;

    private final SharedPreferences mSharedPreferences;

    private SpUtil() {
        // CommonAppContext.sInstance must be set before the first getInstance call.
        mSharedPreferences = CommonAppContext.sInstance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both passed it from creating two.
        if (sInstance == null) {
            synchronized (SpUtil.class) {
                if (sInstance == null) {
                    sInstance = new SpUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 保存一个字符串
     */
    public void setStringValue(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * 获取一个字符串，没有时返回 ""
     */
    public String getStringValue(String key) {
        return mSharedPreferences.getString(key, "");
    }

    /**
     * 保存多个字符串
     */
    public void setMultiStringValue(Map<String, String> pairs) {
        // Null or empty maps return without opening an editor.
        if (pairs == null || pairs.size() == 0) {
            return;
        }
        // All pairs go through one editor, so they are saved together in a single apply.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (Map.Entry<String, String> entry : pairs.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * 保存一个布尔值
     */
    public void setBooleanValue(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 获取一个布尔值，没有时返回 false
     */
    public boolean getBooleanValue(String key) {
        return mSharedPreferences.getBoolean(key, false);
    }

    /**
     * 删除一个或多个值
     */
    public void removeValue(String... keys) {
        // With no keys this still applies an empty edit, which changes nothing.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * 保存是否为推荐用户
     */
    public void setAD(boolean isAD) {
        // Stored under the key "is_ad", readable with getBooleanValue("is_ad").
        setBooleanValue("is_ad", isAD);
    }
}
