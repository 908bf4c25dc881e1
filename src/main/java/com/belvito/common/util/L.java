/*
 * Logs at error level, and only while the debug switch is on.
 */
package com.belvito.common.util;

import android.util.Log;

/**
 * 日志
 */
public class L {

    private static final String TAG = "log--->";

    /**
     * Starts on, so messages print until setDeBug(false).
     */
    private static boolean sDeBug = true;

    /**
     * 是否输出日志
     */
    public static void setDeBug(boolean deBug) {
        sDeBug = deBug;
    }

    public static void e(String s) {
        e(TAG, s);
    }

    public static void e(String tag, String s) {
        if (sDeBug) {
            Log.e(tag, String.valueOf(s));
        }
    }
}
