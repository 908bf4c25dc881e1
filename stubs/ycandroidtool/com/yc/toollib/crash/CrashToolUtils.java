/**
 * Stand-in for YCAndroidTool's CrashToolUtils (not served here): the crash list screen is not
 * part of this build, so opening it only logs.
 */
package com.yc.toollib.crash;

import android.content.Context;
import android.util.Log;

public final class CrashToolUtils {

    private CrashToolUtils() {
    }

    public static void startCrashListActivity(Context context) {
        Log.i("CrashToolUtils", "crash list screen not available in this build");
    }
}
