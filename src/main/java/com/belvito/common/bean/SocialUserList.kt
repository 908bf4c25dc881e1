/*
 * Profile of one user in social lists, with counters, several 0/1 flags, an optional latest
 * moment, location and tags; nested classes hold the moment and the location.
 */
package com.belvito.common.bean

class SocialUserList {
    var id = ""
    var uId = ""
    var imId = ""
    var storeId:String = ""  //商铺ID
    /**
     * Age is kept as a string, unlike the integer counters below.
     */
    var age=""
    var avatar = ""
    var nickName = ""
    var shareUrl=""
    var sex = 0
    var fansCount=0
    var followsCount=0
    var fansGroupCount=0
    var giftsCount=0
    //用户等级
    var level = ""
    var levelImg = ""
    //1蓝v 0否
    var isBlueV = 0
    //1红v 0否
    var isRedV = 0
    //1会员 0否
    var vip = 0
    var remarkNickName/*消息备注昵称*/ = ""
    var personalSignature = ""/*个性签名*/
    //是否是粉丝  0否 1是
    var isFans = 0
    //是否关注  0否 1是
    var isFollow = 0
    //是否黑名单  0否 1是
    var isBlack = 0
    //是否被黑  0否 1是
    var isBeBlack = 0
    var likesCount=0
    var showNumber=""/*显示编号*/
    var isOnline:Boolean = false/*用户是否在线*/
    /**
     * momentDto, location and tags all start null, so callers must null-check them.
     */
    var momentDto: MomentDto?=null
    var status = 0
    var position = 0
    var isHaveStore:Boolean = false
    var recommendProductCount=0
    var welfareStatus:Int = 0    //0、未领取，1、已领取，2、不显示，3、不显示(权益等于0)
    var location: LocationVo?=null
    var tags:List<UserTagBean>? = null
    var roomId=""

    /**
     * Coordinates default to 0.0, so an unset location reads as latitude and longitude zero;
     * distance is text.
     */
    class LocationVo {
        var latitude = 0.0
        var longitude = 0.0
        var city = ""
        var province = ""
        var distance = ""
    }

    /**
     * Moment summary; the publish time is held both plain and formatted, each as a string.
     */
    class MomentDto {
        var type = 0
        var id = ""
        var content = ""
        var coverImage = ""
        var publishTime = ""
        var publishTimeFormat = ""
    }
}
