/*
 * A LinearLayoutManager that reports vertical scrolling as impossible, so its RecyclerView never
 * scrolls vertically itself.
 */
package com.belvito.phonelive.activity

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLayoutManager(context: Context?) :
    LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
