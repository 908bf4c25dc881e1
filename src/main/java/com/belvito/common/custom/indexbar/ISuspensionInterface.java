package com.belvito.common.custom.indexbar;

/**
 * 能按分组标题（如拼音首字母）悬停显示的列表数据，SuspensionDecoration 靠它取每条的分组标题。
 */
public interface ISuspensionInterface {

    /**
     * 是否参与分组标题显示
     */
    boolean isShowSuspension();

    /**
     * 分组标题，如 "A"
     */
    String getSuspensionTag();
}
