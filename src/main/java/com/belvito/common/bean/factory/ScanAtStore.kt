package com.belvito.common.bean.factory

import java.io.Serializable

/**
 * Serializable so it can be handed between screens. The amounts stay strings.
 */
class ScanAtStore: Serializable{
    var productId: String="" //产品id
    var productSkuId: String="" //产品sku id
    var barCode: String="" //barCode
    var specName: String="" //规格
    var productName: String="" //商品名字
    var specImg: String="" //产品图片,应该是最终图片
    var refundAmount: String="" //退单归还金额
    var pensionAmount: String="" //退养老金额
    var consumptionAmount: String="" //抵消费金额
}
