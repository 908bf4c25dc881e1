/*
 * Holds one party room's details and a nullable host record; each other field defaults to an empty
 * string or zero, never null.
 */
package com.belvito.common.bean

class PartyRoomInfo {
    var isOpenRemind //是否开启提醒1是0否
            = 0

    /**
     * id : 13692
     * imId : 13682
     */
    var host: Host? = null
    var id = ""
    var imRoomId //19  房间id
            = ""
    var name //超可爱  房间名称
            = ""
    var announcement //公告
            = ""
    var themeId //5  主题id
            = ""
    var themeName //名称
            = ""
    var version //版本号
            = ""
    var resourcePackage //资源包
            = ""
    var onLineCountDes //在线人数
            = ""
    var shareUrl //分享url
            = ""

    /**
     * Host has the same fields as PartyRecommend.ParticipantList, so isHost and isOnLine appear
     * here too.
     */
    class Host {
        var id = ""
        var nickName = ""
        var avatar = ""
        var imId = ""
        var isHost = 0
        var isOnLine = 0
    }
}
