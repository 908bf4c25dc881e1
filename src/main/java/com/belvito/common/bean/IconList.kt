/*
 * Mutable holder of five strings, each starting empty until assigned.
 */
package com.belvito.common.bean

class IconList {
    var id:String = ""
    var name:String = ""
    var thumb:String = ""
    var href:String = ""
    var icon:String = ""
}
