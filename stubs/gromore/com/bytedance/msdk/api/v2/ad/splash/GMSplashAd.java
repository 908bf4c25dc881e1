/**
 * Stand-in for GroMore's splash ad (the GroMore SDK is not served here). It loads no ad: every
 * load ends, on the main thread, in onSplashAdLoadFail with "no ad"; nothing is ever shown.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.List;

public class GMSplashAd {
    private final String mAdUnitId;
    private final List<String> mLoadInfos = new ArrayList<>();

    public GMSplashAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /** Nothing is ever shown, so no show events follow. */
    public void setAdSplashListener(GMSplashAdListener listener) {
    }

    public void loadAd(GMAdSlotSplash adSlot, GMNetworkRequestInfo requestInfo, GMSplashAdLoadCallback callback) {
        AdError error = new AdError(AdError.ERROR_CODE_NO_AD, "无广告填充");
        mLoadInfos.add(mAdUnitId + ": " + error.message);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSplashAdLoadFail(error));
    }

    /** No ad was loaded, so there is nothing to show. */
    public void showAd(ViewGroup container) {
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public List<String> getAdLoadInfoList() {
        return mLoadInfos;
    }

    public void destroy() {
    }
}
