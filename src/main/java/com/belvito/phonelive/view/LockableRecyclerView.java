/*
 * Lets a flag switch off the list's own touch handling. While mScrollEnabled is false,
 * interception and touch handling both return false without calling the superclass, so the list
 * consumes no drag events.
 */
package com.belvito.phonelive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可锁定手势滑动的列表：setScrollEnabled(false) 后手指拖动不再滚动列表，子项点击照常；
 * 代码里的 scrollToPosition / smoothScrollToPosition 不受影响。
 */
public class LockableRecyclerView extends RecyclerView {

    private boolean mScrollEnabled = true;

    public LockableRecyclerView(@NonNull Context context) {
        super(context);
    }

    public LockableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // && short-circuits, so while the list is locked the superclass never sees the event and
        // cannot start a drag or scroll state from it.
        return mScrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return mScrollEnabled && super.onTouchEvent(e);
    }
}
