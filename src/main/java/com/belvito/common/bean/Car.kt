/*
 * Data holder whose four fields all have defaults, so it can be built with no arguments.
 */
package com.belvito.common.bean

data class Car(
    var id: Int = 0,
    var swf: String = "",
    var swftime: Float = 0f,
    var words: String = ""
)
