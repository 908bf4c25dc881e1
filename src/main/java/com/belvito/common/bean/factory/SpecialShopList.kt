/*
 * Extends BaseList with a list of shop entries whose prices and sale counts arrive as preformatted
 * description strings.
 */
package com.belvito.common.bean.factory

import com.belvito.common.bean.BaseList

class SpecialShopList : BaseList() {
    /**
     * Null rather than empty until assigned, so readers must handle both.
     */
    var list: MutableList<ShopListVo>? = null


    class ShopListVo {
        var isFreePostage: Boolean = false//是否为包邮产品
        var isSelfSupport: Boolean = false//是否属于自营产品
        var id: String = ""
        var name: String = ""
        var coverImage: String = ""
        var priceDes: String = ""
        var originalPriceDes: String = ""
        var pensionAmountDes: String = ""
        var saleCountDes: String = ""
    }
}
