/*
 * A source-only string annotation whose @StringDef limits a marked String to the six order-source
 * codes below; lint checks this at compile time and nothing is enforced at runtime.
 */
package com.belvito.common.constants

import androidx.annotation.StringDef

/**
 * 订单来源类型
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    OrderType.USER_ORDER,
    OrderType.MERCHANT_ORDER,
    OrderType.GIFT_IN_KIND,
    OrderType.VIRTUAL_GIFT,
    OrderType.MEMBERSHIP_CARD,
    OrderType.ITEM_CARD
)
annotation class OrderType {
    /**
     * The codes are not in declaration order (USER_ORDER "15" comes before MERCHANT_ORDER "11"),
     * so compare against these constants rather than relying on order or numeric ranges.
     */
    companion object {
        /**
         * 用户订单。
         */
        const val USER_ORDER = "15"

        /**
         * 商户订单。
         */
        const val MERCHANT_ORDER = "11"

        /**
         * 实物礼品
         */
        const val GIFT_IN_KIND = "20"

        /**
         * 虚拟礼品
         */
        const val VIRTUAL_GIFT = "30"

        /**
         * 会员卡礼品
         */
        const val MEMBERSHIP_CARD = "50"

        /**
         * 项目卡
         */
        const val ITEM_CARD = "60"
    }
}
