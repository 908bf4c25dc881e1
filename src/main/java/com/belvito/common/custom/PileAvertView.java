/*
 * Shows a horizontal row of round, white-bordered avatars loaded by URL with Glide. Each avatar
 * after the first is pulled left by a negative margin so it overlaps the one before. Every call to
 * setAvatarImages rebuilds all children from scratch.
 */
package com.belvito.common.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 一排叠在一起的圆形头像（后一个压住前一个的一部分）。
 */
public class PileAvertView extends LinearLayout {

    private final int mAvatarSize;
    private final int mOverlap;
    private final float mBorderWidth;

    public PileAvertView(Context context) {
        this(context, null);
    }

    public PileAvertView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileAvertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        // Pixel sizes from dp, with + 0.5f rounding to nearest. At density 3 this gives 72 px
        // avatars overlapping by 24 px.
        mAvatarSize = (int) (24 * density + 0.5f);
        mOverlap = (int) (8 * density + 0.5f);
        mBorderWidth = density;
    }

    /**
     * 传 null 或空列表时清空
     */
    public void setAvatarImages(List<String> avatars) {
        removeAllViews();
        if (avatars == null) {
            return;
        }
        for (int i = 0; i < avatars.size(); i++) {
            RoundedImageView imageView = new RoundedImageView(getContext());
            imageView.setOval(true);
            imageView.setBorderColor(Color.WHITE);
            imageView.setBorderWidth(mBorderWidth);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(mAvatarSize, mAvatarSize);
            // Only later avatars get the negative margin, so n avatars span n × size − (n − 1) ×
            // overlap. Later children draw on top and cover the right edge of the one before.
            if (i > 0) {
                lp.leftMargin = -mOverlap;
            }
            addView(imageView, lp);
            // Glide loads asynchronously; the view is already in place and is filled when the
            // image arrives.
            Glide.with(getContext()).load(avatars.get(i)).into(imageView);
        }
    }
}
