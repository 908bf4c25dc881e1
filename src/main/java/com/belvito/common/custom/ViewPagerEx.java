/*
 * Makes a ViewPager page vertically. Touch coordinates are swapped and rescaled between width and
 * height before ViewPager sees them, so a vertical swipe reads as a horizontal one. A page
 * transformer moves each page up or down instead of sideways. Because the event object is changed
 * in place, onInterceptTouchEvent swaps it back after the super call so children get real
 * coordinates.
 */
package com.belvito.common.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 竖直翻页的 ViewPager（短视频上下滑动切换）：页面按竖直方向排，触摸的横竖坐标互换后交给 ViewPager 处理。
 */
public class ViewPagerEx extends ViewPager {

    public ViewPagerEx(@NonNull Context context) {
        this(context, null);
    }

    public ViewPagerEx(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private static class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Pages more than one position away from the current page are hidden.
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                // 抵消默认的横向位移，再按位置竖直平移
                page.setTranslationX(page.getWidth() * -position);
                // At position 0.5, the page is moved back left by half its width and down by half
                // its height.
                page.setTranslationY(page.getHeight() * position);
            }
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            // Maps y in [0, height] onto x in [0, width] and the reverse. On a 1080×1920 view,
            // (540, 480) becomes (270, 960), and swapping again restores (540, 480).
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // 还原坐标，交给子 View
        swapXY(ev);
        return intercepted;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
