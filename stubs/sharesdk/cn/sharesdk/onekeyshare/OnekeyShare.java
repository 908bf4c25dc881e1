/**
 * Stand-in for ShareSDK's one-key share screen (not served here). There is no platform picker:
 * {@link #show} shares the web page through the platform set with {@link #setPlatform}, which
 * reports its result to the callback; with no platform set nothing is shared.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private final Platform.ShareParams mParams = new Platform.ShareParams();
    private String mPlatform;
    private PlatformActionListener mCallback;

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setTitle(String title) {
        mParams.setTitle(title);
    }

    /** The title link only shows on the real picker screen, which the stand-in lacks. */
    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        mParams.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        mParams.setImageUrl(imageUrl);
    }

    public void setUrl(String url) {
        mParams.setUrl(url);
    }

    public void setCallback(PlatformActionListener callback) {
        mCallback = callback;
    }

    public void show(Context context) {
        Platform platform = ShareSDK.getPlatform(mPlatform);
        if (platform == null) {
            return;
        }
        mParams.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(mCallback);
        platform.share(mParams);
    }
}
