/*
 * Mutable data holder for a banner entry plus a selection flag.
 */
package com.belvito.common.bean

data class TopBannerBean(
    var href: String,
    var name: String,
    var thumb: String,
    var status:String,
    var isSelect:Boolean
)
