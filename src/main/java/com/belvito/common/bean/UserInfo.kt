/*
 * Mutable user profile holder in which sex is a numeric code defaulting to 0.
 */
package com.belvito.common.bean

class UserInfo {
    var nickName: String = ""
    var avatar: String = ""

    /**
     * 性别
     */
    var sex: Int = 0
    var birthday: String = ""
}
