/*
 * One-method callback that receives the clicked special text as a string.
 */
package com.belvito.common.ext

/**
 * 文字中特殊内容的点击回调，见 [spanUtil]
 */
interface OnClickListener {
    fun onClick(content: String)
}
