/*
 * Data class whose four string fields are all nullable and default to empty.
 */
package com.belvito.common.bean

data class One(
    var href: String? = "",
    var id: String? = "",
    var name: String? = "",
    var thumb: String? = ""
)
