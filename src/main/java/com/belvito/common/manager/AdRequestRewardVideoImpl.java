/*
 * Loads a rewarded video through AdRewardManager and shows it automatically as soon as the SDK
 * reports it cached. Load failures and the main ad's show, click, close and reward outcomes go to
 * the caller's IAdLoadCallBack; when an IStaticPointCallBack is supplied, show, click, close and
 * completion also become AdEvent records. The six-argument loadAd stores the point callback and
 * unit id, delegates to the four-argument loadAd, then reports a request event. initListener must
 * run before the manager loads, because the cache callback hands both listeners to the ad in
 * showRewardAd. mLoadSuccess gates showing and is cleared after one show, and gmAdEcpmInfo is
 * re-read from the ad on most main-listener events.
 */
package com.belvito.common.manager;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.belvito.gromore.AppConst;
import com.belvito.gromore.bean.AdEvent;
import com.belvito.gromore.interfaces.IAdLoadCallBack;
import com.belvito.gromore.interfaces.ILoadAdListener;
import com.belvito.gromore.interfaces.IStaticPointCallBack;

import java.util.Map;

//激励视频
public class AdRequestRewardVideoImpl implements ILoadAdListener {

    private static final String TAG = "TTMediationSDK";
    /**
     * Passed unchanged as the orientation argument of loadAdWithCallback; nothing in this class
     * ever changes it.
     */
    private int orientation = 1;

    /**
     * Created anew on each four-argument loadAd call, and read by every listener callback to reach
     * the loaded ad and its ecpm info.
     */
    private AdRewardManager mAdRewardManager;

    // 如果需要获取广告相关参数, 需在广告加载成功后在调用
    private GMAdEcpmInfo gmAdEcpmInfo;
    //激励回调
    private GMRewardedAdListener mGMRewardedAdListener;
    //再看一个回调
    private GMRewardedAdListener mGMRewardedPlayAgainListener;
    //广告是否加载成功
    private boolean mLoadSuccess;
    /**
     * Stays null unless the six-argument loadAd is used; every event-reporting branch checks it,
     * so the four-argument path reports no AdEvent at all.
     */
    private IStaticPointCallBack pointCallBack;
    /**
     * Copied into each AdEvent as the code id; it is only set by the six-argument loadAd, so
     * events built after a four-argument call carry null.
     */
    private String mAdUnitId;
    /**
     * Set once when this object is constructed, not when loadAd runs, so each loadTime is
     * milliseconds since construction; e.g. created at 1000 and shown at 4500 gives "3500".
     */
    private long requestTime = System.currentTimeMillis();

    /**
     * 广告加载
     */
    @Override
    public void loadAd(final Activity activity, String adUnitId, int timeOut, IAdLoadCallBack callBack) {
        // Only a FragmentActivity exposes a Lifecycle here; for any other Activity the manager is
        // never destroyed automatically.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    // Destroys whichever manager the field holds when the activity ends, which is
                    // the most recent one if loadAd ran more than once.
                    if (null != mAdRewardManager) {
                        Log.e(TAG, "AdRequestRewardVideoImpl onDestroy: ");
                        mAdRewardManager.destroy();
                    }
                }
            });
        }
        // Builds the two listeners before loading, since onRewardVideoCached below calls
        // showRewardAd, which attaches them to the ad.
        initListener(activity, callBack);
        mAdRewardManager = new AdRewardManager(activity, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // The caller hears about the failure first; clearing mLoadSuccess afterwards keeps
                // showRewardAd from showing anything.
                callBack.adError(adError);
                mLoadSuccess = false;
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoAdLoad() {
                // A successful load only sets the flag and logs; nothing is shown until the SDK
                // also reports the ad cached.
                mLoadSuccess = true;
                Log.e(TAG, "load RewardVideo ad success !");
                mAdRewardManager.printLoadAdInfo();
                mAdRewardManager.printLoadFailAdnInfo();
            }

            @Override
            public void onRewardVideoCached() {
                mLoadSuccess = true;
                Log.d(TAG, "onRewardVideoCached....缓存成功");
                // The ad is shown here automatically, so the caller never makes a separate show
                // call.
                showRewardAd(activity);
            }
        });
        // Starts the request; every outcome arrives later through the callback object passed to
        // the constructor above.
        mAdRewardManager.loadAdWithCallback(adUnitId, orientation, timeOut);
    }

    @Override
    public void loadAd(Activity activity, String adUnitId, int timeOut, ViewGroup container, IAdLoadCallBack callBack, IStaticPointCallBack point) {
        pointCallBack = point;
        mAdUnitId = adUnitId;
        // pointCallBack and mAdUnitId are assigned before delegating, so the events built in the
        // listeners carry this unit id and reach the point callback.
        loadAd(activity, adUnitId, timeOut, callBack);
        // Sent after loading has been started, with an empty result and a load time of "0" because
        // nothing has loaded yet.
        AdEvent requestEvent = new AdEvent.Builder()
                .setCodeId(mAdUnitId)
                .setAdPosition(AppConst.adPosition)
                .setAdType("激励视频")
                .setRequestResult("")
                .setLoadTime("0")
                .setEventType("requestAd")
                .build();
        if (null != pointCallBack){
            pointCallBack.request(requestEvent);
        }
    }

    private void showRewardAd(Activity activity) {
        // All three checks must pass, then the ad itself must report isReady; if any fails the
        // call silently does nothing and the flag stays set.
        if (mLoadSuccess && mAdRewardManager != null && mAdRewardManager.getGMRewardAd() != null) {
            if (mAdRewardManager.getGMRewardAd().isReady()) {
                //该方法直接展示广告
                gmAdEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                // Both listeners are attached before showRewardAd so that the first show callback
                // is not missed.
                mAdRewardManager.getGMRewardAd().setRewardAdListener(mGMRewardedAdListener);
                mAdRewardManager.getGMRewardAd().setRewardPlayAgainListener(mGMRewardedPlayAgainListener);
                mAdRewardManager.getGMRewardAd().showRewardAd(activity);

                mAdRewardManager.printSHowAdInfo(activity);
                // Clearing the flag means a repeated cached callback shows nothing unless a new
                // load or cache callback sets it again.
                mLoadSuccess = false;
            }
        }
    }

    /**
     * The main listener forwards to both the caller and the point callback, while the play-again
     * listener only forwards show, show failure and click to the caller and logs everything else.
     */
    private void initListener(Activity activity, IAdLoadCallBack callBack) {
        // 广告开始填充、广告开始播放、广告播放结束时回调
        mGMRewardedAdListener = new GMRewardedAdListener() {
            // Starts empty and is only replaced in onRewardVerify when server-side verification
            // succeeds, so a close before or without that verification hands the caller "".
            private String mTransId = "";

            /**
             * 广告展示
             */
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
                if (null != callBack) {
                    callBack.adShow();
                }
                // Re-read on each event; every field taken from it below falls back to "" when the
                // SDK returns null.
                gmAdEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                AdEvent showEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("激励视频")
                        .setRequestResult("success")
                        .setLoadTime("" + (System.currentTimeMillis() - requestTime))
                        .setEcpm(gmAdEcpmInfo != null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("showAd")
                        .build();
                if (null != pointCallBack){
                    pointCallBack.show(showEvent);
                }
            }

            /**
             * 广告展示失败
             */
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // A null error is dropped entirely: no log, no caller callback and no event.
                if(adError == null){
                    return;
                }
                gmAdEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + adError.code + ", errMsg: " + adError.message);
                if (null != callBack) {
                    callBack.adError(adError);
                }
                // Uses the same "showAd" event type as a successful show, so failure is told apart
                // only by requestResult "fail".
                AdEvent showEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("激励视频")
                        .setRequestResult("fail")
                        .setLoadTime("" + (System.currentTimeMillis() - requestTime))
                        .setEcpm(gmAdEcpmInfo != null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("showAd")
                        .build();
                if (null != pointCallBack){
                    pointCallBack.show(showEvent);
                }
            }

            /**
             * 广告点击
             */
            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
                if (null != callBack) {
                    callBack.adClick();
                }
                gmAdEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                // Reported with result "success" because the click itself happened; the event type
                // "clickAd" separates it from the show event.
                AdEvent clickEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("激励视频")
                        .setRequestResult("success")
                        .setLoadTime("" + (System.currentTimeMillis() - requestTime))
                        .setEcpm(gmAdEcpmInfo != null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("clickAd")
                        .build();
                if (null != pointCallBack){
                    pointCallBack.click(clickEvent);
                }
            }

            /**
             * 广告关闭
             */
            @Override
            public void onRewardedAdClosed() {
                Log.d(TAG, "onRewardedAdClosed");
                gmAdEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                //获取激励视频奖赏是否有效
                if (null != mAdRewardManager) {
                    if (null != callBack) {
                        callBack.adRewardVideoComplete(mTransId);
                    }
                }
                AdEvent closeEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("激励视频")
                        .setRequestResult("success")
                        .setLoadTime("" + (System.currentTimeMillis() - requestTime))
                        .setEcpm(gmAdEcpmInfo != null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("closeAd")
                        .build();
                if (null != pointCallBack){
                    pointCallBack.close(closeEvent);
                }
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
                gmAdEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                // Goes to completeRewardVideo rather than close, with event type "completeAd".
                AdEvent completeEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("激励视频")
                        .setRequestResult("success")
                        .setLoadTime("" + (System.currentTimeMillis() - requestTime))
                        .setEcpm(gmAdEcpmInfo != null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("completeAd")
                        .build();
                if (null != pointCallBack){
                    pointCallBack.completeRewardVideo(completeEvent);
                }
            }

            @Override
            public void onVideoError() {
                // A playback error is only logged; neither the caller nor the point callback hears
                // of it.
                Log.d(TAG, "onVideoError");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // The map is untyped, so each cast below assumes the SDK's value type for that
                // key; a different type would throw ClassCastException.
                Map customData = rewardItem.getCustomData();
                if (customData != null ) {
                    Boolean isGromoreServer = (Boolean)customData.get("isGroMoreServerSideVerify");
                    // Server-side verification results are read only when this flag is present and
                    // true; otherwise the else branch handles other ad networks.
                    if (isGromoreServer!=null && isGromoreServer) {
                        boolean rewardVerify = rewardItem.rewardVerify();

                        // reason, errorCode and the extra string are only logged and change
                        // nothing.
                        Integer reason = (Integer)customData.get("reason");
                        if (reason != null) {
                            Logger.d(TAG,"rewardItem，开发者服务器回传的reason，开发者不传时为空");
                        }

                        Integer errorCode = (Integer)customData.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String) customData.get("errorMsg");
                            Logger.d(TAG,"rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000："+"errorCode:" + errorCode + ", errMsg: " + errorMsg);
                        }


                        String extraInfoFromAdServer = (String)customData.get("gromoreExtra");
                        //用于验证客户回调的extra信息是否匹配
                        Logger.d(TAG,"rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extraInfoFromAdServer);

                        // The trans id is kept only when verification passed, and is later handed
                        // to adRewardVideoComplete on close.
                        if (rewardVerify) {
                            mTransId = (String) customData.get("transId");
                            Logger.d(TAG,"rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + mTransId);
                        }
                    } else {
                        //不是Gromore广告时，判空
                        if (customData != null) {
                            // Only the "gdt" name is acted on, and only by logging its trans id;
                            // any other name does nothing.
                            String adnName = (String) customData.get("adnName");
                            if (!TextUtils.isEmpty(adnName)) {
                                switch (adnName) {
                                    case "gdt":
                                        Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                                        break;
                                }
                            }
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                // A skip produces the same "completeAd" event as a full play, so the point
                // callback cannot tell the two apart.
                Log.d(TAG, "onVideoComplete");
                gmAdEcpmInfo = mAdRewardManager.getGMRewardAd().getShowEcpm();
                AdEvent completeEvent = new AdEvent.Builder()
                        .setAdId(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkRitId() : "")
                        .setAdSource(gmAdEcpmInfo != null ? gmAdEcpmInfo.getAdNetworkPlatformName() : "")
                        .setCodeId(mAdUnitId)
                        .setAdPosition(AppConst.adPosition)
                        .setAdType("激励视频")
                        .setRequestResult("success")
                        .setLoadTime("" + (System.currentTimeMillis() - requestTime))
                        .setEcpm(gmAdEcpmInfo != null ? gmAdEcpmInfo.getPreEcpm() : "")
                        .setEventType("completeAd")
                        .build();
                if (null != pointCallBack){
                    pointCallBack.completeRewardVideo(completeEvent);
                }
            }
        };

        // 广告开始填充、广告开始播放、广告播放结束时回调
        mGMRewardedPlayAgainListener = new GMRewardedAdListener() {
            /**
             * 广告展示
             */
            @Override
            public void onRewardedAdShow() {
                // The replayed ad reaches the caller's adShow but produces no AdEvent and does not
                // refresh gmAdEcpmInfo.
                Log.d(TAG, "onRewardedAdShow---play again");
                if (null != callBack) {
                    callBack.adShow();
                }
            }

            /**
             * 广告展示失败
             */
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // As in the main listener, a null error is ignored without any callback.
                if(adError == null){
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail---play again, errCode: " + adError.code + ", errMsg: " + adError.message);
                if (null != callBack) {
                    callBack.adError(adError);
                }
            }

            /**
             * 广告点击
             */
            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick---play again");
                if (null != callBack) {
                    callBack.adClick();
                }
            }

            /**
             * 广告关闭
             */
            @Override
            public void onRewardedAdClosed() {
                // Closing the replay does not call adRewardVideoComplete, so the caller gets no
                // second completion or trans id.
                Log.d(TAG, "onRewardedAdClosed---play again");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete---play again");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError---play again");
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                Map customData = rewardItem.getCustomData();
                if (customData != null ) {
                    Boolean isGromoreServer = (Boolean)customData.get("isGroMoreServerSideVerify");
                    if (isGromoreServer!=null && isGromoreServer) {
                        // Verification for the replay is only logged; its trans id is never
                        // stored, so mTransId keeps the value from the first play.
                        boolean rewardVerify = rewardItem.rewardVerify();

                        Integer reason = (Integer)customData.get("reason");
                        if (reason != null) {
                            Logger.d(TAG,"rewardItem，开发者服务器回传的reason，开发者不传时为空" + rewardVerify);
                        }

                        Integer errorCode = (Integer)customData.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String) customData.get("errorMsg");
                            Logger.d(TAG,"rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000："+"errorCode:" + errorCode + ", errMsg: " + errorMsg);
                        }


                        String extraInfoFromAdServer = (String)customData.get("gromoreExtra");
                        //用于验证客户回调的extra信息是否匹配
                        Logger.d(TAG,"rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extraInfoFromAdServer);

                        // The trans id is read straight from the map for logging whether or not
                        // rewardVerify passed.
                        Logger.d(TAG,"rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + (String) customData.get("transId"));
                    } else {

                        // Here the network name is checked before the null check below, which sits
                        // inside the branch where customData is already known to be non-null.
                        String adnName = (String) customData.get("adnName");
                        if (!TextUtils.isEmpty(adnName)) {
                            switch (adnName) {
                                case "gdt":
                                    Logger.d(TAG, "rewardItem gdt: " + customData.get("transId"));
                                    break;
                            }
                        }
                        //不是Gromore广告时，判空
                        if (customData != null) {
                            // rewardType and extraInfo are read, but nothing uses either value.
                            String rewardName = (String) customData.get("rewardType");
                            Bundle extraInfo = (Bundle) customData.get("extraInfo");
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify---play again");
            }

            // Skipping the replay triggers nothing at all, not even a log line.
            @Override
            public void onSkippedVideo() {

            }
        };
    }
}
