/**
 * Stand-in for GroMore's native (feed) ad loader (the GroMore SDK is not served here). It loads no
 * ad: every load ends, on the main thread, in onAdLoadedFail with "no ad".
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMUnifiedNativeAd {

    public GMUnifiedNativeAd(Context context, String adUnitId) {
    }

    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        AdError error = new AdError(AdError.ERROR_CODE_NO_AD, "无广告填充");
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadedFail(error));
    }

    public void destroy() {
    }
}
