/*
 * Holds a user's wallet and profile values, mostly as strings, plus an optional advert image and a
 * mutable list of nullable icons.
 */
package com.belvito.common.bean

/**
 * Fields with empty-string defaults can be left out when constructing; all others must be given.
 */
data class MyWalletBean(
    var advert_img: AdvertImg?,
    var avatar: String,
    var avatar_thumb: String,
    var balance: String,
    var balance_total: String = "",
    var coin: String = "",
    var coupon_count: String = "",
    var dui_num: String = "",
    var exchange: String,
    var icon: MutableList<AdvertImg?>,
    var id: String = "",
    var mobile: String,
    var profit_total: String = "",
    var prop_card: String = "",
    var user_nicename: String,
    var vip: String,
    var votes: String,
    var xycode: String
)
