/**
 * Stand-in for the ZIM face check (ZIMFacade; not served here): there is no face-check model, so
 * install does nothing, getMetaInfos names the device (which the server takes to begin a check,
 * FaceAuth.F), and verify reports failure on the main thread.
 */
package com.alipay.face.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class ZIMFacade {

    private static final int CODE_UNAVAILABLE = 1001;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"appName\":\"" + context.getPackageName()
                + "\",\"osVersion\":\"" + android.os.Build.VERSION.RELEASE + "\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        if (callback == null) {
            return;
        }
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_UNAVAILABLE;
        response.reason = "此处没有可用的人脸核验模型";
        response.msg = response.reason;
        MAIN.post(() -> callback.response(response));
    }
}
