/*
 * Groups string keys by feature area in nested interfaces, which hold no methods and act only as
 * namespaces. Each one exposes compile-time constants through a companion object, so callers write
 * a path such as ApiKeyConstants.Live.API_CREATE_ROOM.
 */
package com.belvito.common.constants

interface ApiKeyConstants {

    interface Login{
        companion object{
            /**
             * Every key in these interfaces except API_CLASSIFY_LIST_URL has a value equal to its
             * constant name in lowercase.
             */
            const val API_LOGIN = "api_login"
        }
    }

    /**
     * 主页
     */
    interface Home{
        companion object{
            const val API_SC_RECOMMEND_URL = "api_sc_recommend_url"
        }
    }
    /**
     * The values are plain strings, so two constants with the same value would still compile. Each
     * value in this file is currently distinct.
     */
    interface Live{
        companion object{
            //开启/停止直播
            const val API_CHANGE_LIVE_STATUS = "api_change_live_status"
            //创建房间
            const val API_CREATE_ROOM = "api_create_room"
            //主播关闭直播
            const val API_ANCHOR_CLOSE_LIVE = "api_anchor_close_live"
            // 进入房间接口
            const val API_ENTER_ROOM_URL = "api_enter_room_url"
            const val API_MUSIC_URL = "api_music_url"
            // 获取用户信息，开播
            const val API_LIVE_USER_INFO_URL = "api_live_user_info_url"

            const val API_USER_LABEL_URL = "api_user_label_url"
            const val API_ROOM_NUM_URL = "api_room_num_url"
            // 获取分类数据
            const val API_CLASSIFY_LIST_URL = "LiveRoom.Hot"
            // 设置印象
            const val API_SET_IMPRESS_URL = "api_set_impress_url"
            //设置管理员
            const val API_SET_ADMIN_URL = "api_set_admin_url"
            //tx 签名
            const val API_TX_SIGN_URL = "api_tx_sign_url"
            // 礼物列表
            const val API_GIFT_LIST_URL = "api_gift_list_url"

            const val API_GIFT_PACK_LIST_URL = "api_gift_pack_list_url"
            // 发红包
            const val API_SEND_RED_PACK = "api_send_red_pack"

            const val API_ATTENTION_URL = "api_attention_url"
            // 举报
            const val API_REPORT_URL = "api_report_url"
            // 守护列表
            const val API_GUARD_LIST_URL = "api_guard_list_url"
            // 守护权益
            const val API_GUARD_RIGHTS_URL = "api_guard_rights_url"
            // 开通守护
            const val API_BUY_GUARD_URL = "api_buy_guard_url"
            // 房间管理员列表
            const val API_ADMIN_LIST_URL = "api_admin_list_url"

            const val API_LIVE_END_INFO = "api_live_end_info"
            // 搜索陪聊
            const val API_SEARCH_ACCOMPANY = "api_search_accompany"

          //举报记录
            const val  API_REPORT_LIST_URL  = "api_report_list_url"

        }

    }
}
