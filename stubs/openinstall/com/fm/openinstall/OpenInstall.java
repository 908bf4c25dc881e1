/**
 * Stand-in for openinstall (install attribution; not served here): there is no attribution
 * service, so getInstall answers on the main thread with empty channel and data.
 */
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private OpenInstall() {
    }

    public static void preInit(Context context) {
    }

    public static void init(Context context) {
    }

    public static void clipBoardEnabled(boolean enabled) {
    }

    public static void getInstall(AppInstallListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onInstallFinish(new AppData("", ""), null));
        }
    }
}
