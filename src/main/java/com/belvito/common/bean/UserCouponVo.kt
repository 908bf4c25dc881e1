/*
 * Serializable coupon record in which every field has a default, so a new instance holds no nulls.
 */
package com.belvito.common.bean

import java.io.Serializable

/**
 * 优惠券VO
 */
class UserCouponVo : Serializable {
    var id: String = ""
    var type: String = ""
    var amount: String = ""
    var remark: String = ""
    var expiryDateStart: String = ""
    /**
     * The Format fields are separate strings, and nothing here derives them from the raw dates.
     */
    var expiryDateStartFormat: String = ""
    var expiryDateEnd: String = ""
    var expiryDateEndFormat: String = ""

    //状态
    var status: Int = 0

    //选择使用
    var select: Boolean = false

    //是否展开显示详情
    var extend: Boolean = false
}
