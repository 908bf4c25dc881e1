package com.belvito.common.bean

/**
 * 推荐语聊房
 */
class PartyRecommend {
    /**
     * openRemind : 1     是否开启提醒1是0否
     * imRoomId : 19        语聊房id
     * id : 6               数据库id
     * announcement : 超可爱超可爱超可爱    公告
     * name : 超可爱         语聊房名称
     * themeId : 5          主题id
     * themeName : 超可爱2    主题名称
     * themeVersion : 8     主题版本
     * resourcePackage : upload/party/theme/20220401/624592ac2e2c54a5.zip    资源包
     * onLineCountDes :  在线:3人
     */
    var isOpenRemind = 0

    /**
     * id : 71
     * imId : 61
     * isHost : 0      //是否是房主 1是，0 否
     * isOnLine : 0    //是否在线1在线 0 离线
     */
    var participants: List<ParticipantList>? = null
    /**
     * The ids are kept as strings even though the sample payload shows numbers, so comparisons
     * elsewhere must be by string, not by number.
     */
    var id = ""
    var imRoomId = ""
    var name = ""
    var announcement = ""
    var themeId = ""
    var themeName = ""
    var themeVersion = ""
    var resourcePackage = ""
    var onLineCountDes = ""

    /**
     * Holds the same fields as PartyRoomInfo.Host, but the two are separate types and are not
     * interchangeable.
     */
    class ParticipantList {
        var id = ""
        var nickName = ""
        var avatar = ""//头像
        var imId = ""
        var isHost = 0
        var isOnLine = 0
    }
}
