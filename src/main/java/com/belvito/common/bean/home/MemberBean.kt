/*
 * Plain mutable holder for a member's profile and VIP state, with nested types for payment methods
 * and VIP plans. Each nested item has its own isSelect flag, which starts false. The lists start
 * null, so callers must check them before use.
 */
package com.belvito.common.bean.home

class MemberBean {
    var paymentTypes: List<PaymentTypeBean>? = null
    var vipItems: List<VipItemsBean>? = null
    var userId: String? = ""
    var nickName: String? = ""
    var avatar: String? = ""
    /**
     * Unlike the other strings, vip starts as "0" rather than empty.
     */
    var vip: String? = "0"
    var vipRightsImage: String? = ""
    var vipStatus: String? = ""
    var vipExpiryDate: String? = ""
    var vipRightsExplain: String? = ""
    var vipRightsDes: String? = ""

    //支付方式
    class PaymentTypeBean {
        var isSelect = false
        var type: String? = ""
        var name: String? = ""
        var thumb: String? = ""
        var thumbOn: String? = ""

    }

    //会员类型
    class VipItemsBean {

        var isSelect = false
        var id: String? = ""
        var name: String? = ""
        var priceDes: String? = ""
        var discount: String? = ""
        var priceDesEachMonth: String? = ""
        var freeGiftDes: String? = ""
        var document: String? = ""
    }
}
