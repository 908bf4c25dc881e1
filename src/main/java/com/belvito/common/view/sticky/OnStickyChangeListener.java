package com.belvito.common.view.sticky;

/**
 * 吸顶标题的状态变化
 */
public interface OnStickyChangeListener {

    /**
     * 吸顶标题需要显示；offset 为被下一个标题往上推的距离（≤0）
     */
    void onScrollable(int offset);

    /**
     * 列表顶部没有可吸顶的标题
     */
    void onInVisible();
}
