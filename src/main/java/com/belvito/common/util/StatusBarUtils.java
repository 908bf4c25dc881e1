/*
 * Lets activity content draw under a tinted status bar and pushes a toolbar down so the bar does
 * not cover it.
 */
package com.belvito.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtils {

    /**
     * 内容延伸到透明状态栏下面，标题栏向下让出状态栏的高度
     *
     * @param toolbar 标题栏
     * @param alpha   状态栏的白色背景透明度 0~1（0 为全透明）
     */
    public static void immersiveStatusBar(Activity activity, View toolbar, float alpha) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and allowing system bar backgrounds lets setStatusBarColor
        // take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // alpha is clamped to 0..1, then scaled; 0.5 gives round(127.5) = 128.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        window.setStatusBarColor(Color.argb(a, 255, 255, 255));
        if (toolbar != null) {
            int statusBarHeight = DM.getStatusBarHeight();
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            // Only a fixed height grows. wrap_content and match_parent are negative, so those keep
            // their size and rely on the padding alone.
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                toolbar.setLayoutParams(lp);
            }
            // Each call adds the height again, so run it once per toolbar.
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBarHeight,
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
    }
}
