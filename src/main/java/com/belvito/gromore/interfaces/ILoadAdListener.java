package com.belvito.gromore.interfaces;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One kind of ad (splash, reward video, feed) that a page can load.
 */
public interface ILoadAdListener {

    /**
     * @param container where the ad view goes; null for full-screen ads
     * @param staticPointCallBack receives the tracking events
     */
    void loadAd(Activity activity, String adUnitId, int timeOut, ViewGroup container,
                IAdLoadCallBack callBack, IStaticPointCallBack staticPointCallBack);

    /**
     * Loads without a container and without tracking events.
     */
    default void loadAd(Activity activity, String adUnitId, int timeOut, IAdLoadCallBack callBack) {
        loadAd(activity, adUnitId, timeOut, null, callBack, null);
    }
}
