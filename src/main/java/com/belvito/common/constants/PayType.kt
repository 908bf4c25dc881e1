/*
 * A source-only string annotation that lets lint restrict a marked String to the five
 * payment-method codes in its @StringDef; the values are ordinary String constants at runtime.
 */
package com.belvito.common.constants

import androidx.annotation.StringDef

/**
 * 支付方式
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(PayType.WECHAT, PayType.ALI, PayType.BALANCE, PayType.PENSION_CLOUD_QUICK_PASS, PayType.PENSION_ALI)
annotation class PayType {
    /**
     * WECHAT is "2" and ALI is "1", the reverse of their declaration order, and the codes skip "3"
     * and "4", so match on the constants, never on position.
     */
    companion object {
        /**
         * 微信支付
         */
        const val WECHAT = "2"

        /**
         * 支付宝支付
         */
        const val ALI = "1"

        /**
         * 余额支付
         */
        const val BALANCE = "5"
        /**
         * 养老金云闪付支付
         */
        const val PENSION_CLOUD_QUICK_PASS = "7"
        /**
         * 养老金支付宝支付
         */
        const val PENSION_ALI = "6"
    }
}
