/*
 * Callbacks for NineGridImageView: onDisplayImage runs once per cell on each setImagesData call,
 * and onItemImageClick, which does nothing unless overridden, gets the tapped index.
 */
package com.belvito.common.custom.gridimage;

import android.content.Context;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * NineGridImageView 的适配器：怎么把一条数据显示到格子里的图片上，以及点了第几张图。
 */
public abstract class NineGridImageViewAdapter<T> {

    protected abstract void onDisplayImage(Context context, RoundedImageView imageView, T t);

    /**
     * @param index 点中的是第几张
     * @param list  格子里的全部数据
     */
    protected void onItemImageClick(View view, int index, List<T> list) {
    }
}
