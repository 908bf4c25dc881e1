/*
 * Plain data for one feed type: two icons, title, selection flag, type.
 */
package com.pelbelia.main.bean

class FeedTypeVo(
    var icon: Int,
    var icon_select: Int,
    var title: String,
    var select: Boolean,
    var type: Int
)
