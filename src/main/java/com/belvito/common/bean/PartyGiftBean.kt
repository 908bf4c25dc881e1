/*
 * Mutable gift record with nullable string fields, where count- and type-like ones default to "0",
 * plus a non-null isChecked flag that starts false.
 */
package com.belvito.common.bean

class PartyGiftBean {
    var id: String? = ""
    var mark: String? = "0"
    var type: String? = "0"
    var giftname: String? = ""
    var needcoin: String? = "0"
    var gifticon: String? = ""
    var swftype: String? = "0"
    var swf: String? = ""
    var sticker_id: String? = ""
    var isplatgift: String? = ""
    var isChecked = false
    var swftime: String? = "0"
}
