package com.belvito.common.bean.home

class CanUsedCardBean {
    /**
     * Card the user already owns; stays null when nothing is assigned.
     */
    var itemCardOrder//用户拥有的体验卡
            : UserItemCardBean? = null
    var isHaveValidityItemCard//是否拥有
            = false
    var itemCard//体验卡
            : ItemCardBean? = null

    class ItemCardBean {
        var id: String? = ""
        var xiuDiamondCount: String? = "0" //原价钻石
        var validityDateDesc: String? = "" //有效期
        var description: String? = "" //描述
        var price: String? = "" //金额(后图标)
        var priceDes: String? = "" //金额(前图标)
        /**
         * Read as a numeric string, not an Int; defaults to "0", the ordinary experience card.
         */
        var itemCardType: String? = "0" //0=体验卡，1=超级体验卡
        var originalPriceDes: String? = "" //价格(后图标)
        var title: String? = "" //	标题
    }

    class UserItemCardBean {
        /*  id	订单id
            title	名称
            leftChance	剩余次数
            validityDateDesc	有效期
            description	描述
            */
        var xiuDiamondCount: String? = "" //可用的钻石
        var id: String? = ""
        var title: String? = ""
        /**
         * Kept as a string; defaults to "0" so an absent count reads as no chances left.
         */
        var leftChance: String? = "0"
        var validityDateDesc: String? = ""
        var description: String? = ""
    }
}
