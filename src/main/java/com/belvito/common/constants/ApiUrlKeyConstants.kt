/*
 * Resolves the URL for each server endpoint the app calls, exposed as a read-only string property.
 * Every getter first asks its ApiUrlKey entry for a configured URL through getApiKey(). Only when
 * that comes back empty does it build a fallback by appending a fixed relative path to
 * Constants.BASE_URL. Nothing is cached: each read repeats the lookup, so a value that getApiKey()
 * starts returning later is picked up by the next read. Many templates still hold brace
 * placeholders such as {page}, {size}, {Id} or {matchId}, which the caller must replace before
 * sending a request.
 */
package com.belvito.common.constants

/**
 * A Kotlin object, so there is one shared instance. None of its properties has a backing field,
 * because each is declared with a custom getter and no initializer. The object therefore holds no
 * state of its own, and concurrent reads only touch ApiUrlKey and Constants.
 */
object ApiUrlKeyConstants {
    /**
     * 热聊
     */
    val apiSCRecommend: String
        get() = ApiUrlKey.XQTJLB.getApiKey().ifEmpty {
            // The ifEmpty lambda runs only when getApiKey() returns a zero-length string; a string
            // of spaces is not empty and would be returned unchanged. The concatenation inserts no
            // separator, so with a base B the result is B followed directly by "api/social/...",
            // and B has to end with a slash for the path to stay well formed. Both {page} and
            // {size} remain literal text; for page 2 and size 20 the caller turns
            // ".../{page}/{size}" into ".../2/20".
            Constants.BASE_URL +
                    "api/social/Moment/MomentListRecommend/{page}/{size}"
        }

    /**
     * Like every property here this is a getter, not a stored constant, so the key lookup happens
     * on each access. A caller that saves the string once keeps whatever value was current at that
     * moment.
     */
    val apiMatchWho: String
        get() = ApiUrlKey.MATCH_WHO.getApiKey().ifEmpty {
            // The template ends in {page}/{size}, the same pair used by most list endpoints in
            // this object, so one substitution routine can serve all of them.
            Constants.BASE_URL +
                    "api/social/user/matchs/{page}/{size}"
        }

    /**
     * A configured value from getApiKey() replaces the whole URL, host included, not just the
     * path. BASE_URL is added only in the fallback branch, so an override has to be a complete
     * address.
     */
    val apiSocialIndex: String
        get() = ApiUrlKey.SOCIAL_INDEX.getApiKey().ifEmpty {
            // Shares the "api/social/index" prefix with apiSocialIndexMessages and
            // apiIndexSetting, but each is looked up under its own key. Overriding one leaves the
            // others on their own configured or fallback value.
            Constants.BASE_URL +
                    "api/social/index"
        }

    val apiSocialIndexMessages: String
        get() = ApiUrlKey.SOCIAL_INDEX_MESSAGES.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/index/messages/{page}/{size}"
        }

    val apiRecommendUser: String
        get() = ApiUrlKey.SC_ATTENTION_RECOMMEND.getApiKey().ifEmpty {
            // The path ends in plural "recommends"; apiRecommendFate further down uses singular
            // "recommend" under the same "api/social/user/" prefix, so the two must not be
            // swapped.
            Constants.BASE_URL +
                    "api/social/user/recommends"
        }


    val apiHotDynamic: String
        get() = ApiUrlKey.HOT_DYNAMIC.getApiKey().ifEmpty {
            // Hot, follow, topic and video moment lists all sit under "api/social/Moment/" and
            // differ only in the last fixed segment before {page}/{size}.
            Constants.BASE_URL +
                    "api/social/Moment/MomentListHot/{page}/{size}"
        }

    val apiAttentionDynamic: String
        get() = ApiUrlKey.SC_ATTENTION_DYNAMIC.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/Moment/MomentListFollow/{page}/{size}"
        }

    val apiTopicDynamic: String
        get() = ApiUrlKey.TOPIC_DYNAMIC.getApiKey().ifEmpty {
            // The topic name is not part of this template; only {page} and {size} are placeholders
            // here, unlike apiTopicDetail, which carries {TopicName} in its path.
            Constants.BASE_URL +
                    "api/social/Moment/MomentListByTopicName/{page}/{size}"
        }

    val apiMainTopic: String
        get() = ApiUrlKey.MAIN_TOPIC.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/Topic/TopicList/{page}/{size}"
        }

    val apiTagCategory: String
        get() = ApiUrlKey.TAG_CATEGORY.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/tag/tags"
        }

    val apiUpdateTag: String
        get() = ApiUrlKey.UPDATE_TAG.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/user/tags/update"
        }

    val apiStartMatch: String
        get() = ApiUrlKey.START_MATCH.getApiKey().ifEmpty {
            // Start and cancel use bare paths with nothing to substitute. The match report
            // endpoints below each carry a {matchId} placeholder instead.
            Constants.BASE_URL +
                    "api/social/match/startMatch"
        }

    val apiCancelMatch: String
        get() = ApiUrlKey.CANCEL_MATCH.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/match/cancelMatch"
        }

    val apiPollingMatch: String
        get() = ApiUrlKey.POLLING_MATCH.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/match/getMatchSuccessUser"
        }

    val apiReportMatchSuccess: String
        get() = ApiUrlKey.REPORT_MATCH_SUCCESS.getApiKey().ifEmpty {
            // {matchId} is matched as literal text with this exact casing. A substitution that
            // looks for another spelling leaves the braces in the URL that is sent.
            Constants.BASE_URL +
                    "api/social/match/matchSuccess/{matchId}"
        }

    val apiReportMatchFailure: String
        get() = ApiUrlKey.REPORT_MATCH_FAILURE.getApiKey().ifEmpty {
            // Same shape as apiReportMatchSuccess and apiReportMatchEnd, differing only in the
            // segment before {matchId}. For match id 15 the fallback ends in "matchFailure/15".
            Constants.BASE_URL +
                    "api/social/match/matchFailure/{matchId}"
        }

    val apiReportMatchEnd: String
        get() = ApiUrlKey.REPORT_MATCH_END.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/match/matchEnd/{matchId}"
        }

    val apiStartCallUserInfo: String
        get() = ApiUrlKey.START_CALL_USER_INFO.getApiKey().ifEmpty {
            // Holds two placeholders, {matchId} and {IMId}, and both must be replaced.
            // apiMatchUserInfo has the same two placeholders and differs only in "getLaunchUser"
            // versus "getMatchUser".
            Constants.BASE_URL +
                    "api/social/match/getLaunchUser/{matchId}/{IMId}"
        }

    /**
     * 语聊
     */

    val apiPartyRecommend: String
        get() = ApiUrlKey.PARTY_RECOMMEND_LIST.getApiKey().ifEmpty {
            // Plural "recommends" here versus singular "recommend" in apiPartyRecommendNotify: the
            // paths differ by one letter and are read through different keys.
            Constants.BASE_URL +
                    "api/social/partyRoom/recommends"
        }

    /**
     * 语聊推荐房间通知
     */
    val apiPartyRecommendNotify: String
        get() = ApiUrlKey.PARTY_RECOMMEND.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/recommend"
        }

    val apiPartyHot: String
        get() = ApiUrlKey.PARTY_HOT_LIST.getApiKey().ifEmpty {
            // Hot, latest and search party lists share the "api/social/partyRoom/" prefix and the
            // {page}/{size} pair, so a caller can switch list type by choosing the property alone.
            Constants.BASE_URL +
                    "api/social/partyRoom/hot/{page}/{size}"
        }

    val apiPartyNewest: String
        get() = ApiUrlKey.PARTY_NEWEST_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/latest/{page}/{size}"
        }

    val apiPartySearch: String
        get() = ApiUrlKey.PARTY_SEARCH_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/search/{page}/{size}"
        }

    val apiVideoList: String
        get() = ApiUrlKey.VIDEO_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/Moment/MomentListVideo/{page}/{size}"
        }

    //附近
    val apiHomeNearby: String
        get() = ApiUrlKey.HOME_NEARBY.getApiKey().ifEmpty {
            // Nearby strangers and the plain strangers list below differ only by the "nearby"
            // segment inserted before the paging placeholders.
            Constants.BASE_URL +
                    "api/social/user/strangers/nearby/{page}/{size}"
        }

    //官方推荐
    val apiSocialIndexUserList: String
        get() = ApiUrlKey.SOCIAL_INDEX_USER_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/user/strangers/{page}/{size}"
        }

    //用户卡片
    val apiSocialUserCard: String
        get() = ApiUrlKey.SOCIAL_USER_CARD.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/user/Card"
        }

    //更新用户经纬度
    val apiSocialUpdateUserLocation: String
        get() = ApiUrlKey.SOCIAL_UPDATE_USER_LOCATION.getApiKey().ifEmpty {
            // No placeholder; the fallback string is complete as returned.
            Constants.BASE_URL +
                    "api/social/user/updateUserLocation"
        }

    //我的聊天房
    val apiSocialHostPartyRoomInfo: String
        get() = ApiUrlKey.SOCIAL_HOST_PARTY_ROOM.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/hostPartyRoom"
        }


    val apiPartyThemes: String
        get() = ApiUrlKey.PARTY_THEMES.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyTheme/partyThemes"
        }

    val apiPartyRandom: String
        get() = ApiUrlKey.PARTY_RANDOM.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/getRandom"
        }

    val apiPartyCreate: String
        get() = ApiUrlKey.PARTY_CREATE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/create"
        }

    val apiPartyClose: String
        get() = ApiUrlKey.PARTY_CLOSE.getApiKey().ifEmpty {
            // The placeholder is spelled {Id} with a capital I. apiFactoryDeleteOder and
            // apiFactoryReceivedOder use lowercase {id}, so a replacement written for one spelling
            // does not fill the other.
            Constants.BASE_URL +
                    "api/social/partyRoom/close/{Id}"
        }

    val apiPartyEnterCheck: String
        get() = ApiUrlKey.PARTY_ENTER_CHECK.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/enterCheck"
        }

    val apiPartyEnter: String
        get() = ApiUrlKey.PARTY_ENTER.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/enter"
        }

    val apiPartyExit: String
        get() = ApiUrlKey.PARTY_EXIT.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/exit"
        }

    val apiPartyKicking: String
        get() = ApiUrlKey.PARTY_KICKING.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/kicking"
        }

    val apiPartyRoomInfo: String
        get() = ApiUrlKey.PARTY_ROOM_INFO.getApiKey().ifEmpty {
            // The room id is the whole last segment after "partyRoom/", so for Id 42 the fallback
            // ends in "partyRoom/42".
            Constants.BASE_URL +
                    "api/social/partyRoom/{Id}"
        }

    val apiPartyUserList: String
        get() = ApiUrlKey.PARTY_GET_PARTICIPATE.getApiKey()
            .ifEmpty {
                // Three placeholders in the order {Id}/{page}/{size}. For room 7, page 1 and size
                // 20 the fallback becomes ".../getParticipate/7/1/20".
                Constants.BASE_URL +
                        "api/social/partyRoom/getParticipate/{Id}/{page}/{size}"
            }

    val apiPartyChangeAnnouncement: String
        get() = ApiUrlKey.PARTY_CHANGE_ANNOUNCEMENT.getApiKey()
            .ifEmpty {
                Constants.BASE_URL +
                        "api/social/partyRoom/changeAnnouncement"
            }

    val apiPartyGetAnnouncement: String
        get() = ApiUrlKey.PARTY_GET_ANNOUNCEMENT.getApiKey()
            .ifEmpty {
                // Reading the announcement takes the room id in the path. Changing it, through
                // apiPartyChangeAnnouncement above, uses a bare path with no placeholder.
                Constants.BASE_URL +
                        "api/social/partyRoom/getAnnouncement/{Id}"
            }

    val apiPartyOpenNotify: String
        get() = ApiUrlKey.PARTY_OPEN_NOTIFY.getApiKey().ifEmpty {
            // Opening and closing the reminder use the same {userId} placeholder and differ only
            // in the "open" or "close" segment before it.
            Constants.BASE_URL +
                    "api/social/partyRemind/open/{userId}"
        }

    val apiPartyCloseNotify: String
        get() = ApiUrlKey.PARTY_CLOSE_NOTIFY.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRemind/close/{userId}"
        }

    /**
     * 语音匹配用户详情
     */
    val apiMatchUserInfo: String
        get() = ApiUrlKey.MATCH_USER_INFO.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/match/getMatchUser/{matchId}/{IMId}"
        }

    /**
     * 话题详情
     */
    val apiTopicDetail: String
        get() = ApiUrlKey.TOPIC_DETAIL.getApiKey().ifEmpty {
            // The topic name is pasted into the path as-is. Nothing in this getter encodes it, so
            // any encoding of spaces or other characters is left to the caller.
            Constants.BASE_URL +
                    "api/social/Topic/TopicDetail/{TopicName}"
        }

    /**
     * 开聊接口
     */
    val apiOpenChatFrame: String
        get() = ApiUrlKey.SOCIAL_OPEN_CHAT_FRAME.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/interact/openChatFrame"
        }

    //我的礼物
    val apiMyGift: String
        get() = ApiUrlKey.MY_GIFT.getApiKey().ifEmpty {
            // Fallback paths keep the casing written here: this one and apiBagList use
            // "api/Order/", while most order endpoints use "api/order/".
            Constants.BASE_URL +
                    "api/Order/Gift/GiftList/{page}/{size}"
        }

    //用户资料是否完善
    val apiIsComplete: String
        get() = ApiUrlKey.PARTY_IS_COMPLETE.getApiKey().ifEmpty {
            // The key comes from the PARTY_ group of ApiUrlKey names, but the fallback points into
            // "api/account/basic/". The two are linked only by this getter.
            Constants.BASE_URL +
                    "api/account/basic/IsComplete"
        }

    //编辑用户资料
    val apiUserEdit: String
        get() = ApiUrlKey.PARTY_USER_EDIT.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/account/basic/UserEdit"
        }

    //获取默认昵称
    val apiDefaultNickname: String
        get() = ApiUrlKey.PARTY_GET_DEFAULT_NICK.getApiKey()
            .ifEmpty {
                Constants.BASE_URL +
                        "api/account/basic/GetDefaultNickBySex"
            }

    //礼物列表
    val apiPartyGiftList: String
        get() = ApiUrlKey.SOCIAL_GIFT_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyTheme/gifts"
        }

    val apiIMGiftList: String
        get() = ApiUrlKey.IM_GIFT_LIST.getApiKey().ifEmpty {
            // The blank line inside the lambda does not change the value; the lambda's result is
            // the concatenated string.
            Constants.BASE_URL +
                    "api/catalog/gift/IM"

        }

    /**
     * 更新消息数
     */
    val apiUpdateMsgCount: String
        get() = ApiUrlKey.SOCIAL_UPDATE_MSG_COUNT.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/partyRoom/updateMsgCount"
        }

    /**
     * 支付礼物
     */
    val apiVirtualPay: String
        get() = ApiUrlKey.PAY_GIFT_VIRTUAL_PAY.getApiKey().ifEmpty {
            // Shares the "api/pay/itemCard/" prefix with apiBuyVip ("vipPay") and apiBuyItemCard
            // ("appPay"), each read through its own key.
            Constants.BASE_URL +
                    "api/pay/itemCard/virtualPay"
        }

    val apiRealGiftCategory:String
        get() = ApiUrlKey.REAL_GIFT_CATEGORY_LIST.getApiKey().ifEmpty {
            // Declared without a space before the type; this is the same String property form as
            // the rest.
            Constants.BASE_URL +
                    "api/catalog/category/categorys"
        }

    val apiBagList: String
        get() = ApiUrlKey.ORDER_BAG_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/Order/Bag/BagList/{page}/{size}"
        }

    /**
     * 商城礼物Like列表
     */
    val apiTaLikeList: String
        get() = ApiUrlKey.REAL_GIFT_LIST_LIKES.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/gift/taLikes/{page}/{size}"
        }

    /**
     * 商城礼物推荐列表
     */
    val apiRealRecommendList: String
        get() = ApiUrlKey.REAL_GIFT_LIST_RECOMMENDS.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/gift/recommends/{page}/{size}"
        }

    /**
     * 商城礼物默认列表
     */
    val apiRealGiftList: String
        get() = ApiUrlKey.REAL_GIFT_LIST_GIFTS.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/gift/gifts/{page}/{size}"
        }

    /**
     * 礼物详情
     */
    val apiGiftDetail: String
        get() = ApiUrlKey.GIFT_DETAIL.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/gift/{Id}"
        }

    /**
     * 会员中心
     */
    val apiItemCard: String
        get() = ApiUrlKey.ITEM_CARD.getApiKey().ifEmpty {
            // apiItemCard, apiCanUsedItemCard and apiQueryVipPayStatus all sit under
            // "api/order/itemCardOrder/". Only this one is paged; the other two take a single path
            // value.
            Constants.BASE_URL +
                    "api/order/itemCardOrder/{page}/{size}"
        }

    val apiBuyMember: String
        get() = ApiUrlKey.BUY_MEMBER.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/vipItem/vipBuy"
        }

    /**
     * 打招呼
     */
    val apiGreet: String
        get() = ApiUrlKey.GREET.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/interact/greet"
        }

    /**
     * 点赞
     */
    val apiGiftLike: String
        get() = ApiUrlKey.GIFT_LIKE.getApiKey().ifEmpty {
            // Liking a gift uses the same {Id} placeholder as apiGiftDetail, under
            // "api/catalog/gift/"; for gift 9 the fallback ends in "like/9".
            Constants.BASE_URL +
                    "api/catalog/gift/like/{Id}"
        }

    val apiDynamicUnreadNum: String
        get() = ApiUrlKey.DYNAMIC_UNREAD_NUM.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/Moment/MomentNotReadQty"
        }

    /**
     * 购买Vip
     */
    val apiBuyVip: String
        get() = ApiUrlKey.BUY_VIP.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/pay/itemCard/vipPay"
        }

    /**
     * 购买付费道具
     */
    val apiBuyItemCard: String
        get() = ApiUrlKey.BUY_ITEM_CARD.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/pay/itemCard/appPay"
        }

    /**
     * 查看可用道具卡
     */
    val apiCanUsedItemCard: String
        get() = ApiUrlKey.CAN_USED_ITEM_CARD.getApiKey().ifEmpty {
            // {itemCardType} is the only placeholder, so for a card type value T the fallback ends
            // in "validity/T".
            Constants.BASE_URL +
                    "api/order/itemCardOrder/validity/{itemCardType}"
        }

    val apiUserStatus: String
        get() = ApiUrlKey.GET_USER_STATUS.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/account/basic/GetStatus"
        }

    /**
     * 系统推荐
     */
    val apiSystemRecommendUser: String
        get() = ApiUrlKey.SYSTEM_RECOMMEND.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/match/getSysRecommendMatch"
        }

    val apiQueryVipPayStatus: String
        get() = ApiUrlKey.QUERY_VIP_PAY_STATUS.getApiKey().ifEmpty {
            // Payment status is looked up by order id in the path.
            Constants.BASE_URL +
                    "api/order/itemCardOrder/membershipCardOrderIsPay/{Id}"
        }

    /**
     * 查询Vip购买情况
     */
    val apiQueryVipStatus: String
        get() = ApiUrlKey.QUERY_VIP_STATUS.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/account/basic/IsVip"
        }

    /**
     * 退出挽留
     */
    val apiQuitToStay: String
        get() = ApiUrlKey.QUIT_TO_STAY.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/user/detainer"
        }

    /**
     * 广告验证
     */
    val apiADVerify: String
        get() = ApiUrlKey.AD_VERIFY.getApiKey().ifEmpty {
            // This captcha endpoint lives under "api/pangolin/" and uses "GetCaptcha".
            // apiGetVerifyCode further down uses "api/identify/getCaptcha", a separate path under
            // a separate key.
            Constants.BASE_URL +
                    "api/pangolin/GetCaptcha"
        }

    /**
     * 系统推荐缘分
     */
    val apiRecommendFate: String
        get() = ApiUrlKey.SYSTEM_RECOMMEND_FATE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/user/recommend"
        }

    /**
     * 今日缘分
     */
    val apiTodayFate: String
        get() = ApiUrlKey.TODAY_FATE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/user/lucks"
        }

    /**
     * 上线通知
     */
    val apiOnlineNotice: String
        get() = ApiUrlKey.ONLINE_NOTICE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/message/onlinehints"
        }

    /**
     * H5任务接口
     */
    val apiH5AD: String
        get() = ApiUrlKey.H5_AD.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/userTask"
        }

    //region 魔法

    val apiFactoryHome: String
        get() = ApiUrlKey.CATALOG_FACTORY_HOME.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/factory/factoryScanIndex"
        }

    val apiFactoryShopList: String
        get() = ApiUrlKey.CATALOG_FACTORY_SHOP_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/factory/skus/{page}/{size}"
        }

    val apiFactoryNearbyStoreList: String
        get() = ApiUrlKey.NEARBY_STORE_LIST.getApiKey().ifEmpty {
            // Nearby store list and nearby store shop list end in the same
            // "StoreList/{page}/{size}". They differ only in the service segment, "account" here
            // versus "catalog" in the next property.
            Constants.BASE_URL +
                    "api/account/store/StoreList/{page}/{size}"
        }

    val apiFactoryNearbyStoreShopList: String
        get() = ApiUrlKey.NEARBY_STORE_LIST_SHOP.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/store/StoreList/{page}/{size}"
        }

    val apiFactoryDetail: String
        get() = ApiUrlKey.CATALOG_FACTORY_DETAIL.getApiKey().ifEmpty {
            // Scanning a SKU uses "api/catalog/factory/skuScan" without placeholders, so any scan
            // value has to travel outside the path.
            Constants.BASE_URL +
                    "api/catalog/factory/skuScan"
        }

    val apiFactoryShopDetail: String
        get() = ApiUrlKey.CATALOG_PRODUCT_DETAIL.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/product/detail"
        }


    val apiFactoryScan: String
        get() = ApiUrlKey.CATALOG_FACTORY_SCAN.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/factory/scan"
        }

    val apiFactoryDelete: String
        get() = ApiUrlKey.CATALOG_FACTORY_DELETE_CODE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/factory/deleteSkuObj"
        }

    val apiFactorySealBox: String
        get() = ApiUrlKey.CATALOG_FACTORY_SEAL_BOX.getApiKey().ifEmpty {
            // Delete and seal-box calls are bare paths under "api/catalog/factory/", each with its
            // own override key.
            Constants.BASE_URL +
                    "api/catalog/factory/sealContainer"
        }

    /**
     * 商参专用专题列表
     */
    val apiSpecialList: String
        get() = ApiUrlKey.CATALOG_HOME_SPECIAL_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/category/specials"
        }

    /**
     * 商参专用专题详情
     */
    val apiSpecialDetail: String
        get() = ApiUrlKey.CATALOG_HOME_SPECIAL_DETAIL.getApiKey().ifEmpty {
            // The detail endpoint takes {Id}, while the special list above and the special product
            // list below take nothing or {page}/{size}.
            Constants.BASE_URL +
                    "api/catalog/category/detail/{Id}"
        }

    /**
     * 商参专用专题商品列表
     */
    val apiSpecialShopList: String
        get() = ApiUrlKey.CATALOG_HOME_SPECIAL_SHOP_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/catalog/product/special/{page}/{size}"
        }

    /**
     * 积分确认
     */
    val apiUserOrderIncentiveConfirm: String
        get() = ApiUrlKey.ORDER_USER_ORDER_INCENTIVE_CONFIRM.getApiKey()
            .ifEmpty {
                // The incentive, consumption and online-exchange groups each come as an Add and a
                // Confirm endpoint under "api/order/UserOrder/". Each of the six has a separate
                // key, so overriding Add does not move its Confirm counterpart.
                Constants.BASE_URL +
                        "api/order/UserOrder/UserOrderIncentiveConfirm"
            }

    /**
     * 消费确认
     */
    val apiUserOrderConsumptionConfirm: String
        get() = ApiUrlKey.ORDER_USER_ORDER_CONSUMPTION_CONFIRM.getApiKey()
            .ifEmpty {
                Constants.BASE_URL +
                        "api/order/UserOrder/UserOrderConsumptionConfirm"
            }

    /**
     * 消费添加
     */
    val apiUserOrderConsumptionAdd: String
        get() = ApiUrlKey.ORDER_USER_ORDER_CONSUMPTION_ADD.getApiKey()
            .ifEmpty {
                Constants.BASE_URL +
                        "api/order/UserOrder/UserOrderConsumptionAdd"
            }

    /**
     * 积分兑换确认
     */
    val apiUserOrderExchangeOnlineConfirm: String
        get() = ApiUrlKey.ORDER_USER_ORDER_EXCHANGE_ONLINE_CONFIRM.getApiKey()
            .ifEmpty {
                Constants.BASE_URL +
                        "api/order/UserOrder/UserOrderExchangeOnlineConfirm"
            }

    /**
     * 积分兑换添加
     */
    val apiUserOrderExchangeOnlineAdd: String
        get() = ApiUrlKey.ORDER_USER_ORDER_EXCHANGE_ONLINE_ADD.getApiKey()
            .ifEmpty {
                Constants.BASE_URL +
                        "api/order/UserOrder/UserOrderExchangeOnlineAdd"
            }

    /**
     * 积分添加
     */
    val apiUserOrderIncentiveAdd: String
        get() = ApiUrlKey.ORDER_USER_ORDER_INCENTIVE_ADD.getApiKey()
            .ifEmpty {
                Constants.BASE_URL +
                        "api/order/UserOrder/UserOrderIncentiveAdd"
            }

    /**
     * 用户优惠券列表
     */
    val apiUserCouponList: String
        get() = ApiUrlKey.USER_COUPON_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserCouponList"
        }


    /**
     * 用户优惠券选中
     */
    val apiUserCouponSelect: String
        get() = ApiUrlKey.USER_COUPON_SELECT.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserCouponSelect"
        }

    /**
     * 工厂订单详情
     */
    val apiFactoryOrderDetail: String
        get() = ApiUrlKey.FACTORY_ORDER_DETAIL.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderDetail"
        }

    /**
     * 工厂订单列表
     */
    val apiFactoryOrderList: String
        get() = ApiUrlKey.FACTORY_ORDER_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderList/{page}/{size}"
        }

    /**
     * 扫码核销中的扫描核销码
     */
    val apiScanWriteOffCode: String
        get() = ApiUrlKey.FACTORY_SCAN_WRITE_OFF_CODE.getApiKey().ifEmpty {
            // The three write-off steps below are separate fixed paths: verify detail by order
            // number, barcode verify and exchange verify. None holds a placeholder.
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderVerifyDetailByUserOrderNo"
        }

    /**
     * 扫码核销中的扫描物品核销码
     */
    val apiScanGoodsCode: String
        get() = ApiUrlKey.FACTORY_SCAN_GOODS_CODE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderStoreExchangeBarCodeVerify"
        }

    /**
     * 扫码核销中的确认核销
     */
    val apiConfirmWriteOff: String
        get() = ApiUrlKey.FACTORY_CONFIRM_WRITE_OFF.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderStoreExchangeVerify"
        }

    /**
     * 商家订单收银台获取物品
     */
    val apiCheckoutGoodsDetail: String
        get() = ApiUrlKey.CHECKOUT_GOODS_DETAIL.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderExchangeOfflineDetail"
        }

    /**
     * 商家订单收银台开始核销物品彩码
     */
    val apiCheckoutAddGoods: String
        get() = ApiUrlKey.CHECKOUT_ADD_GOODS.getApiKey().ifEmpty {
            // Adding and deleting a barcode differ only in the final "Add" or "Delete" of
            // "UserOrderExchangeOfflineBarCode...".
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderExchangeOfflineBarCodeAdd"
        }

    /**
     * 商家订单收银台删除物品彩码
     */
    val apiCheckoutDeleteGoods: String
        get() = ApiUrlKey.CHECKOUT_DELETE_GOODS.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderExchangeOfflineBarCodeDelete"
        }

    /**
     * 商家订单收银台创建订单
     */
    val apiMerchantCreateOrder: String
        get() = ApiUrlKey.CHECKOUT_MERCHANT_CREATE_ORDER.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderExchangeOfflineAdd"
        }

    /**
     * 商家订单收银台通过用户订单扫码获取订单信息
     */
    val apiOrderInfoByScanCode: String
        get() = ApiUrlKey.ORDER_INFO_BY_SCAN_CODE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderExchangeOfflineScan"
        }

    /**
     * 店铺信息
     */
    val apiFactoryShopInfo: String
        get() = ApiUrlKey.FACTORY_SHOP_INFO.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/account/store/StoreHome"
        }

    /**
     * 工厂订单扫码支付
     */
    val apiFactoryOrderScanPay: String
        get() = ApiUrlKey.FACTORY_ORDER_SCAN_PAY.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderExchangeOfflinePay"
        }

    /**
     * 工厂订单支付
     */
    val apiFactoryOrderPay: String
        get() = ApiUrlKey.FACTORY_ORDER_PAY.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderPay"
        }

    /**
     * 工厂订单余额支付
     */
    val apiFactoryPay: String
        get() = ApiUrlKey.FACTORY_ORDER_PAY_BALANCE.getApiKey().ifEmpty {
            // The balance payment here goes to "api/pay/trade/balancepay". apiBalancePay uses
            // "api/account/balance/balancePay", a different service and casing under a different
            // key.
            Constants.BASE_URL +
                    "api/pay/trade/balancepay"
        }

    /**
     * 道网支付
     */
    val apiDaoNetPay: String
        get() = ApiUrlKey.DAO_NET_PAY.getApiKey().ifEmpty {
            // Prepare and verify both sit under "api/pay/trade/" and differ only in the last
            // segment.
            Constants.BASE_URL +
                    "api/pay/trade/prepare"
        }

    /**
     * 道网支付校验
     */
    val apiDaoNetPayVerify: String
        get() = ApiUrlKey.DAO_NET_PAY_VERIFY.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/pay/trade/verify"
        }

    /**
     * 退货原因列表
     */
    val apiReasonReturnList: String
        get() = ApiUrlKey.AFTER_SALES_REASONS_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/reasons"
        }


    /**
     * 申请售后获取商品列表
     */
    val apiAfterSalesOrderGoodsList: String
        get() = ApiUrlKey.AFTER_SALES_ORDER_ITEM.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/orderItems"
        }

    /**
     * 申请售后
     */
    val apiApplyAfterSales: String
        get() = ApiUrlKey.AFTER_SALES_ORDER_APPLY.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/apply"
        }

    /**
     * 售后信息详情
     */
    val apiAfterSalesDetail: String
        get() = ApiUrlKey.AFTER_SALES_ORDER_DETAIL.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/detail"
        }

    /**
     * 退货方式
     */
    val apiReturnMethod: String
        get() = ApiUrlKey.AFTER_SALES_RETURN_METHOD.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/setReturnMethod"
        }

    /**
     * 用户与商家沟通记录
     */
    val apiAppendNegotiationRecord: String
        get() = ApiUrlKey.AFTER_SALES_ORDER_CONFER.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/confer"
        }

    /**
     * 取消申请
     */
    val apiCancelApply: String
        get() = ApiUrlKey.AFTER_SALES_ORDER_CANCEL.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/cancel"
        }

    /**
     * 用户售后列表
     */
    val apiAfterSalesList: String
        get() = ApiUrlKey.AFTER_SALES_ORDER_LIST.getApiKey().ifEmpty {
            // The user list and the store list, apiAfterSalesListForStore, share the paging pair
            // and differ in "list" versus "listForStore".
            Constants.BASE_URL +
                    "api/order/aftersales/list/{page}/{size}"
        }

    /**
     * 商家售后列表
     */
    val apiAfterSalesListForStore: String
        get() = ApiUrlKey.AFTER_SALES_ORDER_LIST_FOR_STORE.getApiKey()
            .ifEmpty {
                Constants.BASE_URL +
                        "api/order/aftersales/listForStore/{page}/{size}"
            }

    /**
     * 用户订单-》关闭订单
     */
    val apiCheckoutCloseOrder: String
        get() = ApiUrlKey.CHECKOUT_CLOSE_ORDER.getApiKey().ifEmpty {
            // Close, user cancel and store cancel are three distinct paths ending in
            // "...CloseByUserOrderNo", "...CancelByUser" and "...CancelByStore". Picking the wrong
            // property targets a different endpoint with no error raised here.
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderCloseByUserOrderNo"
        }

    /**
     * 用户扫码-》取消订单
     */
    val apiUserScanCodeCancelOrder: String
        get() = ApiUrlKey.CHECKOUT_CANCEL_ORDER_USER.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderCancelByUser"
        }

    /**
     * 商家扫码-》取消订单
     */
    val apiCheckoutCancelOrder: String
        get() = ApiUrlKey.CHECKOUT_CANCEL_ORDER_STORE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderCancelByStore"
        }

    /**
     * 查看用户支付状态
     */
    val apiQueryCheckoutUserPayStatus: String
        get() = ApiUrlKey.CHECKOUT_QUERY_CHECKOUT_PAY_STATUS.getApiKey()
            .ifEmpty {
                // The key name, the property name and the path each use different wording. The
                // string returned is whatever the key or fallback yields, whatever the property
                // name suggests.
                Constants.BASE_URL +
                        "api/order/UserOrder/GetUserOrderCartStatusByUserOrderNo"
            }

    /**
     * 用户支付成功订单详情
     */
    val apiUserPaySuccessDetail: String
        get() = ApiUrlKey.CHECKOUT_SUCCESS_ORDER_INFO.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/UserOrderDetailByUserOrderNo"
        }

    /**
     * 验证码获取
     */
    val apiGetVerifyCode: String
        get() = ApiUrlKey.IDENTIFY_GET_CAPTCHA.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/identify/getCaptcha"
        }

    /**
     * 余额支付
     */
    val apiBalancePay: String
        get() = ApiUrlKey.ACCOUNT_BALANCE_PAY.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/account/balance/balancePay"
        }

    /**
     * 设置支付密码
     */
    val apiSetPassword: String
        get() = ApiUrlKey.ACCOUNT_SET_PASSWORD.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/account/balance/setPassword"
        }

    /**
     * 商家取货签收
     */
    val apiBossSign: String
        get() = ApiUrlKey.ORDER_AFTER_SALES_RECEIVE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/receive"
        }

    /**
     * 商家拒绝退货申请
     */
    val apiBossReject: String
        get() = ApiUrlKey.ORDER_AFTER_SALES_REJECT.getApiKey().ifEmpty {
            // The store's after-sales actions receive, reject, approve and notReceived are four
            // bare paths under "api/order/aftersales/", each with its own key.
            Constants.BASE_URL +
                    "api/order/aftersales/reject"
        }

    /**
     * 商家同意售后申请
     */
    val apiBossApprove: String
        get() = ApiUrlKey.ORDER_AFTER_SALES_APPROVE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/approve"
        }

    /**
     * 商家确认未收货
     */
    val apiBossNotReceived: String
        get() = ApiUrlKey.ORDER_AFTER_SALES_NOT_RECEIVED.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/notReceived"
        }

    /**
     * 当前商厂收取信息
     */
    val apiStoreAddressList: String
        get() = ApiUrlKey.ACCOUNT_STORE_RETURN_ADDRESSES.getApiKey().ifEmpty {
            // Return addresses come from two paths that differ only in "store" versus "shop" under
            // "api/account/".
            Constants.BASE_URL +
                    "api/account/store/returnAddresses"
        }

    /**
     * 当前商家设置信息
     */
    val apiBossAddressList: String
        get() = ApiUrlKey.ACCOUNT_SHOP_RETURN_ADDRESSES.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/account/shop/returnAddresses"
        }

    /**
     * 商家确认物品核销码
     */
    val apiScanAtStore: String
        get() = ApiUrlKey.ORDER_AFTER_SALES_SCAN_AT_STORE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/scan"
        }

    /**
     * 首页列表筛选设置
     */
    val apiIndexSetting: String
        get() = ApiUrlKey.SOCIAL_INDEX_SETTING.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/social/index/setting"
        }

    /**
     * 线下退货
     */
    val apiReturnAtStore: String
        get() = ApiUrlKey.ORDER_AFTER_SALES_RETURN_AT_STORE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/aftersales/returnAtStore"
        }

    /**
     * 养老卡消费记录
     */
    val apiPensionCardRecord: String
        get() = ApiUrlKey.PENSION_CARD_RECORD.getApiKey().ifEmpty {
            // Paged under "api/account/basic/", while the card holder list below has no paging
            // placeholders.
            Constants.BASE_URL +
                    "api/account/basic/GetConsumptionList/{page}/{size}"
        }

    /**
     * 我的养老卡
     */
    val apiPensionCardCardHolder: String
        get() = ApiUrlKey.PENSION_CARD_CARD_HOLDER.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/account/basic/GetCardList"
        }

    /**
     * 进销存订单类型
     */
    val apiCollectionFlowType: String
        get() = ApiUrlKey.COLLECTION_FLOW_TYPE.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/GetOrderTypeList"
        }

    /**
     * 进销存订单列表
     */
    val apiCollectionFlowList: String
        get() = ApiUrlKey.COLLECTION_FLOW_LIST.getApiKey().ifEmpty {
            // Order type list and order total are bare paths; only this list carries
            // {page}/{size}.
            Constants.BASE_URL +
                    "api/order/UserOrder/StoreOrderLists/{page}/{size}"
        }

    /**
     * 进销存总信息
     */
    val apiCollectionFlowInfo: String
        get() = ApiUrlKey.COLLECTION_FLOW_INFO.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/order/UserOrder/StoreOrderTotal"
        }

    /**
     * 增加用户行为
     */
    val apiUserActionAdd: String
        get() = ApiUrlKey.USER_ACTION_ADD.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/account/UserAction/UserActionAdd"
        }

    //region 学习员工

    //学习员工主页
    val apiStudyHome: String
        get() = ApiUrlKey.STUDY_HOME.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/learn/userHome"
        }

    //会员证书列表
    val apiCertificateList: String
        get() = ApiUrlKey.STUDY_CERTIFICATE_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/learn/certificateList/{page}/{size}"
        }

    //考试列表
    val apiExamList: String
        get() = ApiUrlKey.STUDY_EXAM_LIST.getApiKey().ifEmpty {
            // Unlike the certificate, material and mock lists around it, the exam list has no
            // {page}/{size} in its fallback.
            Constants.BASE_URL +
                    "api/exam/examList"
        }

    //学习材料列表
    val apiStudyList: String
        get() = ApiUrlKey.STUDY_MATERIAL_LIST.getApiKey().ifEmpty {
            // The blank line before the closing brace does not affect the returned string.
            Constants.BASE_URL +
                    "api/material/listForUser/{page}/{size}"

        }

    //模拟考试记录
    val apiAnalogRecordList: String
        get() = ApiUrlKey.STUDY_ANALOG_RECORD_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/exam/mockList/{page}/{size}"
        }

    //考试详情
    val apiExamDetail: String
        get() = ApiUrlKey.STUDY_EXAM_DETAIL.getApiKey().ifEmpty {
            Constants.BASE_URL +
                    "api/exam/detail"
        }

    //开始考试
    val apiExam: String
        get() = ApiUrlKey.STUDY_EXAM.getApiKey().ifEmpty {
            // Start, answer and hand-in are written on one line each, which yields the same string
            // as the two-line form used elsewhere. All three share "api/exam/" with apiExamDetail.
            Constants.BASE_URL + "api/exam/start"
        }

    //答题
    val apiAnswer: String
        get() = ApiUrlKey.STUDY_ANSWER.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/exam/answer"
        }

    //交试卷
    val apiCommitTestPaper: String
        get() = ApiUrlKey.STUDY_COMMIT_TEST_PAPER.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/exam/handIn"
        }


    //endregion

    /**
     * 职员创建配送单
     */
    val apiCreateAgentDeliveryOrder: String
        get() = ApiUrlKey.BACKEND_CREATE_AGENT_DELIVERY_ORDER.getApiKey()
            .ifEmpty {
                Constants.BASE_URL + "api/backend/agent/createAgentDeliveryOrder"
            }

    /**
     * 我的配送单列表
     */
    val apiAgentDeliveryOrders: String
        get() = ApiUrlKey.BACKEND_AGENT_DELIVERY_ORDERS.getApiKey().ifEmpty {
            // Paged list under "api/backend/agent/". The create, detail and count endpoints next
            // to it are bare paths.
            Constants.BASE_URL + "api/backend/agent/agentDeliveryOrders/{page}/{size}"
        }

    /**
     * 职员获取配送单详情
     */
    val apiAgentDeliveryOrderDetail: String
        get() = ApiUrlKey.BACKEND_AGENT_DELIVERY_ORDER_DETAIL.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/backend/agent/agentDeliveryOrderDetail"
        }

    /**
     * 职员获取库存商品总数
     */
    val apiAgentStockTotalCountApp: String
        get() = ApiUrlKey.BACKEND_AGENT_STOCK_TOTAL_COUNT_APP.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/backend/concreteSku/agentStockTotalCountApp"
        }

    /**
     * 职员查询库存列表
     */
    val apiAgentStockApp: String
        get() = ApiUrlKey.BACKEND_AGENT_STOCK_APP.getApiKey().ifEmpty {
            // Agent stock list and agent stock total count both sit under
            // "api/backend/concreteSku/" and differ in "agentStockApp" versus
            // "agentStockTotalCountApp".
            Constants.BASE_URL + "api/backend/concreteSku/agentStockApp/{page}/{size}"
        }

    /**
     * 获取配送单数量统计
     */
    val apiAgentDeliveryOrdersCount: String
        get() = ApiUrlKey.BACKEND_AGENT_DELIVERY_ORDERS_COUNT.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/backend/agent/agentDeliveryOrdersCount"
        }

    /**
     * 商厂-进销存
     */
    val apiFactoryInventoryList: String
        get() = ApiUrlKey.FACTORY_INVENTORY_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/backend/concreteSku/storeStockApp/{page}/{size}"
        }

    val apiFactoryInventoryNum: String
        get() = ApiUrlKey.FACTORY_INVENTORY_NUM.getApiKey().ifEmpty {
            // Counterpart to apiAgentStockTotalCountApp with "store" in place of "agent" in the
            // segment name.
            Constants.BASE_URL + "api/backend/concreteSku/storeStockTotalCountApp"
        }

    val apiFactoryInventoryBox: String
        get() = ApiUrlKey.FACTORY_INVENTORY_BOX.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/backend/concreteSku/storeStockContainersApp"
        }

    val apiFactoryInventoryGoodsCode: String
        get() = ApiUrlKey.FACTORY_INVENTORY_GOODS_CODE.getApiKey().ifEmpty {
            // Container and barcode stock queries are bare paths under "api/backend/concreteSku/",
            // ending in "ContainersApp" and "BarCodesApp".
            Constants.BASE_URL + "api/backend/concreteSku/storeStockBarCodesApp"
        }

    /**
     * 获取工厂扫码记录
     */
    val apiFactoryHomeRecord: String
        get() = ApiUrlKey.FACTORY_HOME_RECORD.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/catalog/factory/factoryScanStocks/{page}/{size}"
        }

    /**
     * 获取工厂扫码记录列表
     */
    val apiFactoryHomeScanList: String
        get() = ApiUrlKey.FACTORY_HOME_SCAN_LIST.getApiKey().ifEmpty {
            // Both factory scan records endpoints are paged; the container and barcode endpoints
            // after them are not.
            Constants.BASE_URL + "api/catalog/factory/factoryScanDateStocks/{page}/{size}"
        }

    val apiFactoryHomeScanBox: String
        get() = ApiUrlKey.FACTORY_HOME_SCAN_BOX.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/catalog/factory/dateStockContainers"
        }

    val apiFactoryHomeScanGoodsCode: String
        get() = ApiUrlKey.FACTORY_HOME_SCAN_GOODS_CODE.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/catalog/factory/dateStockBarCodes"
        }

    /**
     * 获取商厂销售总数
     */
    val apiFactorySoleNum: String
        get() = ApiUrlKey.FACTORY_SALE_NUM.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/order/UserOrder/UserOrderStoreSaleQty"
        }

    /**
     * 商厂销售列表
     */
    val apiFactorySoleList: String
        get() = ApiUrlKey.FACTORY_SALE_LIST.getApiKey().ifEmpty {
            // Sale count and sale detail are bare paths; only this sale list carries
            // {page}/{size}.
            Constants.BASE_URL + "api/order/UserOrder/UserOrderListStore/{page}/{size}"
        }

    /**
     * 商厂销售详情
     */
    val apiFactorySoleDetail: String
        get() = ApiUrlKey.FACTORY_SALE_DETAIL.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/order/UserOrder/UserOrderDetailStore"
        }

    /**
     * 损失订单退还信息地址
     */
    val apiLossesRefundAddress: String
        get() = ApiUrlKey.ORDER_LOSSES_REFUND_ADDRESS.getApiKey().ifEmpty {
            // {storeOrderId} is the only placeholder; for store order 31 the fallback ends in
            // "lossesRefundAddress/31".
            Constants.BASE_URL + "api/order/lossesOrder/lossesRefundAddress/{storeOrderId}"
        }

    /**
     * 预估碳同等消耗
     */
    val apiCustomizePrepareEvaluate: String
        get() = ApiUrlKey.CUSTOMIZE_PREPARE_EVALUATE.getApiKey().ifEmpty {
            // {zoneId} sits at the end of the path, so for zone 4 the fallback ends in
            // "prepareEvaluate/4".
            Constants.BASE_URL + "api/catalog/customize/prepareEvaluate/{zoneId}"
        }

    /**
     * 扫码统计
     */
    val apiScanSummary: String
        get() = ApiUrlKey.CATALOG_FACTORY_SCAN_SUMMARY.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/catalog/factory/scanSummary"
        }

    /**
     * 扫码商品SKU列表
     */
    val apiScanProductSkus: String
        get() = ApiUrlKey.CATALOG_FACTORY_SCAN_PRODUCT_SKUS.getApiKey().ifEmpty {
            // Page and size are already fixed in the fallback literal as 1 and 100, with no
            // braces. A caller's {page}/{size} replacement finds nothing to change, so this
            // fallback requests page 1 with size 100.
            Constants.BASE_URL + "api/catalog/factory/scanProductSkus/1/100"
       }

    /**
     * 工厂圈-》取消订单
     */
    val apiFactoryCancelOder: String
        get() = ApiUrlKey.FACTORY_ORDER_CANCEL.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/order/UserOrder/UserOrderCancel"
        }

    /**
     * 工厂圈-》删除订单
     */
    val apiFactoryDeleteOder: String
        get() = ApiUrlKey.FACTORY_ORDER_DELETE.getApiKey().ifEmpty {
            // Uses lowercase {id}, the same spelling as apiFactoryReceivedOder, unlike the {Id}
            // used elsewhere. For order 12 the fallback ends in "UserOrderSoftDelete/12".
            Constants.BASE_URL + "api/order/UserOrder/UserOrderSoftDelete/{id}"
        }

    /**
     * 工厂圈-》确认收货
     */
    val apiFactoryReceivedOder: String
        get() = ApiUrlKey.FACTORY_ORDER_RECEIVED.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/order/UserOrder/UserOrderReceived/{id}"
        }

    /**
     * 取消原因列表
     */
    val apiFactoryOrderCancelReason: String
        get() = ApiUrlKey.FACTORY_ORDER_CANCEL_REASON.getApiKey().ifEmpty {
            // Bare path with no placeholders; the string is complete as returned.
            Constants.BASE_URL + "api/order/UserOrder/UserOrderCancelReasonList"
        }

    /**
     * 订单评价
     */
    val apiAddEvaluate: String
        get() = ApiUrlKey.EVALUATE_ADD.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/order/UserOrder/UserComment"
        }

    /**
     * 评价列表
     */
    val apiEvaluateList: String
        get() = ApiUrlKey.EVALUATE_LIST.getApiKey().ifEmpty {
            // The only paged endpoint in the comment group. Add, detail, goods list, append and
            // summary are bare paths under "api/order/UserOrder/".
            Constants.BASE_URL + "api/order/UserOrder/UserCommentList/{page}/{size}"
        }

    /**
     * 评价详情
     */
    val apiEvaluateDetail: String
        get() = ApiUrlKey.EVALUATE_DETAIL.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/order/UserOrder/UserCommentDetail"
        }

    /**
     * 评价商品列表（物品评价）
     */
    val apiEvaluateGoodsList: String
        get() = ApiUrlKey.EVALUATE_GOODS_LIST.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/order/UserOrder/OrderCommentList"
        }

    /**
     * 追加评价
     */
    val apiAdditionalEvaluate: String
        get() = ApiUrlKey.EVALUATE_APPEND.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/order/UserOrder/UserCommentAppend"
        }

    /**
     * 评价统计
     */
    val apiEvaluateSummary: String
        get() = ApiUrlKey.EVALUATE_SUMMARY.getApiKey().ifEmpty {
            Constants.BASE_URL + "api/order/UserOrder/UserCommentListSummary"
        }

    /**
     * 获取用户订单中各订单状态的数量
     */
    val apiUserOrderListHeadQty: String
        get() = ApiUrlKey.USER_ORDER_LIST_HEAD_QTY.getApiKey().ifEmpty {
            // Like every getter above, this one returns the configured URL when getApiKey() yields
            // a non-empty string, and otherwise BASE_URL followed by this path.
            Constants.BASE_URL + "api/order/UserOrder/UserOrderListHeadQty"
        }
}
