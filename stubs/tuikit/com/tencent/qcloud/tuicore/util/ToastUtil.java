/** Stand-in for TUIKit's TUICore (not served): a short toast from any thread. */
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUILogin;

public class ToastUtil {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void show(String message) {
        Context context = TUILogin.getAppContext();
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        mainHandler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    public static void show(int resId) {
        Context context = TUILogin.getAppContext();
        if (context != null) {
            show(context.getString(resId));
        }
    }
}
