/*
 * Immutable data class whose fields all have defaults, so it can be built with no arguments.
 */
package com.belvito.common.bean

data class ItemBean(
    val bottom_title:String = "",
    val href:String = "",
    val icon:String = "",
    val id:String = "",
    val money:String = "",
    val top_title:String = "",
    val type:String = "",
    val is_hidden:Boolean = false
)
