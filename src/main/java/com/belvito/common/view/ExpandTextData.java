/*
 * Holds one list item's expand/collapse state: both prepared texts and whether the item is
 * currently collapsed. Keeping this per item, rather than on the reused view, is what lets the
 * view show the right state after recycling.
 */
package com.belvito.common.view;

import android.text.SpannableString;

/**
 * {@link WithoutAnimExpandTextView} 的展开/收起数据：收起、展开两种文本和当前是否收起，
 * 列表条目各持一份，复用 View 时通过 setExpandTextData 还原
 */
public class ExpandTextData {

    /**
     * Stored by reference. SpannableString is mutable, so spans added later to the same object
     * also appear here.
     */
    private SpannableString mCollapseSpannableString;//收起的文本
    private SpannableString mExpandSpannableString;//展开的文本
    /**
     * Defaults to false, so a new instance counts as not collapsed until setCollapse(true) is
     * called.
     */
    private boolean mIsCollapse;//是否是收起

    public SpannableString getCollapseSpannableString() {
        return mCollapseSpannableString;
    }

    public void setCollapseSpannableString(SpannableString collapseSpannableString) {
        mCollapseSpannableString = collapseSpannableString;
    }

    public SpannableString getExpandSpannableString() {
        return mExpandSpannableString;
    }

    public void setExpandSpannableString(SpannableString expandSpannableString) {
        mExpandSpannableString = expandSpannableString;
    }

    public boolean isCollapse() {
        return mIsCollapse;
    }

    public void setCollapse(boolean collapse) {
        mIsCollapse = collapse;
    }
}
