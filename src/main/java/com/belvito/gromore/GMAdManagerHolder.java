/*
 * The flag is read and set under the class lock, so concurrent callers can't both initialize. The
 * SDK is given the application's label as the app name.
 */
package com.belvito.gromore;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

/**
 * Starts the GroMore ad SDK once per process.
 */
public class GMAdManagerHolder {

    private static boolean sInit;

    public static synchronized void init(Context context) {
        if (sInit) {
            return;
        }
        GMMediationAdSdk.initialize(context, new GMAdConfig.Builder()
                .setAppId(GroMoreConstants.GRO_MORE_APP_ID)
                .setAppName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                .build());
        // Set only after initialize returns, so if initialize throws, the next call tries again.
        sInit = true;
    }
}
