/*
 * Mutable holder for two nullable gift lists and a coin string.
 */
package com.belvito.common.bean

class GiftListBean {
    var giftlist: List<PartyGiftBean>? = null
    var themeGifts: List<PartyGiftBean>? = null
    var coin: String? = "0"
}
