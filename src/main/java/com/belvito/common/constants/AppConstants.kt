/*
 * Keeps the server endpoint URLs for live rooms, gifts, guards, reports and admins in mutable
 * fields, all stored in the MMKV store "app_cache_key". Each init setter writes the in-memory
 * field first and then saves the same value under its own key. On a later start, initApp reads the
 * saved values back into the fields. MMKV has to be initialized before initApp or any setter runs,
 * and initApp should run before anything reads the fields. Between those steps the fields start as
 * null.
 */
package com.belvito.common.constants

import com.tencent.mmkv.MMKV

object AppConstants {

    /**
     * 初始化各种接口 url
     */
    fun initApp() {
        // Restores one field from disk. decodeString returns the stored value when the key exists
        // and otherwise returns the default, which is the field's own current value. For example,
        // if initApiLogin stored X under "api_login" on an earlier run, API_LOGIN becomes X here.
        // On a first run it keeps its present value, which is null unless a setter has already
        // run.
        Api.API_LOGIN = MMKV.mmkvWithID("app_cache_key").decodeString("api_login", Api.API_LOGIN)

        // The literal keys used for the first six fields match the keys their setters write with
        // encode. That match is what lets a value saved by a setter be read back here.
        Api.API_CREATE_ROOM = MMKV.mmkvWithID("app_cache_key").decodeString("api_create_room", Api.API_CREATE_ROOM)

        Api.API_CHANGE_LIVE_STATUS = MMKV.mmkvWithID("app_cache_key").decodeString("api_change_live_status", Api.API_CHANGE_LIVE_STATUS)

        Api.API_LIVE_END_INFO = MMKV.mmkvWithID("app_cache_key").decodeString("api_live_end_info", Api.API_LIVE_END_INFO)

        Api.API_SEND_RED_PACK = MMKV.mmkvWithID("app_cache_key").decodeString("api_send_red_pack", Api.API_SEND_RED_PACK)

        Api.API_SEARCH_ACCOMPANY = MMKV.mmkvWithID("app_cache_key").decodeString("api_search_accompany", Api.API_SEARCH_ACCOMPANY)

        Api.API_MUSIC_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_MUSIC_URL, Api.API_MUSIC_URL)

        Api.API_CLASSIFY_LIST_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_CLASSIFY_LIST_URL, Api.API_CLASSIFY_LIST_URL)

        Api.API_GUARD_LIST_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_GUARD_LIST_URL, Api.API_GUARD_LIST_URL)

        Api.API_GUARD_RIGHTS_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_GUARD_RIGHTS_URL, Api.API_GUARD_RIGHTS_URL)

        Api.API_BUY_GUARD_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_BUY_GUARD_URL, Api.API_BUY_GUARD_URL)

        Api.API_ENTER_ROOM_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_ENTER_ROOM_URL, Api.API_ENTER_ROOM_URL)

        Api.API_GIFT_LIST_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_GIFT_LIST_URL, Api.API_GIFT_LIST_URL)

        Api.API_GIFT_PACK_LIST_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_GIFT_PACK_LIST_URL, Api.API_GIFT_PACK_LIST_URL)

        Api.API_LIVE_USER_INFO_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_LIVE_USER_INFO_URL, Api.API_LIVE_USER_INFO_URL)

        Api.API_USER_LABEL_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_USER_LABEL_URL, Api.API_USER_LABEL_URL)

        Api.API_SET_IMPRESS_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_SET_IMPRESS_URL, Api.API_SET_IMPRESS_URL)

        Api.API_REPORT_LIST_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_REPORT_LIST_URL, Api.API_REPORT_LIST_URL)

        Api.API_REPORT_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_REPORT_URL, Api.API_REPORT_URL)

        Api.API_ATTENTION_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_ATTENTION_URL, Api.API_ATTENTION_URL)

        Api.API_ROOM_NUM_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_ROOM_NUM_URL, Api.API_ROOM_NUM_URL)

        Api.API_ADMIN_LIST_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_ADMIN_LIST_URL, Api.API_ADMIN_LIST_URL)

        Api.API_SET_ADMIN_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_SET_ADMIN_URL, Api.API_SET_ADMIN_URL)

        // initApp reads every field from the same "app_cache_key" instance, the one all setters
        // write to. A field it does not read keeps whatever value it had when initApp was called.
        Api.API_SC_RECOMMEND_URL = MMKV.mmkvWithID("app_cache_key").decodeString(Api.API_SC_RECOMMEND_URL, Api.API_SC_RECOMMEND_URL)
    }

    /**
     * The shared endpoint registry. Callers read these fields directly, so a value changed by a
     * setter is visible to the whole process at once, with no notification.
     */
    object Api {

        /**
         * Every field starts as null and stays null until initApp or its setter gives it a value.
         * Callers must handle null before building a request from it.
         */
        var API_LOGIN: String? = null
        var API_CREATE_ROOM: String? = null
        var API_CHANGE_LIVE_STATUS: String? = null
        var API_LIVE_END_INFO: String? = null
        /**
         * This field gets a value only through initApiAnchorCloseLive in this object.
         */
        var API_ANCHOR_CLOSE_LIVE: String? = null
        var API_SEND_RED_PACK: String? = null
        var API_SEARCH_ACCOMPANY: String? = null
        var API_MUSIC_URL: String? = null
        var API_CLASSIFY_LIST_URL: String? = null
        var API_GUARD_LIST_URL: String? = null
        var API_GUARD_RIGHTS_URL: String? = null
        var API_BUY_GUARD_URL: String? = null
        var API_ENTER_ROOM_URL: String? = null
        var API_GIFT_LIST_URL: String? = null
        var API_GIFT_PACK_LIST_URL: String? = null
        var API_LIVE_USER_INFO_URL: String? = null
        var API_USER_LABEL_URL: String? = null
        var API_SET_IMPRESS_URL: String? = null
        var API_REPORT_LIST_URL: String? = null
        var API_REPORT_URL: String? = null
        var API_ATTENTION_URL: String? = null
        var API_ROOM_NUM_URL: String? = null
        var API_ADMIN_LIST_URL: String? = null
        var API_SET_ADMIN_URL: String? = null
        /**
         * This field gets a value only through initApiTxSignUrl in this object.
         */
        var API_TX_SIGN_URL: String? = null
        var API_SC_RECOMMEND_URL: String? = null


        /**
         * Every setter follows the same two steps. It assigns the field so the current process
         * sees the value at once, then encodes it under a fixed key so it persists across
         * restarts. If the process ends between the two steps, only the in-memory value was
         * updated.
         */
        fun initApiLogin(apiLogin: String?) {
            AppConstants.Api.API_LOGIN = apiLogin
            // The key "api_login" must stay equal to the key initApp decodes, or the value saved
            // here will not come back on the next launch.
            MMKV.mmkvWithID("app_cache_key").encode("api_login", apiLogin)
        }

        fun initApiCreateRoom(apiCreateRoom: String?) {
            AppConstants.Api.API_CREATE_ROOM = apiCreateRoom
            MMKV.mmkvWithID("app_cache_key").encode("api_create_room", apiCreateRoom)
        }

        fun initApiChangeLiveStatus(apiChangeLiveStatus: String?) {
            AppConstants.Api.API_CHANGE_LIVE_STATUS = apiChangeLiveStatus
            MMKV.mmkvWithID("app_cache_key").encode("api_change_live_status", apiChangeLiveStatus)
        }

        fun initApiLiveEndInfo(apiLiveEndInfo: String?) {
            AppConstants.Api.API_LIVE_END_INFO = apiLiveEndInfo
            MMKV.mmkvWithID("app_cache_key").encode("api_live_end_info", apiLiveEndInfo)
        }

        /**
         * Stored under "api_anchor_close_live". Its field is set only here.
         */
        fun initApiAnchorCloseLive(apiAnchorCloseLive: String?) {
            AppConstants.Api.API_ANCHOR_CLOSE_LIVE = apiAnchorCloseLive
            MMKV.mmkvWithID("app_cache_key").encode("api_anchor_close_live", apiAnchorCloseLive)
        }

        fun initApiSendRedPack(apiSendRedPack: String?) {
            AppConstants.Api.API_SEND_RED_PACK = apiSendRedPack
            MMKV.mmkvWithID("app_cache_key").encode("api_send_red_pack", apiSendRedPack)
        }

        fun initApiSearchAccompany(apiSearchAccompany: String?) {
            AppConstants.Api.API_SEARCH_ACCOMPANY = apiSearchAccompany
            MMKV.mmkvWithID("app_cache_key").encode("api_search_accompany", apiSearchAccompany)
        }

        /**
         * Saves under "api_music_url". The field takes the new value at once, whatever initApp
         * read earlier.
         */
        fun initApiMusicUrl(apiMusicUrl: String?) {
            AppConstants.Api.API_MUSIC_URL = apiMusicUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_music_url", apiMusicUrl)
        }

        /**
         * Unlike its neighbours, this setter persists under the key "LiveRoom.Hot" and not a
         * snake_case name.
         */
        fun initApiLiveClassifyListUrl(apiClassifyListUrl: String?) {
            AppConstants.Api.API_CLASSIFY_LIST_URL = apiClassifyListUrl
            MMKV.mmkvWithID("app_cache_key").encode("LiveRoom.Hot", apiClassifyListUrl)
        }

        fun initApiLiveGuardListUrl(apiGuardListUrl: String?) {
            AppConstants.Api.API_GUARD_LIST_URL = apiGuardListUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_guard_list_url", apiGuardListUrl)
        }

        fun initApiGuardRightsUrl(apiGuardRightsUrl: String?) {
            AppConstants.Api.API_GUARD_RIGHTS_URL = apiGuardRightsUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_guard_rights_url", apiGuardRightsUrl)
        }

        fun initApiBuyGuardUrl(apiBuyGuardUrl: String?) {
            AppConstants.Api.API_BUY_GUARD_URL = apiBuyGuardUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_buy_guard_url", apiBuyGuardUrl)
        }

        fun initApiEnterRoomUrl(apiEnterRoomUrl: String?) {
            AppConstants.Api.API_ENTER_ROOM_URL = apiEnterRoomUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_enter_room_url", apiEnterRoomUrl)
        }

        fun initApiGiftListUrl(apiGiftListUrl: String?) {
            AppConstants.Api.API_GIFT_LIST_URL = apiGiftListUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_gift_list_url", apiGiftListUrl)
        }

        fun initApiGiftPackUrl(apiGiftPackUrl: String?) {
            AppConstants.Api.API_GIFT_PACK_LIST_URL = apiGiftPackUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_gift_pack_list_url", apiGiftPackUrl)
        }

        /**
         * This setter is named for user info but fills API_LIVE_USER_INFO_URL, stored under
         * "api_live_user_info_url".
         */
        fun initApiUserInfoUrl(apiUserInfoUrl: String?) {
            AppConstants.Api.API_LIVE_USER_INFO_URL = apiUserInfoUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_live_user_info_url", apiUserInfoUrl)
        }

        fun initApiUserLabelUrl(apiUserLabelUrl: String?) {
            AppConstants.Api.API_USER_LABEL_URL = apiUserLabelUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_user_label_url", apiUserLabelUrl)
        }

        fun initApiSetImpressUrl(apiSetImpressUrl: String?) {
            AppConstants.Api.API_SET_IMPRESS_URL = apiSetImpressUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_set_impress_url", apiSetImpressUrl)
        }

        fun initApiReportListUrl(apiReportListUrl: String?) {
            AppConstants.Api.API_REPORT_LIST_URL = apiReportListUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_report_list_url", apiReportListUrl)
        }

        fun initApiReportUrl(apiReportUrl: String?) {
            AppConstants.Api.API_REPORT_URL = apiReportUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_report_url", apiReportUrl)
        }

        fun initApiAttentionUrl(apiAttentionUrl: String?) {
            AppConstants.Api.API_ATTENTION_URL = apiAttentionUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_attention_url", apiAttentionUrl)
        }

        fun initApiRoomNumUrl(apiRoomNumUrl: String?) {
            AppConstants.Api.API_ROOM_NUM_URL = apiRoomNumUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_room_num_url", apiRoomNumUrl)
        }

        /**
         * Calling a setter again with a new URL overwrites both the field and the stored entry.
         * Only the latest value is kept.
         */
        fun initApiAdminListUrl(apiAdminListUrl: String?) {
            AppConstants.Api.API_ADMIN_LIST_URL = apiAdminListUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_admin_list_url", apiAdminListUrl)
        }

        fun initApiSetAdminUrl(apiSetAdminUrl: String?) {
            AppConstants.Api.API_SET_ADMIN_URL = apiSetAdminUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_set_admin_url", apiSetAdminUrl)
        }

        /**
         * Persists under "api_tx_sign_url". This is the only way this object gives API_TX_SIGN_URL
         * a value.
         */
        fun initApiTxSignUrl(apiTxSignUrl: String?) {
            AppConstants.Api.API_TX_SIGN_URL = apiTxSignUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_tx_sign_url", apiTxSignUrl)
        }

        /**
         * The last setter. Like the others, it passes the nullable argument straight to both the
         * field and encode, with no check.
         */
        fun initApiSCRecommendUrl(apiSCRecommendUrl: String?) {
            AppConstants.Api.API_SC_RECOMMEND_URL = apiSCRecommendUrl
            MMKV.mmkvWithID("app_cache_key").encode("api_sc_recommend_url", apiSCRecommendUrl)
        }


    }


}
