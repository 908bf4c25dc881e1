/*
 * Mutable channel record; text fields default to empty strings, isChecked to false.
 */
package com.belvito.common.bean

class LiveChannelBean {
    var isChecked:Boolean = false
    var id:String = ""
    var name:String = ""
    var thumb:String = ""
    var des:String = ""
    var list_order:String = ""
}
