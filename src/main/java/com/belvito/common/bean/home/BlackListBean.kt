/*
 * Holds one blocked-user record as mutable string fields, each defaulting to empty.
 */
package com.belvito.common.bean.home

class BlackListBean {

    var uid: String = ""
    var touid: String = ""
    var add_time: String = ""
    var user_nicename: String = ""
    var avatar: String = ""
    var sex: String = ""

}
