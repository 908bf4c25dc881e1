package com.belvito.common.bean

/**
 * 添加好友
 */
class PartyRoomUserList {
    /**
     * check : true    是否选中
     * isHost : 0      //是否是房主 1是，0 否
     * isOnLine : 1    //是否在线1在线 0 离线
     * id : 49
     * imId : 39
     * avatar :
     */
    var check = false
    /**
     * Flags are 1 or 0 ints, not booleans: 1 means host or online, 0 means not.
     */
    var isHost = 0
    var isOnLine = 0
    var id = ""
    var nickName = ""
    var imId = ""
    var avatar = ""
}
