/*
 * Scales ViewPager pages by their offset from the centre: 1 at position 0, falling linearly to
 * 0.85 at ±1 and held there beyond, with the pivot moved toward the edge nearest the centre page.
 */
package com.belvito.common.views.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 画廊式翻页效果：当前页原大小，两侧的页缩小到 0.85。
 */
public class ScaleInTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        int width = page.getWidth();
        int height = page.getHeight();
        page.setPivotY(height / 2f);
        if (position < -1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setPivotX(width);
        } else if (position <= 1) {
            // At position -0.5 the scale is 0.85 + 0.15 * 0.5 = 0.925, and the pivot sits at 75%
            // of the width.
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
            // 左边的页以右边缘为轴缩，右边的页以左边缘为轴缩，中间的页以中心缩
            page.setPivotX(width * (0.5f - 0.5f * position));
        } else {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setPivotX(0);
        }
    }
}
