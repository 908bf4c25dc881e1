/*
 * Banner adapter whose pages are bare ImageViews. Each holder is built in code with a full-size,
 * center-cropped image, and subclasses load the picture in onBindView.
 */
package com.belvito.common.views.banner.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvito.common.views.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 每页一张铺满的图片的轮播适配器，图片怎么加载由子类的 onBindView 决定。
 */
public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImageAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // No layout is inflated; the ImageView itself becomes the holder's root view, which
        // BannerImageHolder casts back.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }
}
