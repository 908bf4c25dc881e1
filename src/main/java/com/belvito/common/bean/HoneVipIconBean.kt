/*
 * Data class of six required, mutable strings, compared by value.
 */
package com.belvito.common.bean

data class HoneVipIconBean(
    var descs: String,
    var href: String,
    var img: String,
    var state: String,
    var status: String,
    var title: String
)
