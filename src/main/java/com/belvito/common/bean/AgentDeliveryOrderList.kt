/*
 * Delivery order row holding customer, phone, number and time as strings.
 */
package com.belvito.common.bean

class AgentDeliveryOrderList{
    var id: String = ""
    var customerName: String = ""
    var mobilephone: String = ""
    var number: String = ""
    var creationTime: String = ""
}
