/*
 * Plain holder for one gift record. Every field is non-null: Booleans default to false and strings
 * to empty. Numeric values such as price and qty are held as text and must be parsed before doing
 * arithmetic.
 */
package com.belvito.common.bean.home

class MyGiftBean {
    var isDeleted:Boolean = false
    var isSend:Boolean = false
    var deliveryNo:String = ""
    var giftType:String = ""
    var id:String = ""
    var name:String = ""
    var price:String = ""
    var qty:String = ""
    var skuId:String = ""
    var status:String = ""
    var targetUserId:String = ""
    var targetUserImgUrl:String = ""
    var userId:String = ""
    var skuImgUrl:String = ""
    var createTime:String = ""
    var orderId:String = ""
    var receiveTimeString:String = ""
    var sendTimeString:String = ""
}
