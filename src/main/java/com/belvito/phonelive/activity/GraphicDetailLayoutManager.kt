/*
 * RecyclerView touch scrolling on the vertical axis is refused, since canScrollVertically answers
 * false for every layout state.
 */
package com.belvito.phonelive.activity

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * LinearLayoutManager with vertical scrolling disabled.
 */
class GraphicDetailLayoutManager (graphicDetailActivity: GraphicDetailActivity) : LinearLayoutManager(
    graphicDetailActivity
) {

    override fun canScrollVertically(): Boolean {
        return false
    }
}
