/*
 * Holder whose root view is the image itself; passing any view that is not an ImageView throws
 * ClassCastException in the constructor.
 */
package com.belvito.common.views.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只有一张图片的轮播条目
 */
public class BannerImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerImageHolder(@NonNull View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
