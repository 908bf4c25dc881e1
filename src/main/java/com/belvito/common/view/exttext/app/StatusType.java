package com.belvito.common.view.exttext.app;

/**
 * ExpandableTextView 的展开 / 收起状态
 */
public enum StatusType {
    /**
     * 展开
     */
    STATUS_EXPAND,
    /**
     * 收起
     */
    STATUS_CONTRACT
}
