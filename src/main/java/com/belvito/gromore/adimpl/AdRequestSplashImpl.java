/*
 * Loads a splash ad through AdSplashManager, shows it in a caller-supplied container, and relays
 * each SDK event both to an IAdLoadCallBack and, as an AdEvent, to an IStaticPointCallBack. loadAd
 * stores both callbacks and ties cleanup to the activity lifecycle. It then builds the show
 * listener and only after that creates the manager, because the manager receives that listener at
 * construction. A successful load calls showAd right away. Each later click, show, show failure,
 * skip or dismiss builds an event whose load time is measured from requestTime.
 */
package com.belvito.gromore.adimpl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.belvito.gromore.AppConst;
import com.belvito.gromore.bean.AdEvent;
import com.belvito.gromore.interfaces.IAdLoadCallBack;
import com.belvito.gromore.interfaces.ILoadAdListener;
import com.belvito.gromore.interfaces.IStaticPointCallBack;
import com.belvito.gromore.manager.AdSplashManager;

/**
 * 开屏广告 实现类
 */
public class AdRequestSplashImpl implements ILoadAdListener {
    /**
     * Set only in initAdLoader and null before then; the listener callbacks reach the shown ad
     * through it.
     */
    private AdSplashManager mAdSplashManager;// 开屏广告加载管理器
    private static final String TAG = AppConst.TAG;
    /**
     * Caller-facing callback; it may be null, so every use is guarded.
     */
    private IAdLoadCallBack mCallBack;
    private GMSplashAdListener mSplashAdListener;
    /**
     * Receives the request, show, click and close AdEvents; when null, events are still built but
     * not delivered.
     */
    private IStaticPointCallBack pointCallBack;
    /**
     * Overwritten on each listener callback with the shown ad's eCPM info; when it is null, ad id,
     * source and eCPM fall back to "".
     */
    private GMAdEcpmInfo gmAdEcpmInfo;
    /**
     * Start time in milliseconds for loadTime, reset in initListener; a request at 1000 and a show
     * at 3500 give a loadTime of "2500".
     */
    private long requestTime = System.currentTimeMillis();
    /**
     * Wires up one splash request: callbacks, then lifecycle cleanup, listener, manager and
     * finally the load call.
     */
    @Override
    public void loadAd(Activity activity, String mAdUnitId, int layoutRes, ViewGroup rootView, IAdLoadCallBack callBack, IStaticPointCallBack staticPointCallBack) {
        mCallBack = callBack;
        // Must be assigned before initListener runs, because initListener sends the requestAd
        // event through this field.
        pointCallBack = staticPointCallBack;
        // Only a FragmentActivity exposes the lifecycle used here; other activities get no
        // automatic destroy or container clearing.
        if (activity instanceof FragmentActivity) {
            // 生命周期监听
            ((FragmentActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // 销毁广告
                    if (mAdSplashManager != null) {
                        // Guarded because the observer is registered before initAdLoader creates
                        // the manager.
                        mAdSplashManager.destroy();
                    }
                    if (rootView != null ) {
                        // Removes the ad views that showAd placed into the container.
                        rootView.removeAllViews();
                    }
                }
            });
        }
        // The order matters: initAdLoader passes mSplashAdListener to the manager's constructor,
        // so building the listener afterwards would hand it null.
        initListener(mAdUnitId);
        initAdLoader(activity, rootView);
        if(mAdSplashManager != null){
            mAdSplashManager.loadSplashAd(mAdUnitId);
        }
    }

    /**
     * 广告监听
     */
    public void initListener(String mAdUnitId) {
        // Restarting the clock here makes every later loadTime measure from this request.
        requestTime = System.currentTimeMillis();
        // The request event has no result yet and a fixed load time of "0".
        AdEvent adEvent = new AdEvent.Builder()
                .setCodeId(mAdUnitId)
                .setAdPosition(AppConst.adPosition)
                .setAdType("\u5f00\u5c4f\u5e7f\u544a")
                .setRequestResult("")
                .setLoadTime("0")
                .setEventType("requestAd")
                .build();
        if(pointCallBack != null){
            pointCallBack.request(adEvent);
        }
        // Every callback reads the shown ad through mAdSplashManager, so it relies on initAdLoader
        // having already run.
        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(AppConst.TAG, "onAdClicked");
                if(mCallBack != null){
                    mCallBack.adClick();
                }
                // Reads the eCPM info of the ad that was shown and builds a clickAd event marked
                // "success" with the elapsed time since the request.
                gmAdEcpmInfo = mAdSplashManager.getSplashAd().getShowEcpm();
                AdEvent adEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("\u5f00\u5c4f\u5e7f\u544a")
                        .setRequestResult("success")
                        .setLoadTime((System.currentTimeMillis() - requestTime) + "")
                        .setEcpm(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("clickAd")
                        .build();
                if(pointCallBack != null){
                    pointCallBack.click(adEvent);
                }
            }

            @Override
            public void onAdShow() {
                // Records a showAd event with result "success" after telling the caller the ad is
                // visible.
                Log.d(AppConst.TAG, "onAdShow");
                if(mCallBack != null){
                    mCallBack.adShow();
                }
                gmAdEcpmInfo = mAdSplashManager.getSplashAd().getShowEcpm();
                AdEvent adEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("\u5f00\u5c4f\u5e7f\u544a")
                        .setRequestResult("success")
                        .setLoadTime((System.currentTimeMillis() - requestTime) + "")
                        .setEcpm(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("showAd")
                        .build();
                if(pointCallBack != null){
                    pointCallBack.show(adEvent);
                }
            }


            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(AppConst.TAG, "onAdShowFail");
                // Requests the same ad unit again before reporting the error, then sends a showAd
                // event with result "fail".
                if(mAdSplashManager != null){
                    mAdSplashManager.loadSplashAd(mAdUnitId);
                }
                if(mCallBack != null){
                    mCallBack.adError(adError);
                }
                gmAdEcpmInfo = mAdSplashManager.getSplashAd().getShowEcpm();
                AdEvent adEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("\u5f00\u5c4f\u5e7f\u544a")
                        .setRequestResult("fail")
                        .setLoadTime((System.currentTimeMillis() - requestTime) + "")
                        .setEcpm(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("showAd")
                        .build();
                if(pointCallBack != null){
                    pointCallBack.show(adEvent);
                }
            }

            @Override
            public void onAdSkip() {
                Log.d(AppConst.TAG, "onAdSkip");
                if(mCallBack != null){
                    mCallBack.adClose();
                }
                // A skip is reported to the caller as a close, tagged with finish type
                // CLICK_CLOSE_BUTTON.
                gmAdEcpmInfo = mAdSplashManager.getSplashAd().getShowEcpm();
                AdEvent adEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("\u5f00\u5c4f\u5e7f\u544a")
                        .setRequestResult("success")
                        .setLoadTime((System.currentTimeMillis() - requestTime) + "")
                        .setEcpm(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("closeAd")
                        .setAdFinishType("CLICK_CLOSE_BUTTON")
                        .build();
                if(pointCallBack != null){
                    pointCallBack.close(adEvent);
                }
            }

            @Override
            public void onAdDismiss() {
                Log.d(AppConst.TAG, "onAdDismiss");
                if(mCallBack != null){
                    mCallBack.adClose();
                }
                // A dismiss is also reported as a close, tagged with finish type SKIP_AD.
                gmAdEcpmInfo = mAdSplashManager.getSplashAd().getShowEcpm();
                AdEvent adEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("\u5f00\u5c4f\u5e7f\u544a")
                        .setRequestResult("success")
                        .setLoadTime((System.currentTimeMillis() - requestTime) + "")
                        .setEcpm(gmAdEcpmInfo !=null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("closeAd")
                        .setAdFinishType("SKIP_AD")
                        .build();
                if(pointCallBack != null){
                    pointCallBack.close(adEvent);
                }
            }
        };
    }

    /**
     * 初始化广告加载管理器
     */
    public void initAdLoader(Activity mActivity, ViewGroup mSplashContainer) {
        // Receives the load callback and the listener from initListener; loading only starts when
        // loadAd calls loadSplashAd.
        mAdSplashManager = new AdSplashManager(mActivity, false, new GMSplashAdLoadCallback() {
            /**
             * 广告加载成功回调，此回调不是广告播放回调
             */
            @Override
            public void onSplashAdLoadSuccess() {
                Log.e(AppConst.TAG, "load splash ad success ");
                // A load success only means the ad is ready, so showAd must still be called to put
                // it into the container from loadAd.
                mAdSplashManager.printInfo();
                // 加载成功，调用show将广告展示出来
                mAdSplashManager.getSplashAd().showAd(mSplashContainer);
            }

            /**
             * 广告加载失败的回调
             * @param adError，调用adError.code、adError.message可获取错误码和错误信息
             */
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.d(AppConst.TAG, adError.message);
                Log.e(AppConst.TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                //加载失败后，可通过调用如下方法获取此失败广告的加载信息
                if (mAdSplashManager.getSplashAd() != null) {
                    Log.d(AppConst.TAG, "ad load infos: " + mAdSplashManager.getSplashAd().getAdLoadInfoList());
                }
                // A load failure reaches the caller as adClose, not adError, so the caller can
                // move on as if the splash ended.
                if(mCallBack != null){
                    mCallBack.adClose();
                }
            }

            /**
             * 开屏广告加载超时的回调
             */
            @Override
            public void onAdLoadTimeout() {
            }
        }, mSplashAdListener);
    }
}
