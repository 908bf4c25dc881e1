/**
 * Stand-in for GroMore's GMMediationAdSdk (not served here). There is no mediation server: the
 * config counts as loaded once {@link #initialize} ran, and the callbacks waiting for it are then
 * told on the main thread. Ads loaded afterwards still get none (see the ad classes).
 */
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static volatile boolean sConfigLoaded;

    public static void initialize(Context context, GMAdConfig config) {
        Log.d("TTMediationSDK", "initialize appId=" + config.getAppId() + ", appName=" + config.getAppName());
        sConfigLoaded = true;
        notifyConfigLoaded();
    }

    private static void notifyConfigLoaded() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (GMSettingConfigCallback callback : CALLBACKS) {
                if (CALLBACKS.remove(callback)) {
                    callback.configLoad();
                }
            }
        });
    }

    public static boolean configLoadSuccess() {
        return sConfigLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.add(callback);
        if (sConfigLoaded) {
            notifyConfigLoaded();
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }
}
