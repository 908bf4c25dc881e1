/*
 * ViewPager with a lock flag and guarded touch handling. While setLocked(true) is in effect, it
 * neither intercepts nor handles touches, so paging stops and children get every event. An
 * IllegalArgumentException thrown by ViewPager's own handling is caught and treated as not
 * consuming that event.
 */
package com.belvito.common.custom.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 看大图用的 ViewPager：可锁住不让左右滑；页面里的缩放手势偶尔让 ViewPager 抛出的
 * IllegalArgumentException（pointerIndex out of range）在这里吞掉。
 */
public class HackyViewPager extends ViewPager {

    private boolean isLocked;

    public HackyViewPager(@NonNull Context context) {
        super(context);
    }

    public HackyViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isLocked) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isLocked) {
            return false;
        }
        try {
            // Returning false for a swallowed event means the pager does not consume it.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }
}
