/*
 * One product SKU row for stock-out, with quantity and stock counts.
 */
package com.belvito.common.bean

class AgentStockOutList{
    /**
     * Both counts default to zero when absent.
     */
    var number: Int = 0
    var stock: Int = 0

    var id: String = ""
    var productId: String = ""
    var productSkuId: String = ""
    var specImg: String = ""
    var name: String = ""
    var specName: String = ""
    var containerNums: String = ""
    var containerUnit: String = ""
    var unit: String = ""

}
