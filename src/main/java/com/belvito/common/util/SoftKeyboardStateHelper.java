/*
 * Watches a root view's layout passes and reports keyboard open and close changes to registered
 * listeners. Each pass compares the root height with the visible window frame, and listeners are
 * called only when the open state flips.
 */
package com.belvito.common.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听软键盘弹出和收起：根布局可见高度比整体高度少了较多时认为键盘已弹出
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> mListeners = new ArrayList<>();
    private final View mActivityRootView;
    private boolean mIsSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        mActivityRootView = activityRootView;
        // Registering here means the helper listens as soon as it is built.
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        mActivityRootView.getWindowVisibleDisplayFrame(r);
        // Example: root 2000 px and visible frame 1200 px give 800; 800 > 2000 / 4 = 500, so the
        // keyboard counts as open with height 800. With the keyboard closed, a status bar alone
        // (say 80 px) stays below the limit.
        int heightDiff = mActivityRootView.getRootView().getHeight() - (r.bottom - r.top);
        //高度差超过屏幕的 1/4 认为是键盘
        boolean opened = heightDiff > mActivityRootView.getRootView().getHeight() / 4;
        if (opened && !mIsSoftKeyboardOpened) {
            mIsSoftKeyboardOpened = true;
            // Iterating a copy lets a listener add listeners during the callback without breaking
            // the loop.
            for (SoftKeyboardStateListener listener : new ArrayList<>(mListeners)) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (!opened && mIsSoftKeyboardOpened) {
            mIsSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : new ArrayList<>(mListeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        mListeners.add(listener);
    }
}
