/*
 * Puts an icon on one side of a TextView at its natural size.
 */
package com.belvito.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 给 TextView 设置一侧的图标；resId 为 0 时去掉图标
 */
public class TextViewUtil {

    /**
     * Start and end follow the layout direction, so they swap sides in right-to-left layouts.
     */
    public static void setDrawableStart(Context context, TextView textView, int resId) {
        // Every setter passes null for the other three sides, so setting one side clears any icon
        // already on another.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(context, resId), null, null, null);
    }

    public static void setDrawableTop(Context context, TextView textView, int resId) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, getDrawable(context, resId), null, null);
    }

    public static void setDrawableEnd(Context context, TextView textView, int resId) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getDrawable(context, resId), null);
    }

    private static Drawable getDrawable(Context context, int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }
}
