/*
 * Shows or hides the soft keyboard for a view through its context's InputMethodManager, and both
 * calls return quietly when the view or the manager is null.
 */
package com.belvito.common.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 *    desc   : 软键盘相关意图
 */
public interface KeyboardAction {

    /**
     * 显示软键盘
     */
    default void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏软键盘
     */
    default void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        // Hiding needs the view's window token, so it only works for a view attached to a window.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
