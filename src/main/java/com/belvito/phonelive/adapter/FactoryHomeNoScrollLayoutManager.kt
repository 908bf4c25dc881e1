/*
 * A vertical LinearLayoutManager that refuses vertical scrolling, so a list nested in another
 * list's row lays out every item.
 */
package com.belvito.phonelive.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * @ClassName: FactoryHomeNoScrollLayoutManager
 * @Description: 重写LayoutManager，禁止RV滚动
 */
internal class FactoryHomeNoScrollLayoutManager(context: Context?) :
    LinearLayoutManager(context, VERTICAL, false) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
