/*
 * Data class of three nullable One lists and one nullable One, all null by default.
 */
package com.belvito.common.bean

data class ListBean(
    var one: List<One>? = null,
    var three: List<One>? = null,
    var top: One? = null,
    var two: List<One>? = null
)
