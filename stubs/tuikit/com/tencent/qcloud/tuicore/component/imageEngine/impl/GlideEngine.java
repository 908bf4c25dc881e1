/** Stand-in for TUIKit's TUICore (not served): image loading over Glide. */
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {
    /** Loads filePath into imageView, centre-cropped with corners of radius px, without a placeholder. */
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, String filePath, RequestListener<Drawable> listener, float radius) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(filePath)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)))
                .listener(listener)
                .into(imageView);
    }
}
