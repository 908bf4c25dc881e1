/*
 * Loads one full-screen splash ad for a single activity through the ad SDK's GMSplashAd. The
 * constructor stores the activity, the Baidu flag and two callbacks. loadSplashAd builds a
 * screen-sized slot with a 3500 ms timeout, creates the ad object, attaches the show listener and
 * starts the load; the load result reaches the load callback. getSplashAd hands the ad to the
 * caller for showing, and printInfo logs load and price details. destroy releases the ad and
 * clears the references, after which loadSplashAd does nothing.
 */
package com.belvito.gromore.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.belvito.gromore.AppConst;
import com.belvito.gromore.utils.SplashUtils;

/**
 * 开屏广告加载管理器: loads one full-screen splash ad for an activity; load results go to the load
 * callback, show events to the splash listener.
 */
public class AdSplashManager {
    /**
     * 开屏广告加载超时时间, ms
     */
    private static final int TIME_OUT = 3500;

    /**
     * Only mActivity and the two callbacks are cleared by destroy. mIsBaiduSplashAd is final and
     * set once.
     */
    private Activity mActivity;
    private final boolean mIsBaiduSplashAd;
    private GMSplashAdLoadCallback mSplashAdLoadCallback;
    private GMSplashAdListener mSplashAdListener;
    private GMSplashAd mSplashAd;

    public AdSplashManager(Activity activity, boolean isBaiduSplashAd, GMSplashAdLoadCallback splashAdLoadCallback, GMSplashAdListener splashAdListener) {
        mActivity = activity;
        mIsBaiduSplashAd = isBaiduSplashAd;
        mSplashAdLoadCallback = splashAdLoadCallback;
        mSplashAdListener = splashAdListener;
    }

    public GMSplashAd getSplashAd() {
        return mSplashAd;
    }

    /**
     * Each load makes a new ad object for the unit.
     */
    public void loadSplashAd(String adUnitId) {
        // After destroy, mActivity is null, so the load returns here without creating an ad, and
        // neither callback is ever called.
        if (mActivity == null) {
            return;
        }
        // mSplashAd is replaced on each load, so getSplashAd and printInfo always refer to the
        // most recent load.
        mSplashAd = new GMSplashAd(mActivity, adUnitId);
        mSplashAd.setAdSplashListener(mSplashAdListener);
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder()
                .setImageAdSize(UIUtils.getScreenWidth(mActivity), UIUtils.getScreenHeight(mActivity))
                .setTimeOut(TIME_OUT);
        // Only when the flag is set does the slot get the SDK's default Baidu option; otherwise
        // the builder is left as it is.
        if (mIsBaiduSplashAd) {
            builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());
        }
        mSplashAd.loadAd(builder.build(), SplashUtils.getGMNetworkRequestInfo(), mSplashAdLoadCallback);
    }

    public void printInfo() {
        if (mSplashAd == null) {
            return;
        }
        Log.d(AppConst.TAG, "ad load infos: " + mSplashAd.getAdLoadInfoList());
        GMAdEcpmInfo ecpmInfo = mSplashAd.getShowEcpm();
        // getShowEcpm can be null, for example before anything has been shown, so the price line
        // is logged only when it exists.
        if (ecpmInfo != null) {
            Log.d(AppConst.TAG, "show ad: " + ecpmInfo.getAdNetworkRitId() + ", " + ecpmInfo.getAdnName() + ", " + ecpmInfo.getPreEcpm());
        }
    }

    /**
     * After destroy this manager must not load again.
     */
    public void destroy() {
        // Null when loadSplashAd never ran or returned early. The references are cleared even
        // then.
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
        mActivity = null;
        mSplashAdLoadCallback = null;
        mSplashAdListener = null;
    }
}
