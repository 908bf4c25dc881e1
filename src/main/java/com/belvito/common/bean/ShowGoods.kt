/*
 * Goods summary made of five required strings with no defaults.
 */
package com.belvito.common.bean

/**
 * Equality and hash cover all five mutable fields, so editing one changes the hash.
 */
data class ShowGoods(
    var goods_name:String,
    var goods_price:String,
    var goods_thumb:String,
    var goods_type:String,
    var goodsid:String
)
