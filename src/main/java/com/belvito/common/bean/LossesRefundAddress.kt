/*
 * Holds losses-refund details; images starts null, every other field starts as an empty string.
 */
package com.belvito.common.bean

class LossesRefundAddress {
    var images:List<String>? = null
    var lossesCount:String = ""
    var userName:String = ""
    var storePhone:String = ""
    var storeAddress:String = ""
    var reason:String = ""
    var isSendLosses:String = ""
}
