/*
 * Lays items out in wrapping flex rows but reports that it cannot scroll vertically, so the list
 * never scrolls on its own.
 */
package com.belvito.phonelive.ui.main

import androidx.appcompat.app.AppCompatActivity

import com.google.android.flexbox.FlexboxLayoutManager

class HeaderFlexboxLayoutManager(activity: AppCompatActivity?) :
    FlexboxLayoutManager(activity) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
