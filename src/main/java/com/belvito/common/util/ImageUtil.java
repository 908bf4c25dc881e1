/*
 * Loads images into Android ImageViews through Glide. Each static method builds one request from a
 * context, a source (URL string, resource id or file) and a target view. Most entry points return
 * silently when the context or view is null and catch exceptions thrown while the request is
 * built, so a bad call leaves the view as it was. The avatar helpers delegate to displayWithError
 * with a fixed placeholder. displayDrawable delivers the result to a DrawableCallback instead of a
 * view, and clear cancels what a view is loading.
 */
package com.belvito.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvito.common.R;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageUtil {

    /**
     * One instance with radius 25 is reused by every displayBlur request, so all blurred images
     * get the same strength.
     */
    private static final BlurTransformation sBlurTransformation = new BlurTransformation(25);

    public static void display(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        try {
            // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk, so
            // repeat loads of the same url skip the network.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The third argument is loaded as the image source and center-cropped.
     */
    public static void display(Context context, ImageView imageView, String url) {
        if (context == null || imageView == null) {
            return;
        }
        try {
            // Only the order of the url and view arguments separates this from the uncropped
            // overload above, so swapping them silently changes the scaling.
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing true bypasses the in-memory cache but still reads the disk cache, so the image is
     * decoded again on each call.
     */
    public static void display(Context context, String url, ImageView imageView, boolean skipMemoryCache) {
        if (context == null || imageView == null) {
            return;
        }
        try {
            Glide.with(context)
                    .load(url)
                    .skipMemoryCache(skipMemoryCache)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No disk strategy is set, so Glide's default applies, and the 500 ms cross-fade runs each
     * time the image arrives. Exceptions are discarded without logging, unlike the overloads that
     * print them.
     */
    public static void display1(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        try {
            Glide.with(context).load(new GlideUrl(url))
                    .transition(DrawableTransitionOptions.withCrossFade(500))
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    public static void display(Context context, int resId, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        try {
            // skipMemoryCache(false) keeps memory caching on, so repeated binds of the same
            // resource id reuse the decoded drawable.
            Glide.with(context).asDrawable().load(resId).skipMemoryCache(false).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void display(Context context, File file, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        try {
            // The avatar placeholder shows while the file is decoded, with no separate error
            // image.
            Glide.with(context).asDrawable().load(file).placeholder(R.mipmap.icon_avatar_placeholder).skipMemoryCache(false).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the context from the view itself, so only the view needs to be non-null.
     */
    public static void display(String url, ImageView imageView, Integer defaultRes) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty url is replaced so that GlideUrl always receives a non-empty string.
            url = "http://def.jpg";
        }
        // A null defaultRes falls back to the avatar placeholder, which then serves as both
        // placeholder and error image.
        if (defaultRes == null) {
            defaultRes = R.mipmap.icon_avatar_placeholder;
        }
        if (imageView == null || imageView.getContext() == null) {
            return;
        }

        try {
            // DiskCacheStrategy.NONE means nothing is written to disk, so each call refetches;
            // dontAnimate shows the result without a transition.
            Glide.with(imageView.getContext())
                    .load(new GlideUrl(url))
                    .placeholder(defaultRes)
                    .error(defaultRes)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示模糊背景
     *
     * @param context   上下文
     * @param imageUrl  图片url
     * @param imageView 被设置的ImageView
     */
    public static void displayBlur(Context context, String imageUrl, ImageView imageView) {
        // With an empty url nothing is requested, and the view keeps whatever it showed before.
        if ((context != null) && (!TextUtils.isEmpty(imageUrl)) && (imageView != null)) {
            try {
                // bitmapTransform runs the blur on the decoded bitmap before it reaches the view.
                Glide.with(context).asDrawable().load(new GlideUrl(imageUrl)).skipMemoryCache(false)
                        .apply(RequestOptions.bitmapTransform(sBlurTransformation)).into(imageView);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 通用显示图像的接口，带默认头像图片.
     *
     * @param context   上下文
     * @param imageUrl  图片url
     * @param imageView 被设置的ImageView
     */
    public static void displayAvatar(Context context, String imageUrl, ImageView imageView) {
        // An empty url skips the call, so the placeholder is not shown either.
        if ((context != null) && (!TextUtils.isEmpty(imageUrl)) && (imageView != null)) {
            try {
                displayWithError(context, imageUrl, imageView, R.mipmap.icon_avatar_placeholder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void displayAvatar(Context context, ImageView imageView) {
        if ((context != null) && (imageView != null)) {
            try {
                // A fixed non-empty string gets past displayWithError's emptiness check, so a
                // request is always made with the avatar placeholder as error image.
                displayWithError(context, "123", imageView, R.mipmap.icon_avatar_placeholder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 通用显示图像的接口
     *
     * @param context    上下文
     * @param url        图片url
     * @param imageView  被设置的ImageView
     * @param errorImage 错误的默认图片
     */
    public static void displayWithError(Context context, String url, ImageView imageView, int errorImage) {
        // Only an error image is set, so the previous content stays visible until the load
        // finishes or fails.
        if ((context != null) && (!TextUtils.isEmpty(url)) && (imageView != null)) {
            try {
                Glide.with(context).asDrawable().load(new GlideUrl(url)).error(errorImage).skipMemoryCache(false).into(imageView);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 获取Drawable
     *
     * @param context  上下文
     * @param url      图片url
     * @param callback 成功回调
     */
    public static void displayDrawable(Context context, final String url, final DrawableCallback callback) {
        // Unlike the other loaders, this has no try/catch. A null callback is accepted, and an
        // empty url produces no callback at all.
        if ((context != null) && (!TextUtils.isEmpty(url))) {
            // The no-argument SimpleTarget requests the original image size, since there is no
            // view to measure.
            Glide.with(context).asDrawable().load(url).skipMemoryCache(false).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (callback != null) {
                        callback.onLoadSuccess(resource);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                }
            });
        }
    }

    /**
     * DrawableCallback
     */
    public interface DrawableCallback {
        /**
         * 加载成功
         *
         * @param drawable Drawable
         */
        void onLoadSuccess(Drawable drawable);

        /**
         * 加载失败
         */
        void onLoadFailed();
    }

    /**
     * No null check here, unlike the display methods, so callers must pass a non-null context and
     * view.
     */
    public static void clear(Context context, ImageView imageView) {
        Glide.with(context).clear(imageView);
    }
}
