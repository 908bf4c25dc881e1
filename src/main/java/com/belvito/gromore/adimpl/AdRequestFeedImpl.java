/*
 * Loads one feed ad for a unit id and puts its rendered view into the caller's container,
 * reporting to two optional callbacks. The flow is: request, load callback, render, then
 * onRenderSuccess puts the view into the container. Clicks and shows arrive later through the
 * express listener. requestTime is set at the start of each request and is the base for the load
 * time sent with click and show events. When the host is a FragmentActivity, mNativeAd and mAd are
 * destroyed with it.
 */
package com.belvito.gromore.adimpl;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.belvito.gromore.AppConst;
import com.belvito.gromore.bean.AdEvent;
import com.belvito.gromore.interfaces.IAdLoadCallBack;
import com.belvito.gromore.interfaces.ILoadAdListener;
import com.belvito.gromore.interfaces.IStaticPointCallBack;

import java.util.List;

/**
 * 信息流广告 实现类: loads one feed ad and renders it into the container.
 */
public class AdRequestFeedImpl implements ILoadAdListener {
    private static final String AD_TYPE = "信息流广告";
    private GMUnifiedNativeAd mNativeAd;
    private GMNativeAd mAd;
    private long requestTime;

    @Override
    public void loadAd(Activity activity, String adUnitId, int timeOut, ViewGroup container, IAdLoadCallBack callBack, IStaticPointCallBack pointCallBack) {
        // Hosts that are not a FragmentActivity get no lifecycle hook, so their ads are not
        // destroyed here.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // Reads the fields when the host is destroyed, so it frees whichever ads the
                    // latest request left in them.
                    if (mAd != null) {
                        mAd.destroy();
                    }
                    if (mNativeAd != null) {
                        mNativeAd.destroy();
                    }
                }
            });
        }
        requestTime = System.currentTimeMillis();
        if (pointCallBack != null) {
            // The request event carries an empty result and "0" as load time, since nothing has
            // loaded yet.
            pointCallBack.request(event(adUnitId, "", "0", "requestAd"));
        }
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setImageAdSize((int) UIUtils.getScreenWidthDp(activity), 0) //单位dp
                .setAdCount(1)
                .build();
        mNativeAd = new GMUnifiedNativeAd(activity, adUnitId);
        mNativeAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                // A null or empty list ends the request silently; neither callback is told.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                mAd = ads.get(0);
                mAd.setNativeAdListener(new GMNativeExpressAdListener() {
                    @Override
                    public void onAdClick() {
                        if (callBack != null) {
                            callBack.adClick();
                        }
                        if (pointCallBack != null) {
                            // Load time here is milliseconds from the request to the click, not to
                            // the load. A click 5 s after the request sends "5000".
                            pointCallBack.click(event(adUnitId, "success", loadTime(), "clickAd"));
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callBack != null) {
                            callBack.adShow();
                        }
                        if (pointCallBack != null) {
                            pointCallBack.show(event(adUnitId, "success", loadTime(), "showAd"));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(AppConst.TAG, "feed render fail: " + code + ", " + msg);
                        if (callBack != null) {
                            callBack.adError(new AdError(code, msg));
                        }
                    }

                    @Override
                    public void onRenderSuccess(float width, float height) {
                        // The express view is read only after rendering succeeds. It is detached
                        // from any old parent first, because addView fails on a view that already
                        // has a parent.
                        View view = mAd.getExpressView();
                        if (view != null && container != null) {
                            UIUtils.removeFromParent(view);
                            // Clearing the container first leaves only this ad in it.
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                // The listener is set before render, so the render result reaches it.
                mAd.render();
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                // Load failures go only to callBack; pointCallBack gets no event for them.
                Log.e(AppConst.TAG, "load feed ad error : " + adError.code + ", " + adError.message);
                if (callBack != null) {
                    callBack.adError(adError);
                }
            }
        });
    }

    private String loadTime() {
        // Elapsed milliseconds since the latest request, as a decimal string.
        return (System.currentTimeMillis() - requestTime) + "";
    }

    private static AdEvent event(String adUnitId, String requestResult, String loadTime, String eventType) {
        // Every event shares the unit id, ad position and AD_TYPE; only the result, load time and
        // event type vary.
        return new AdEvent.Builder()
                .setCodeId(adUnitId)
                .setAdPosition(AppConst.adPosition)
                .setAdType(AD_TYPE)
                .setRequestResult(requestResult)
                .setLoadTime(loadTime)
                .setEventType(eventType)
                .build();
    }
}
