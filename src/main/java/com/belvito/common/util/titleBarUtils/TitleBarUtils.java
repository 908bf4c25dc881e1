/*
 * Sets up an activity window's status bar: its background color and whether content is laid out
 * beneath it, and, separately, whether its icons and text are dark. Each method reads the decor
 * view's current system UI flags and changes only its own bits. setStatusBar touches
 * LAYOUT_FULLSCREEN and LAYOUT_STABLE, and setStatusTextColor touches LIGHT_STATUS_BAR, so either
 * may be called first without undoing the other.
 */
package com.belvito.common.util.titleBarUtils;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏样式
 */
public class TitleBarUtils {

    /**
     * 设置状态栏
     *
     * @param useThemeStatusBarColor   状态栏用主题色（colorPrimaryDark）；否则透明
     * @param withoutUseStatusBarColor 为 true 时内容延伸到状态栏下面（沉浸式）
     */
    public static void setStatusBar(Activity activity, boolean useThemeStatusBarColor, boolean withoutUseStatusBarColor) {
        Window window = activity.getWindow();
        // The translucent-status flag has to be cleared, and drawing of system bar backgrounds
        // enabled, for setStatusBarColor to have any effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (withoutUseStatusBarColor) {
            // LAYOUT_FULLSCREEN lets content draw behind the status bar, and LAYOUT_STABLE keeps
            // insets steady as bars show and hide. The else branch clears only FULLSCREEN, so once
            // STABLE is set it stays set.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(flags);
        if (useThemeStatusBarColor) {
            TypedValue value = new TypedValue();
            if (activity.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, value, true)) {
                // If the theme has no colorPrimaryDark, the status bar color is left as it was.
                window.setStatusBarColor(value.data);
            }
        } else {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 设置状态栏文字颜色
     *
     * @param useStatusTextColor true 深色文字（浅色状态栏），false 白色文字
     */
    public static void setStatusTextColor(boolean useStatusTextColor, Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (useStatusTextColor) {
            // LIGHT_STATUS_BAR (Android 6 and later) draws dark icons and text, for use on a light
            // status bar.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
