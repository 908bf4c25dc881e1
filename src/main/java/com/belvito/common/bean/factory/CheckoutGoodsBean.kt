/*
 * Holds a checkout summary for one store, with each amount kept as a raw string alongside a
 * preformatted display string. Cart items are grouped by product SKU, and each item carries its
 * concrete units with their QR, bar and container codes. The class does no parsing or arithmetic
 * on any amount.
 */
package com.belvito.common.bean.factory

class CheckoutGoodsBean{

    var id:String?=null
    var amountPensionReturn:String?=null
    var amountPensionReturnFormat:String?=null
    var amountPay:String?=null
    var amountPayFormat:String?=null
    var amountTotal:String?=null
    var amountTotalFormat:String?=null
    var storeId:String?=null

    var userOrderItemCartList:List<UserOrderItemResListBean>?=null


    class UserOrderItemResListBean{
        var productId:String?=null
        var productName:String?=null
        var productSkuId:String?=null
        var specImg:String?=null
        var specName:String?=null
        var priceSale:String?=null
        var userOrderCartId:String?=null
        var quantity:String?=null
        /**
         * Starts as an empty list rather than null, so a newly built item can be iterated without
         * a null check.
         */
        var userOrderConcreteItemCartList:List<UserOrderConcreteItemCartListBean> = mutableListOf()
    }



    class UserOrderConcreteItemCartListBean{
        var id:String?=null
        var userOrderCartId:String?=null
        var userOrderItemCartId:String?=null
        var productId:String?=null
        var productSkuId:String?=null
        var productName:String?=null
        var concreteSkuId:String?=null
        var qrCode:String?=null
        var barCode:String?=null
        var containerCode:String?=null
        var specImg:String?=null
        var specName:String?=null
    }

}
