package com.belvito.common.views.titlebar;

/**
 * TitleBar 左右按钮的点击
 */
public interface OnTitleBarListener {

    /**
     * 左侧（返回）被点击
     */
    default void onLeftClick(TitleBar titleBar) {
    }

    /**
     * 右侧被点击
     */
    default void onRightClick(TitleBar titleBar) {
    }
}
