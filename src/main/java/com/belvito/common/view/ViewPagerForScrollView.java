/*
 * Sizes the pager to its tallest created page: each non-decor child is measured with unlimited
 * height, and the largest result becomes an exact height. Only pages the adapter has already
 * created count; with none, height stays 0 and the incoming spec passes through unchanged.
 */
package com.belvito.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 放在 ScrollView 里的 ViewPager：ScrollView 里 ViewPager 自己量不出高度，这里取已创建页面中最高的一页。
 */
public class ViewPagerForScrollView extends ViewPager {

    public ViewPagerForScrollView(@NonNull Context context) {
        super(context);
    }

    public ViewPagerForScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Decor views such as tab strips are skipped, because they are not pages.
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
