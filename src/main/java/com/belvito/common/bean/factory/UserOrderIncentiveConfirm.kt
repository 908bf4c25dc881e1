/*
 * Holds one order confirmation as plain mutable fields: store amounts at the top, then nullable
 * lists of items and protocols and one nullable address. Each item holds its own nullable list of
 * concrete-item records, giving three levels of nesting. Nothing here computes or checks values.
 */
package com.belvito.common.bean.factory

class UserOrderIncentiveConfirm {

    var storeId: String = ""
    var storeName: String = ""
    var amountTotal: String = ""
    /**
     * The amount and its Format string are separate fields. No code here derives one from the
     * other, so a writer must set both.
     */
    var amountTotalFormat: String = ""
    var amountSave: String = ""
    var amountSaveFormat: String = ""
    var amountPay: String = ""
    var amountPayFormat: String = ""
    var amountConsumptionCardBalance: String = ""
    var amountConsumptionCardBalanceFormat: String = ""
    var amountConsumptionCardUse: String = ""
    var amountConsumptionCardUseFormat: String = ""
    var amountPensionReturn: String = ""
    var amountPensionReturnFormat: String = ""
    var amountDelivery: String = ""
    var amountDeliveryFormat: String = ""
    var quantityTotal = 0
    /**
     * The three nested fields start as null, not as empty lists or objects. An unset value
     * therefore differs from one with no entries, and readers must check for null.
     */
    var userOrderItemList: List<UserOrderItemResList>? = null
    var protocolList: List<ProtocolList>? = null
    var userOrderAddress: UserOrderAddress? = null


    class UserOrderItemResList {
        var userOrderId: String = ""
        var userOrderNo: String = ""
        var productId: String = ""
        var productName: String = ""
        var productSkuId: String = ""
        var specName: String = ""
        var quantity = 0
        var isSelfSupport = false
        var isFreePostage = false
        var specImg: String = ""
        var priceSale: String = ""
        var priceSaleFormat: String = ""
        var pricePay: String = ""
        var pricePayFormat: String = ""
        var pricePensionReturn: String = ""
        var pricePensionReturnFormat: String = ""
        var priceConsumptionCardCanUse: String = ""
        var priceConsumptionCardCanUseFormat: String = ""
        var priceDelivery: String = ""
        var userOrderConcreteItemList: List<UserOrderConcreteItemList>? = null

    }

    class UserOrderAddress {
        var name: String = ""
        var phone: String = ""
        var provinceName: String = ""
        var cityName: String = ""
        var districtName: String = ""
        var street: String = ""
        var address: String = ""

    }

    class ProtocolList {
        var id: String = ""
        var title: String = ""
        var url: String = ""
    }

    /**
     * Every field is a String that defaults to empty, so a missing code reads as an empty string
     * rather than null.
     */
    class UserOrderConcreteItemList {

        var id: String = ""
        var userOrderId: String = ""
        var userOrderItemId: String = ""
        var concreteSkuId: String = ""
        var productSkuId: String = ""
        var barCode: String = ""
        var qrCode: String = ""
        var containerCode: String = ""
    }


}
