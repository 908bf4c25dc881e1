/*
 * Integer type starting at 0, plus a nullable nested UserInfo holding six strings that default to
 * empty.
 */
package com.belvito.common.bean

class JPushMessage {
    var type = 0

    var userinfo: UserInfo? = null

    class UserInfo{
        var pt_id = ""
        var pt_name = ""
        var pt_user_name = ""
        var uid = ""
        var pull = ""
        var stream = ""
    }
}
