/*
 * Holds a user's profile, wallet, order-count and ranking data as mutable constructor properties,
 * each defaulted so that any subset can be supplied when an instance is built. Many properties are
 * open, so a subclass can override them. The three methods derive an admin flag and display
 * strings from admin_type, liang and xycode.
 */
package com.belvito.common.bean

import android.text.TextUtils

/**
 * Most text fields default to an empty string, but admin_type, level, lives, rank and both medal
 * fields default to "0". The liang, like, list and label fields default to null.
 */
open class UserInfoBean(var action: String = "", open var isattention: String = "" , var admin_type: String = "0", var agent_code_check_rule: String = "", var agent_code_url: String = "", var agent_switch: String = "",
                        var apply_num: String = "", open var avatar: String = "", open var avatar_thumb: String = "", var balance: String = "",
                        open var birthday: String = "", open var city: String = "", var coin: String = "", open var company: String = "",
                        open var consumption: String = "", var coupon_count: String = "", var exchange: String = "", var family_switch: String = "",
                        open var fans: String = "", var fans_count: Int = 0, var fans_count_url: String = "", open var follows: String = "",
                        open var id: String = "", var is_chat: Boolean = false, var is_salesman: String = "", var is_wx: Int = 0,
                        open var level: String = "0", open var level_anchor: String = "", open var level_anchor_img: String = "",
                        open var lever_img: String = "", var liang : Liang? = null, open var like: Any? = null,
                        var list: ListBean? = null, var live_mima_user: String = "", var lives: String = "0",
                        open var location: String = "", open var medal_blue: String = "0", open var medal_red: String = "0",
                        open var member_role: String = "", var mobile: String = "", var num_refund: String = "",
                        var num_wait_comment: String = "", var num_wait_deliver: String = "", var num_wait_pay: Int = 0, var num_wait_receive: Int = 0,
                        var paidprogram_switch: String = "", var profit: String = "", open var province: String = "", open var rank: String = "0",
                        open var service: String = "", open var service_click: Boolean = false, open var sex: String = "", var sex_thumb: String = "", var shop_switch: String = "",
                        open var signature: String = "", var user_is_recommend: String = "", var user_login: String = "", open var user_nicename: String = "",
                        var votes: String = "", open var votestotal: String = "", var wallet_balance: String = "", var wallet_balance_click: String = "",
                        var wallet_isshow: String = "", var wallet_pre: String = "", var wallet_pre_click: String = "", var wallet_xiuzuan: String = "",
                        var wallet_xiuzuan_click: String = "", var wallet_zhibo: String = "", var wallet_zhibo_click: String = "",open var xycode: String? = "",
                        var zhuli_auth: String = "", var label: List<ImpressBean>? = null) {

    // Returns true only when admin_type is exactly "1". An empty value or any other value gives
    // false.
    open fun isIsadmintype(): Boolean {
        return !TextUtils.isEmpty(admin_type) && "1" == admin_type
    }

    // Returns xycode when liang is null or when liang's name is "0". Otherwise it returns the name
    // after the "靓:" prefix, so a name of 8888 yields "靓:8888".
    open fun getLiangNameTip(): String? {
        if (null != liang) {
            // A null name becomes an empty string, which does not match "0", so it yields "靓:"
            // with nothing after it.
            val liangName = if (null == liang!!.name) "" else liang!!.name
            return if (TextUtils.equals("0", liangName)) {
                xycode
            } else "靓:$liangName"

        }
        return xycode
    }

    // Returns "0" when liang is null; otherwise it returns liang's name, which may itself be null.
    fun getGoodName(): String? {
        return if (null != liang) {
            if (null != liang) liang!!.name else null
        } else {
            "0"
        }
    }

}
