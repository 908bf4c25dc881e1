/*
 * Inventory record header with customer and remark, plus a nullable list of product lines.
 */
package com.belvito.common.bean

class AgentInventoryDetail{
    class InventoryDetailVo{
        var id: String = ""
        var specImg: String = ""
        var name: String = ""
        var specName: String = ""
        var number: String = ""
        var unit: String = ""
    }
    /**
     * Null until assigned, so callers must check before iterating.
     */
    var items: List<InventoryDetailVo>? = null
    var id: String = ""
    var customerName: String = ""
    var mobilephone: String = ""
    var remark: String = ""
    var creationTime: String = ""
    var number: String = ""
}
