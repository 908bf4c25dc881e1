/*
 * Gives an EditText focus and asks the input method to show the keyboard for it.
 */
package com.belvito.common.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 系统相关
 */
public class SystemUtil {

    /**
     * EditText 获取焦点并弹出软键盘
     */
    public static void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        // Focus is set first because showSoftInput acts on the view that has focus.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
