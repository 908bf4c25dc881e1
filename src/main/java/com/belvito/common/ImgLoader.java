/*
 * Adds two Glide loaders to the helpers inherited from ImageUtil. One crops an image to rounded
 * corners; the other loads the full image and then sets the view's height to keep the image's
 * aspect ratio. Both return quietly on a null context or view, cache with DiskCacheStrategy.ALL,
 * and print and swallow any exception thrown while starting the load.
 */
package com.belvito.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvito.common.util.ImageUtil;

/**
 * 图片加载（Glide）。display / displayAvatar / displayWithError / displayDrawable 等与 ImageUtil 相同。
 */
public class ImgLoader extends ImageUtil {

    /**
     * 加载图片并切成圆角
     *
     * @param radius 圆角半径 px
     */
    public static void display(Context context, String url, ImageView imageView, int radius) {
        // Only context and view are checked, so an empty or null url still starts a Glide load.
        if (context == null || imageView == null) {
            return;
        }
        // Glide.with can throw, for instance for a destroyed activity. The catch prints the trace
        // and leaves the view as it was.
        try {
            // Glide's RoundedCorners rejects a radius that is not positive, so Math.max lifts it.
            // A radius of 0 or -5 becomes 1 px, while a radius of 12 stays 12.
            Glide.with(context)
                    .load(url)
                    .transform(new RoundedCorners(Math.max(radius, 1)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按 ImageView 的宽度显示图片，高度按图片宽高比调整
     */
    public static void loadIntoWrapWidth(Context context, String url, final ImageView imageView) {
        // Unlike display, an empty url returns before any load, leaving the view untouched.
        if (context == null || imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new CustomTarget<Drawable>() {
                        // The no-argument CustomTarget asks Glide for the original size, so the
                        // drawable is not scaled down to the view's bounds before its intrinsic
                        // size is read.
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // getWidth is 0 until the view has been laid out. In that case the
                            // height is left alone and the image is only set.
                            int width = imageView.getWidth();
                            int imgWidth = resource.getIntrinsicWidth();
                            int imgHeight = resource.getIntrinsicHeight();
                            if (width > 0 && imgWidth > 0 && imgHeight > 0) {
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                if (params != null) {
                                    // Integer division scales the height by the image's ratio. For
                                    // example, a view width of 1080 with a 600×400 image gives
                                    // 1080*400/600 = 720.
                                    params.height = width * imgHeight / imgWidth;
                                    imageView.setLayoutParams(params);
                                }
                            }
                            // Set whether or not the height was changed, so an image with unknown
                            // intrinsic size is still shown.
                            imageView.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Glide calls this when the load is cleared, after which the resource
                            // must no longer be shown. The view switches to the given placeholder,
                            // and a null placeholder empties it.
                            imageView.setImageDrawable(placeholder);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
