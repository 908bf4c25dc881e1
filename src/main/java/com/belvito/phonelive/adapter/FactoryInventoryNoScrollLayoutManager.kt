package com.belvito.phonelive.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * @ClassName: FactoryInventoryNoScrollLayoutManager
 * @Description: 重写LayoutManager，禁止RV滚动
 */
internal class FactoryInventoryNoScrollLayoutManager(context: Context?) :
    LinearLayoutManager(context, VERTICAL, false) {
    /**
     * Returning false keeps the nested list from taking scroll gestures from its parent.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
