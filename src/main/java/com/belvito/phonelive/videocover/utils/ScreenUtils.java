/*
 * Copies the pixel width, pixel height and density of the context's display metrics into static
 * fields, which keep their Java default of zero until init runs.
 */
package com.belvito.phonelive.videocover.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 视频封面选取用的屏幕尺寸，应用启动时 init
 */
public class ScreenUtils {

    private static int sScreenWidth;
    private static int sScreenHeight;
    private static float sDensity;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        sScreenWidth = metrics.widthPixels;
        sScreenHeight = metrics.heightPixels;
        sDensity = metrics.density;
    }
}
