/*
 * Holds real_name, cer_no and mobile strings, each defaulting to empty.
 */
package com.belvito.common.bean

data class PensionBean(
    var real_name: String = "",
    var cer_no: String = "",
    var mobile: String = ""
)
