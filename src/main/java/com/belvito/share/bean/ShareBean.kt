/*
 * Holds the title, description, image URL and web link passed into the share calls.
 */
package com.belvito.share.bean

data class ShareBean(
    var mTitle: String? = "",
    var mDes: String? = "",
    var mImgUrl: String? = "",
    var mWebUrl: String? = ""
)
