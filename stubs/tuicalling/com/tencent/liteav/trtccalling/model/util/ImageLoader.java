/* Stand-in for TUICalling's trtccalling ImageLoader (the TUICalling module is not in this tree):
 * loads an image URL into an ImageView with the served Glide. */
package com.tencent.liteav.trtccalling.model.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
