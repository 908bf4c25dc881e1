/*
 * Plain holder for one product SKU entry; container capacity and units stay unparsed strings.
 */
package com.belvito.common.bean.factory

class FactoryShopList {
    var productId: String = ""
    var productName: String = ""
    var productSKUId: String = ""
    var specName: String = ""
    var specImg: String = ""
    var containerCapacity: String = ""
    var containerUnit: String = ""
    var unit: String = ""
}
