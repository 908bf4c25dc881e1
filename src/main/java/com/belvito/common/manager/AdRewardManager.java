/*
 * Loads one rewarded-video ad through the mediation SDK for a given activity and hands load
 * results to a caller-supplied callback. loadAdWithCallback stores the unit id, orientation and
 * item card type, then either loads at once or, if the SDK config has not finished loading,
 * registers a config callback that later calls loadAd with those stored values. Each loadAd
 * replaces mGMRewardAd with a fresh ad object, which the getters and print methods then read.
 * destroy releases the ad, drops the activity and callback references and unregisters the config
 * callback.
 */
package com.belvito.common.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.belvito.common.util.CacheUtil;
import com.xy.ad.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRewardManager {

    private Activity mActivity;
    private GMRewardAd mGMRewardAd;
    /**
     * Saved by loadAdWithCallback so the deferred config callback can load with the same
     * arguments; only configLoad reads them back.
     */
    private String mAdUnitId;
    private int mOrientation;
    private int mItemCardType;

    private GMRewardedAdLoadCallback mGMRewardedAdLoadCallback;
    private static final String TAG = "TTMediationSDK";

    public AdRewardManager(Activity activity, GMRewardedAdLoadCallback rewardedAdLoadCallback) {
        mActivity = activity;
        mGMRewardedAdLoadCallback = rewardedAdLoadCallback;
    }

    public GMRewardAd getGMRewardAd() {
        return mGMRewardAd;
    }

    public void printLoadAdInfo() {
    }

    public void loadAdWithCallback(String adUnitId, int orientation, int itemCardType) {
        mOrientation = orientation;
        mAdUnitId = adUnitId;
        mItemCardType = itemCardType;
        // When the config is already loaded no callback is registered; otherwise nothing is
        // requested until configLoad fires.
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adUnitId, orientation, itemCardType);
        } else {
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadAd(String adUnitId, int orientation, int itemCardType) {
        // A new ad object is created on every call, so the getters and print methods describe the
        // latest request.
        mGMRewardAd = new GMRewardAd(mActivity, adUnitId);
        Map<String, String> customData = new HashMap<>();
        customData.put("pangle", "pangle media_extra");
        customData.put("gdt", "gdt custom data");
        customData.put("ks", "ks custom data");
        customData.put("sigmob", "sigmob custom data");
        customData.put("mintegral", "mintegral custom data");
        customData.put("baidu", "baidu custom data");

        // 传给 gromore 的额外参数
        if (itemCardType != 0) {
            JSONObject gromoreExtra = new JSONObject();
            try {
                gromoreExtra.put("itemCardType", itemCardType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            customData.put("gromoreExtra", gromoreExtra.toString());
        }

        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(customData)
                .setRewardName("\u5956\u52b1")
                .setRewardAmount(1)
                .setUserID(!TextUtils.isEmpty(CacheUtil.INSTANCE.getUserId()) ? CacheUtil.INSTANCE.getUserId() : "user000")
                .setUseSurfaceView(false)
                .setOrientation(orientation)
                .setBidNotify(true)
                .build();

        mGMRewardAd.loadAd(adSlot, mGMRewardedAdLoadCallback);

    }

    // 配置加载完成后再加载广告
    private GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            // Uses the values stored by the most recent loadAdWithCallback call, not the values
            // present when the callback was registered.
            loadAd(mAdUnitId, mOrientation, mItemCardType);
        }
    };

    public void destroy() {
        if (mGMRewardAd != null) {
            mGMRewardAd.destroy();
        }
        mActivity = null;
        mGMRewardedAdLoadCallback = null;
        // Unregistering keeps a pending config callback from calling loadAd after the activity
        // reference has been cleared.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    public void printLoadFailAdnInfo() {
        if (mGMRewardAd == null) return;
        Log.d(TAG, "reward ad loadinfos: " + mGMRewardAd.getAdLoadInfoList());
    }

    public void printSHowAdInfo(Context context) {
        if (mGMRewardAd == null) return;
        GMAdEcpmInfo showEcpm = mGMRewardAd.getShowEcpm();
        if (showEcpm == null) return;
        // Fills the show-info string resource with the slot id, network name and pre-ecpm of the
        // shown ad; returns silently before an ad exists or before it has show info.
        Logger.e(TAG, context.getResources().getString(R.string.show_info, showEcpm.getAdNetworkRitId(), showEcpm.getAdnName(), showEcpm.getPreEcpm()));

    }

    public String getPreEcpm() {
        // Returns an empty string rather than null when no ad was loaded or it has no show ecpm
        // yet.
        if (mGMRewardAd == null) return "";
        GMAdEcpmInfo showEcpm = mGMRewardAd.getShowEcpm();
        if (showEcpm == null) return "";
        return showEcpm.getPreEcpm();
    }
}
