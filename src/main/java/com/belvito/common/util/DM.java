/*
 * Converts dp to pixels and reads screen and system bar sizes. dp2px uses the given context's
 * density, while the other methods use the application context from CommonAppContext.
 */
package com.belvito.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.belvito.common.CommonAppContext;

/**
 * 屏幕尺寸和 dp 换算
 */
public class DM {

    private static DisplayMetrics getDisplayMetrics() {
        return CommonAppContext.sInstance.getResources().getDisplayMetrics();
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest value for positive input: 3 dp at
        // density 1.5 gives 4.5 + 0.5, which is 5 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * 屏幕宽度 px
     */
    public static int getWidthPixels() {
        return getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度 px
     */
    public static int getHeightPixels() {
        return getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度 px
     */
    public static int getStatusBarHeight() {
        return getDimensionPixelSize("status_bar_height");
    }

    /**
     * 导航栏高度 px
     */
    public static int getNavigationBarHeight() {
        return getDimensionPixelSize("navigation_bar_height");
    }

    private static int getDimensionPixelSize(String name) {
        Resources resources = CommonAppContext.sInstance.getResources();
        // Looks up the platform's own dimension by name. getIdentifier returns 0 when no such
        // resource exists, and the method then returns 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
