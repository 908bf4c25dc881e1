/**
 * Stand-in for GroMore's reward video ad (the GroMore SDK is not served here). It loads no ad:
 * every load ends, on the main thread, in onRewardVideoLoadFail with "no ad"; it is never ready,
 * so nothing is shown and no reward is given.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.ArrayList;
import java.util.List;

public class GMRewardAd {
    private final String mAdUnitId;
    private final List<String> mLoadInfos = new ArrayList<>();

    public GMRewardAd(Activity activity, String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        AdError error = new AdError(AdError.ERROR_CODE_NO_AD, "无广告填充");
        mLoadInfos.add(mAdUnitId + ": " + error.message);
        new Handler(Looper.getMainLooper()).post(() -> callback.onRewardVideoLoadFail(error));
    }

    public boolean isReady() {
        return false;
    }

    /** Never shown, so no show events follow. */
    public void setRewardAdListener(GMRewardedAdListener listener) {
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    /** Never ready, so there is nothing to show. */
    public void showRewardAd(Activity activity) {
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
