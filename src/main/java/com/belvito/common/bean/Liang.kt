/*
 * Data class wrapping one nullable name that defaults to empty.
 */
package com.belvito.common.bean

data class Liang(
    var name:String? = ""
)
