/*
 * Mutable record for party-room chat messages. One class carries the fields for text, gift, seat,
 * group-card and system messages, and @JvmField exposes each as a plain Java field without
 * getters. The companion holds string type names, while the type field is an Int, so nothing shown
 * here maps one to the other.
 */
package com.belvito.phonelive.party.ui.widget.msg

class MsgEntity {
    companion object {
        const val TYPE_PARTY_TEXT = "partyText"
        const val TYPE_VIRTUAL_GIFT = "virtualGift"
        const val TYPE_SYSTEM_NOTICE = "systemNotice" //系统通知
        const val TYPE_APPLY_SEAT = "applySeat" //申请上麦
        const val TYPE_INVITE_SEAT = "inviteSeat" //邀请上麦
        const val TYPE_KICK_ROOM = "kickRoom" //踢出房间
        const val TYPE_GROUP_CARD = "groupCard"    //点击群成员卡片
    }

    /**
     * Defaults to 0; the string constants above cannot be stored here directly.
     */
    @JvmField
    var type: Int = 0

    //房间号
    @JvmField
    var partyId: String? = null
    @JvmField
    var content: String? = null
    @JvmField
    var avatar: String? = null
    @JvmField
    var nickName: String? = null
    @JvmField
    var level: Int = 0
    @JvmField
    var userId: String? = null
    @JvmField
    var totalNum: Int = 0

    //群资料卡片字段
    @JvmField
    var groupID: String? = null
    @JvmField
    var groupName: String? = null
    @JvmField
    var groupAvatar: String? = null

    //本地自定义字段
    @JvmField
    var showEffects: Boolean = false//是否展示礼物动效
    /**
     * Non-null and empty by default, unlike most text fields here, as is giftId.
     */
    @JvmField
    var swf: String = ""//礼物动效图

    //送礼物
    @JvmField
    var giftNum: Int = 0
    @JvmField
    var giftId: String = ""
    @JvmField
    var giftName: String? = null
    @JvmField
    var giftIcon: String? = null
    @JvmField
    var giftType: Int = 0
    @JvmField
    var swftype: Int = 0
    @JvmField
    var swftime: Double = 0.0


    //自定义uiKit字段
    @JvmField
    var imId: String? = null
    @JvmField
    var targetImId: String? = null
    @JvmField
    var seatNumber: Int = 0
    @JvmField
    var targetUserId: String? = null
    @JvmField
    var targetNickName: String? = null
    @JvmField
    var shareUserID: String? = null
    @JvmField
    var isOwner: Boolean = false
    @JvmField
    var businessID: String? = null

}
