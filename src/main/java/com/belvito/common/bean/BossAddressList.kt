/*
 * Mutable address-list entry, where every text field starts empty and select starts false.
 */
package com.belvito.common.bean

// 地址列表中的一项
class BossAddressList {
    /**
     * The only non-text field in the entry.
     */
    var select : Boolean = false
    var id : String = ""
    var contact : String = ""
    var phone : String = ""
    var provinceName : String = ""
    var cityName : String = ""
    var districtName : String = ""
    var street : String = ""
    var detail : String = ""
}
