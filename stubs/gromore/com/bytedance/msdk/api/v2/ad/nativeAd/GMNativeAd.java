/**
 * Stand-in for GroMore's loaded native (feed) ad (the GroMore SDK is not served here). The
 * stand-in loader never loads one, so no instance is ever handed out.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public abstract class GMNativeAd {

    public abstract boolean hasDislike();

    public abstract void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    public abstract void setNativeAdListener(GMNativeExpressAdListener listener);

    public abstract void setVideoListener(GMVideoListener listener);

    public abstract View getExpressView();

    public abstract void render();

    public abstract void destroy();
}
