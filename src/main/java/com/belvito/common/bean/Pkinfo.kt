/*
 * Six required non-null Strings; equals, hashCode and copy use all six.
 */
package com.belvito.common.bean

data class Pkinfo(
        var ifpk: String,
        var pk_gift_liveuid: String,
        var pk_gift_pkuid: String,
        var pk_time: String,
        var pkpull: String,
        var pkuid: String
)
