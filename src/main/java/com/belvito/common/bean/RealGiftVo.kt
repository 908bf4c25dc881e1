/*
 * Display fields for one real gift; price, amount and count values are plain strings, and both
 * boolean flags default to false.
 */
package com.belvito.common.bean

class RealGiftVo {
    var id:String=""
    var name:String=""
    var coverImage:String=""
    var priceDes:String=""
    var originalPriceDes:String=""
    var pensionAmountDes:String=""
    var saleCountDes:String=""
    var isSelfSupport:Boolean=false
    var isFreePostage:Boolean=false
}
