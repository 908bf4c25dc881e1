/*
 * Data class pairing endtime and type strings, compared by value.
 */
package com.belvito.common.bean

data class Guard(
    var endtime: String,
    var type: String
)
