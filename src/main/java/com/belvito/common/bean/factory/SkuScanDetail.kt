/*
 * Holds the scan state of one SKU in a container; currentCount and totalCount both start at zero,
 * and skuCodes stays null until set.
 */
package com.belvito.common.bean.factory

class SkuScanDetail {
    var productId: String = "" // 产品Id，用于判断和通知编辑商品列表
    var productName: String = "" // 产品名称
    var productSKUId: String = ""
    var specName: String = "" // 产品规格
    var specImg: String = ""
    var containerCode: String = ""
    var totalCount: Int = 0 // 设定计数
    var skuCodes: List<String>? = null
    var canSealContainer:Boolean = false //是否可封容器，当前扫描的sku数量是否满足当前sku所在容器封箱要求
    var currentCount: Int = 0
}
