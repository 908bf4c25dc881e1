/*
 * Shares a web page or one local image to the platform that type maps to in MobConst.MAP. Each
 * share first sets a new listener wrapping the caller's MobCallback. The listener turns the
 * platform's completion, error or cancel into the matching callback, always followed by onFinish.
 */
package com.belvito.common.util;

import android.content.Context;

import com.belvito.share.bean.ShareBean;
import com.belvito.share.bean.ShareData;
import com.belvito.share.constant.MobConst;
import com.belvito.share.interfaces.MobCallback;
import com.belvito.share.manager.PlatformShareManager;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * 分享到第三方平台。type 是 MobConst.MAP 的键（qq、qzone、wx、wchat）。
 * 分享结果回调 onSuccess / onError / onCancel 之一，之后回调 onFinish。
 */
public class MobShareUtil {

    /**
     * One manager per instance; each share on the instance sets its own listener before sending.
     */
    private final PlatformShareManager mShareManager = new PlatformShareManager();

    /**
     * 分享网页
     */
    public void execute(Context context, String type, ShareData data, MobCallback callback) {
        mShareManager.setPlatformActionListener(new Listener(callback));
        // data must not be null; its title, description, image and link become the shared web
        // page.
        mShareManager.shareWebPager(MobConst.MAP.get(type),
                new ShareBean(data.getTitle(), data.getDes(), data.getImgUrl(), data.getWebUrl()));
    }

    /**
     * 分享一张本地图片
     */
    public void shareImage(Context context, String type, String imagePath, MobCallback callback) {
        mShareManager.setPlatformActionListener(new Listener(callback));
        // Only the image path is filled; title, text and link are empty strings.
        mShareManager.shareImage(MobConst.MAP.get(type), new ShareBean("", "", imagePath, ""));
    }

    /**
     * A null callback makes every result a no-op.
     */
    private static class Listener implements PlatformActionListener {

        private final MobCallback mCallback;

        Listener(MobCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if (mCallback != null) {
                // onSuccess receives the platform's result map as given.
                mCallback.onSuccess(hashMap);
                mCallback.onFinish();
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (mCallback != null) {
                mCallback.onError();
                mCallback.onFinish();
            }
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if (mCallback != null) {
                mCallback.onCancel();
                mCallback.onFinish();
            }
        }
    }
}
