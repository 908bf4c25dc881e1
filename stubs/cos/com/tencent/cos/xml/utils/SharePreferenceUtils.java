/**
 * Stand-in for the COS SDK's SharePreferenceUtils (COS SDK is not served here): string values in
 * SharedPreferences.
 */
package com.tencent.cos.xml.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharePreferenceUtils {

    private static volatile SharePreferenceUtils sInstance;

    private final SharedPreferences sharedPreferences;

    private SharePreferenceUtils(Context context) {
        sharedPreferences = context.getApplicationContext()
                .getSharedPreferences("cos_xml_sdk", Context.MODE_PRIVATE);
    }

    public static SharePreferenceUtils instance(Context context) {
        if (sInstance == null) {
            synchronized (SharePreferenceUtils.class) {
                if (sInstance == null) {
                    sInstance = new SharePreferenceUtils(context);
                }
            }
        }
        return sInstance;
    }

    /** The value stored under key, or null. */
    public String getValue(String key) {
        return sharedPreferences.getString(key, null);
    }

    public boolean updateValue(String key, String value) {
        return sharedPreferences.edit().putString(key, value).commit();
    }

    public boolean clear(String key) {
        return sharedPreferences.edit().remove(key).commit();
    }
}
