/* Stand-in for TUICalling's TRTCLogger (the TUICalling module is not in this tree): writes to
 * the Android log. */
package com.tencent.liteav.trtccalling.model.impl.base;

import android.util.Log;

public class TRTCLogger {

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
