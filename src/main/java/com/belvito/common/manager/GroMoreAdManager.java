/*
 * Static entry points that request splash, rewarded-video and feed ads through separate request
 * implementations, plus helpers that convert ecpm values and build native ad slots sized from the
 * screen width. Each load method first records the ad position in AppConst, then passes the
 * caller's load callback and its own event callback to the request implementation. loadRewardAd
 * adds a progress dialog and wraps the caller's callback, so the dialog closes on show, error or
 * close and the reward ecpm passes through getRealEcpm before it reaches the caller.
 */
package com.belvito.common.manager;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.example.gromore.dialog.DialogMaker;
import com.belvito.gromore.AdPosition;
import com.belvito.gromore.AppConst;
import com.belvito.gromore.adimpl.AdRequestFeedImpl;
import com.belvito.gromore.adimpl.AdRequestSplashImpl;
import com.belvito.gromore.bean.AdEvent;
import com.belvito.gromore.interfaces.IAdLoadCallBack;
import com.belvito.gromore.interfaces.ILoadAdListener;
import com.belvito.gromore.interfaces.IStaticPointCallBack;

import java.math.BigDecimal;

/**
 * description: 对接聚合广告
 */
public class GroMoreAdManager {

    public static void loadSplashAd(Activity activity, String POSITION_TT, ViewGroup container, IAdLoadCallBack callBack) {
        // The splash position is fixed here, whereas the reward and feed loaders take the position
        // from the caller.
        AppConst.setAdPosition(AdPosition.SPLASH);
        // Passes 0 as the item card type; the event callback only logs ecpm on request, show and
        // skip.
        new AdRequestSplashImpl().loadAd(activity, POSITION_TT, 0, container, callBack, new IStaticPointCallBack() {
            @Override
            public void request(AdEvent adEvent) {
                Log.e("TTMediationSDK", "request:" + adEvent.getEcpm());
            }

            @Override
            public void show(AdEvent adEvent) {
                Log.e("TTMediationSDK", "show:" + adEvent.getEcpm());
            }

            @Override
            public void skip(AdEvent adEvent) {
                Log.e("TTMediationSDK", "激励视频广告ecpm:" + adEvent.getEcpm());
            }

            @Override
            public void click(AdEvent adEvent) {

            }

            @Override
            public void close(AdEvent adEvent) {

            }
        });
    }

    public static void loadRewardAd(AdPosition adPosition, Activity activity, String POSITION_TT, int itemCardType, IAdLoadCallBack callBack) {
        System.currentTimeMillis();
        AppConst.setAdPosition(adPosition);
        ILoadAdListener loadAdInterface = new AdRequestRewardVideoImpl();
        // The dialog is shown before the request starts and stays up through a click; only show,
        // error and close dismiss it.
        DialogMaker dialogMaker = new DialogMaker(activity, true);
        dialogMaker.showProgressDialog();
        // No container is passed for rewarded video; the item card type is forwarded to the
        // request implementation.
        loadAdInterface.loadAd(activity, POSITION_TT, itemCardType, null, new IAdLoadCallBack() {
            @Override
            public void adShow() {
                callBack.adShow();
                if (dialogMaker != null) {
                    dialogMaker.dismissProgressDialog();
                }
            }

            @Override
            public void adError(AdError adError) {
                callBack.adError(adError);
                if (dialogMaker != null) {
                    dialogMaker.dismissProgressDialog();
                }
            }

            @Override
            public void adClick() {
                callBack.adClick();
            }

            @Override
            public void adClose() {
                callBack.adClose();
                if (dialogMaker != null) {
                    dialogMaker.dismissProgressDialog();
                }
            }

            @Override
            public void adRewardVideoComplete(String ecpm) {
                // Only the reward-complete value is converted; show, error, click and close are
                // forwarded unchanged.
                callBack.adRewardVideoComplete(getRealEcpm(ecpm));
            }
        }, new IStaticPointCallBack() {
            @Override
            public void request(AdEvent adEvent) {

            }

            @Override
            public void show(AdEvent adEvent) {

            }

            @Override
            public void skip(AdEvent adEvent) {

            }

            @Override
            public void click(AdEvent adEvent) {

            }

            @Override
            public void close(AdEvent adEvent) {

            }

            @Override
            public void completeRewardVideo(AdEvent adEvent) {
                //    视频播放完毕
                Log.e("TTMediationSDK", "激励视频广告ecpm:" + adEvent.getEcpm());
            }
        });
    }

    public static void loadFeedAd(AdPosition adPosition, Activity activity, String POSITION_TT, ViewGroup container, IAdLoadCallBack callBack) {
        System.currentTimeMillis();
        AppConst.setAdPosition(adPosition);
        ILoadAdListener loadAdInterface = new AdRequestFeedImpl();
        // Feed ads pass 0 as the item card type and hand the caller's callback straight through,
        // with no dialog.
        loadAdInterface.loadAd(activity, POSITION_TT, 0, container, callBack, new IStaticPointCallBack() {
            @Override
            public void request(AdEvent adEvent) {

            }

            @Override
            public void show(AdEvent adEvent) {
//                    信息流广告展示
                Log.e("TTMediationSDK", "信息流广告ecpm:" + adEvent.getEcpm());
            }

            @Override
            public void skip(AdEvent adEvent) {

            }

            @Override
            public void click(AdEvent adEvent) {

            }

            @Override
            public void close(AdEvent adEvent) {

            }
        });

    }

    /**
     * 处理一下ecpm，返回的单位是分，转成元并保留2位小数
     */
    public static String getRealEcpm(String ecpmStr) {
        try {
            BigDecimal ecpm = new BigDecimal(ecpmStr);
            // Divides by 100 to two decimals, rounding half up: "1234" gives 12.34, "1235.5" gives
            // 12.36, and "150" gives 1.50, printed as "1.5" because doubleValue drops the trailing
            // zero.
            ecpm = ecpm.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
            ecpmStr = ecpm.doubleValue() + "";
        } catch (Exception e) {
        }
        // A null or non-numeric input comes back unchanged, because any exception skips the
        // reassignment.
        return ecpmStr;
    }

    public static GMAdSlotNative getFeed(Activity activity, int adCount) {
        // The cast applies to the width minus 36 before the integer halving, giving a half-screen
        // column: a 396 dp screen yields (396 - 36) / 2 = 180 dp wide and 180 * 142 / 170 = 150 dp
        // tall.
        int imgWidth = (int) (UIUtils.getScreenWidthDp(activity) - 36) / 2;
        return new GMAdSlotNative.Builder()
                .setImageAdSize(imgWidth, imgWidth * 142 / 170) //单位dp
                .setAdCount(adCount)
                .build();
    }


    public static GMAdSlotNative getRecommendFeed(Activity activity, int adCount) {
        // Same column width as getFeed with a taller ratio: 180 dp wide gives 180 * 212 / 170 =
        // 224 dp tall after integer division.
        int imgWidth = (int) (UIUtils.getScreenWidthDp(activity) - 36) / 2;
        return new GMAdSlotNative.Builder()
                .setImageAdSize(imgWidth, imgWidth * 212 / 170) //单位dp
                .setAdCount(adCount)
                .build();
    }


    /**
     * 使用单列宽
     */
    public static GMAdSlotNative getAttentionFeed(Activity activity, int adCount) {
        // Here the cast binds before 24 is subtracted, giving a full-width single column, e.g. 396
        // dp becomes 372 dp; the height is passed as 0.
        int imgWidth = (int) UIUtils.getScreenWidthDp(activity) - 24;
        return new GMAdSlotNative.Builder()
                .setImageAdSize(imgWidth, 0) //单位dp
                .setAdCount(adCount)
                .build();
    }
}
