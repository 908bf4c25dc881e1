package com.belvito.common.bean.home

/**
 * 下单后返回的支付信息
 */
class PayBean {
    var id: String? = "" //订单 id
    var payInfo: String? = "" //交给支付 SDK 的支付参数
}
