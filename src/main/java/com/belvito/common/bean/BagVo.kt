/*
 * Bag entry: SKU, name, image, quantity, price as string, plus stock and deletion flags.
 */
package com.belvito.common.bean

class BagVo {
    var isDeleted: Boolean = false
    var isInStock: Boolean = false
    var qty: Int = 0
    var id: String = ""
    var userId: String = ""
    var skuId: String = ""
    var spec: String = ""
    var skuImgUrl: String = ""
    var name: String = ""
    var price: String = ""
}
