/*
 * Holder for a user's status, heartbeat times and room id, all nullable strings.
 */
package com.belvito.common.bean.home

class UserStatusBean {
    var userId: String? = ""
    var status: String? = ""
    var lastHeartBeatTime: String? = ""
    var appLastHeartBeatTime: String? = ""
    var roomId: String? = ""
}
