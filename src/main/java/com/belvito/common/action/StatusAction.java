/*
 * Lets a page toggle its StatusLayout: showLoading shows it, showComplete hides it, and both do
 * nothing when getStatusLayout() returns null.
 */
package com.belvito.common.action;

import com.belvito.common.view.StatusLayout;

/**
 *    desc   : 状态布局意图（加载中 / 加载完成）
 */
public interface StatusAction {

    /**
     * 获取状态布局
     */
    StatusLayout getStatusLayout();

    /**
     * 显示加载中
     */
    default void showLoading() {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.show();
    }

    /**
     * 显示加载完成
     */
    default void showComplete() {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.hide();
    }
}
