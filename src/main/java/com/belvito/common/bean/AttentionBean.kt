/*
 * Follow list result with users, follow flag and total count.
 */
package com.belvito.common.bean

class AttentionBean {
    var list: List<UserInfoBean>? = null
    var isattent: String = "0" // 是否关注（0否 1是）
    var total:String = "0"
    var isadmin:String = ""
}
