/*
 * Wraps a single message string for a shop detail coupon, defaulting to empty.
 */
package com.belvito.common.bean

class ShopDetailCoupon {
    var message: String = ""
}
