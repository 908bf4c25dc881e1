/*
 * Builds the view the toast library shows: a centered white 14sp TextView with id
 * android.R.id.message on a rounded, translucent black background, with every size given in dp and
 * scaled by the screen density.
 */
package com.belvito.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.style.IToastStyle;

/**
 * App 的 Toast 样式：半透明黑色圆角背景、白色文字
 */
public class ToastStyle implements IToastStyle {

    @Override
    public View createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // At density 2.75 this gives 66 px left and right and 33 px top and bottom, and the int
        // cast drops any fraction.
        int horizontal = (int) (24 * density);
        int vertical = (int) (12 * density);
        textView.setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        // ARGB value: alpha 0xCC (204 of 255) over black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        textView.setBackground(background);
        return textView;
    }
}
