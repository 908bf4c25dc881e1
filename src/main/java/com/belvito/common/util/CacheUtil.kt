/*
 * Wraps one MMKV store, opened by the ID app_cache_key, as typed getters and setters for location,
 * login identity, cached config and user JSON, display names, search text, dialog timestamps and
 * feature flags. No handle is kept: every call reopens the store by ID, so methods share state
 * only through that store, apart from the in-memory frontGround flag. String getters turn a
 * missing key into an empty string, and object getters parse stored JSON with Gson or return null.
 * Several keys embed getUid(), so setUid must run before those per-user values are written or
 * read.
 */
package com.belvito.common.util

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.belvito.common.ConfigBean
import com.belvito.common.LevelBean
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.notice.time.TimeUtils

object CacheUtil {
    /**
     * Stored as a Float; getBrightness returns -1f when nothing has been saved, so -1f marks an
     * unset value rather than a real level such as 0.5f.
     */
    fun setBrightness(brightness: Float) {
        MMKV.mmkvWithID("app_cache_key").encode("brightness", brightness)
    }
    fun getBrightness(): Float? {
        return MMKV.mmkvWithID("app_cache_key").decodeFloat("brightness", -1f)
    }
    /**
     * Kept only in memory, never written to MMKV, so it starts as false in every new process and
     * clearData does not reset it.
     */
    private var frontGround = false

    fun isFrontGround() = frontGround

    fun setFrontGround(frontGround: Boolean) {
        this.frontGround = frontGround
    }

    //位置信息
    fun getCity(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("locationCity").orEmpty()).ifEmpty { "上海" }

    /**
     * Removes the five keys setLocationInfo writes; afterwards getLng and getLat return 0.0,
     * getProvince and getDistrict return empty, and getCity falls back to its fixed default.
     */
    fun clearLocationInfo() {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        mmkv.remove("locationLng")
        mmkv.remove("locationLat")
        mmkv.remove("locationProvince")
        mmkv.remove("locationCity")
        mmkv.remove("locationDistrict")
    }

    /**
     * Removes identity, token, cached user JSON, search history and cash account keys, then sets
     * is_login false. Avatar, nickname and the per-uid keys are left in place; since uid is
     * removed first, later getUid-based keys resolve to the empty-uid form.
     */
    fun clearLoginInfo() {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        mmkv.remove("uid")
        mmkv.remove("user_id")
        mmkv.remove("token")
        mmkv.remove("user_info_data_new")
        mmkv.remove("jimLogin")
        mmkv.remove("history_search_list")
        mmkv.remove("cashAccountID")
        mmkv.remove("cashAccount")
        mmkv.remove("cashAccountType")
        setIsLogin(false)
    }

    fun getDistrict(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("locationDistrict").orEmpty()).ifEmpty { "" }

    fun getProvince(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("locationProvince").orEmpty()).ifEmpty { "" }

    /**
     * Key is per user: with uid 42 it reads release_dynamic_data_42, and with no uid set it reads
     * release_dynamic_data_.
     */
    fun getReleaseDynamicData(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("release_dynamic_data_${getUid()}").orEmpty()).ifEmpty { "" }
    /**
     * Null and empty both store an empty string instead of removing the key, and the getter
     * returns empty in either case.
     */
    fun setReleaseDynamicData(data: String?) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (data.isNullOrEmpty()) {
            mmkv.encode("release_dynamic_data_${getUid()}", "")
        } else {
            mmkv.encode("release_dynamic_data_${getUid()}", data)
        }
    }
    fun getLng(): Double {

        val lng = (MMKV.mmkvWithID("app_cache_key").decodeString("locationLng").orEmpty()).ifEmpty { "" }

        if (lng.isEmpty()) {
            return 0.00
        } else {
            try {
                return lng.toDouble()
            } catch (e: Exception) {
                return 0.00
            }
        }
    }

    /**
     * Same parsing and 0.0 fallback as getLng, over the locationLat key.
     */
    fun getLat(): Double {

        val lat = (MMKV.mmkvWithID("app_cache_key").decodeString("locationLat").orEmpty()).ifEmpty { "" }
        if (lat.isEmpty()) {
            return 0.00
        } else {
            try {
                return lat.toDouble()
            } catch (e: Exception) {
                return 0.00
            }

        }
    }

    /**
     * Doubles pass through toString, so 121.47 is stored as the text 121.47 and parsed back by
     * getLng and getLat; the three place names are stored as given.
     */
    fun setLocationInfo(lng: Double, lat: Double, province: String, city: String, district: String) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        mmkv.encode("locationLng", lng.toString())
        mmkv.encode("locationLat", lat.toString())
        mmkv.encode("locationProvince", province)
        mmkv.encode("locationCity", city)
        mmkv.encode("locationDistrict", district)
    }

    // 登录信息
    fun getToken(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("token").orEmpty()).ifEmpty { "" }

    /**
     * The token also drives the is_login flag: a non-empty token sets isLogin() true, while null
     * or empty stores an empty token and sets it false.
     */
    fun setToken(token: String?) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (token.isNullOrEmpty()) {
            mmkv.encode("token", "")
            setIsLogin(false)
        } else {
            mmkv.encode("token", token)
            setIsLogin(true)
        }
    }

    fun getUid(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("uid").orEmpty()).ifEmpty { "" }

    /**
     * Changing the uid switches which per-user keys later calls use: release dynamic data, teen
     * password, domain status and the shop-version flag.
     */
    fun setUid(uid: String?) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (uid.isNullOrEmpty()) {
            mmkv.encode("uid", "")
        } else {
            mmkv.encode("uid", uid)
        }
    }

    fun getUserId(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("user_id").orEmpty()).ifEmpty { "" }

    fun setUserId(userId: String?) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (userId.isNullOrEmpty()) {
            mmkv.encode("user_id", "")
        } else {
            mmkv.encode("user_id", userId)
        }
    }

    fun getAvatar(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("user_avatar").orEmpty()).ifEmpty { "" }

    fun setAvatar(userAvatar: String?) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (userAvatar.isNullOrEmpty()) {
            mmkv.encode("user_avatar", "")
        } else {
            mmkv.encode("user_avatar", userAvatar)
        }
    }

    fun getUserNickname(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("user_nickname").orEmpty()).ifEmpty { "" }
    fun setUserNickname(userNickname: String?) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (userNickname.isNullOrEmpty()) {
            mmkv.encode("user_nickname", "")
        } else {
            mmkv.encode("user_nickname", userNickname)
        }
    }
    fun setIMId(imId: String?) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (imId.isNullOrEmpty()) {
            mmkv.encode("im_id", "")
        } else {
            mmkv.encode("im_id", imId)
        }
    }

    fun getIMId(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("uid").orEmpty()).ifEmpty { "" }

    //配置信息
    fun getAppConfig(): ConfigBean? {
        // Missing or empty JSON returns null; a stored string that is not valid JSON for
        // ConfigBean makes Gson throw to the caller.
        val config = (MMKV.mmkvWithID("app_cache_key").decodeString("app_config_data").orEmpty()).ifEmpty { null }
        return if (config.isNullOrEmpty()) null else Gson().fromJson(config, ConfigBean::class.java)
    }

    /**
     * Null stores an empty string, which getAppConfig then reports as null.
     */
    fun setAppConfig(appConfig: ConfigBean?) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (appConfig == null) {
            mmkv.encode("app_config_data", "")
        } else {
            mmkv.encode("app_config_data", Gson().toJson(appConfig))
        }
    }

    /**
     * Same null and parsing rules as getAppConfig, over the user_info_data_new key that
     * clearLoginInfo removes.
     */
    fun getUserInfo(): NewUserInfoBean? {
        val userInfoJson = (MMKV.mmkvWithID("app_cache_key").decodeString("user_info_data_new").orEmpty()).ifEmpty { null }
        return if (userInfoJson.isNullOrEmpty()) null else Gson().fromJson(userInfoJson, NewUserInfoBean::class.java)
    }

    fun setUserInfo(userInfo: NewUserInfoBean?) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (userInfo == null) {
            mmkv.encode("user_info_data_new", "")
        } else {
            mmkv.encode("user_info_data_new", Gson().toJson(userInfo))
        }
    }

    /**
     * Looks up the name in order: the virtual_currency_name key, then name_coin from the cached
     * config, then a fixed default. A name taken from config or the default is returned without
     * being written back.
     */
    fun getCoinName(): String? {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        var cacheString = mmkv.decodeString("virtual_currency_name")
        if (cacheString.isNullOrEmpty()) {
            val config = getAppConfig()
            cacheString = config?.name_coin
            if (cacheString.isNullOrEmpty()) {
                cacheString = "秀钻"
            }

        } else {
            mmkv.encode("virtual_currency_name", cacheString)
        }

        return cacheString
    }

    /**
     * Same lookup order as getCoinName, using the live_income key and the config's name_votes.
     */
    fun getVotesName(): String? {

        val mmkv = MMKV.mmkvWithID("app_cache_key")
        var cacheString = mmkv.decodeString("live_income")
        if (cacheString.isNullOrEmpty()) {
            val config = getAppConfig()
            cacheString = config?.name_votes
            if (cacheString.isNullOrEmpty()) {
                cacheString = "秀钻"
            }

        } else {
            mmkv.encode("live_income", cacheString)
        }
        return cacheString
    }



    /**
     * Builds a map from each non-null entry's levelid, as a string, to the entry, then looks up
     * the argument; with entries of levelid 1 and 2, getAnchorLevel("2") returns the second. Null
     * comes back for no config, no list, an empty list or no match; the return inside run leaves
     * the whole function. With duplicate levelids the last entry wins.
     */
    fun getAnchorLevel(level: String): LevelBean? {
        val levelMap = mutableMapOf<String, LevelBean>()
        return getAppConfig()?.levelanchor?.run {
            if (isEmpty()) return null
            forEach { it?.run { levelMap[levelid.toString()] = this } }
            levelMap[level]
        }

    }

    /**
     * Same map-and-lookup as getAnchorLevel, over the config's user level list.
     */
    fun getUserLevel(level: String): LevelBean? {
        val levelMap = mutableMapOf<String, LevelBean>()
        return getAppConfig()?.level?.run {
            if (isEmpty()) return null
            forEach { it?.run { levelMap[levelid.toString()] = this } }
            levelMap[level]
        }
    }

    //账号信息

    fun clearData() {
        // Wipes every key in the store, login, location, config and flags alike, not just the
        // account keys.
        MMKV.mmkvWithID("app_cache_key").clearAll()
    }

    /**
     * Defaults to false when never written; setToken, clearLoginInfo and setIsLogin are the
     * writers here.
     */
    fun isLogin() = MMKV.mmkvWithID("app_cache_key").decodeBool("is_login", false)

    // 会员擂台搜索
    fun setPartySearchTag(searchResult: String) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        // Empty input stores an empty string, while clearPartySearchTag removes the key;
        // getPartySearchTag returns empty in both cases.
        if (searchResult.isNotEmpty()) {
            mmkv.encode("party_search_tag", searchResult)
        } else {
            mmkv.encode("party_search_tag", "")
        }
    }

    fun getPartySearchTag(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("party_search_tag").orEmpty()).ifEmpty { "" }

    fun clearPartySearchTag() = MMKV.mmkvWithID("app_cache_key").removeValueForKey("party_search_tag")

    fun saveRealGiftSearchHistoryData(searchResult: String) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        // Same store-or-empty rule as setPartySearchTag, with clearRealGiftSearchTag removing the
        // key outright.
        if (searchResult.isNotEmpty()) {
            mmkv.encode("real_gift_search", searchResult)
        } else {
            mmkv.encode("real_gift_search", "")
        }
    }

    fun getRealGiftSearchHistoryData(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("real_gift_search").orEmpty()).ifEmpty { "" }

    fun clearRealGiftSearchTag() = MMKV.mmkvWithID("app_cache_key").removeValueForKey("real_gift_search")


    fun isShowTeenDialog() = false


    fun setTeenDialogShowTime(timestamp: Long) {
        MMKV.mmkvWithID("app_cache_key").encode("teen_dialog_show_time", timestamp)
    }

    /**
     * True unless the time last written by setStartNoticeTipTime falls on today according to
     * TimeUtils.isToday; an unset key is read as 0.
     */
    fun isShowNoticeDialog() = !TimeUtils.isToday(MMKV.mmkvWithID("app_cache_key").decodeLong("notice_dialog_show_time"))

    fun setStartNoticeTipTime(timestamp: Long) {
        MMKV.mmkvWithID("app_cache_key").encode("notice_dialog_show_time", timestamp)
    }

    /**
     * Same today check as isShowNoticeDialog, over the time written by setFateDialogShowTime.
     */
    fun isShowFateDialog() = !TimeUtils.isToday(MMKV.mmkvWithID("app_cache_key").decodeLong("fate_dialog_show_time"))

    fun setFateDialogShowTime(timestamp: Long) {
        MMKV.mmkvWithID("app_cache_key").encode("fate_dialog_show_time", timestamp)
    }

    fun setTeenModeIsTurnOn(isTurnOn: Boolean) {
        MMKV.mmkvWithID("app_cache_key").encode("teen_is_turn_on", isTurnOn)
    }

    fun getTeenModeIsTurnOn() = MMKV.mmkvWithID("app_cache_key").decodeBool("teen_is_turn_on", false)

    /**
     * Stored per uid, so getTeenModePwd only finds it while the same uid is set; it returns empty
     * when nothing is stored.
     */
    fun setTeenModePwd(pwd: String) {
        MMKV.mmkvWithID("app_cache_key").encode("teen_pwd_${getUid()}", pwd)
    }

    // 是否显示新年
    fun setShowNewYear(isShow: Boolean) {
        MMKV.mmkvWithID("app_cache_key").encode("is_show_new_year", isShow)
    }
    /**
     * Defaults to true, unlike the other boolean flags here, so this reads true until
     * setShowNewYear(false) is called.
     */
    fun getShowNewYear() = MMKV.mmkvWithID("app_cache_key").decodeBool("is_show_new_year", true)

    fun getTeenModePwd() = MMKV.mmkvWithID("app_cache_key").decodeString("teen_pwd_${getUid()}", "") ?: ""

    //是否显示钱包服务
    fun setWalletIsShow(isShow: Boolean){
        MMKV.mmkvWithID("app_cache_key").encode("wallet_is_show", isShow)
    }
    fun getWalletIsShow() = MMKV.mmkvWithID("app_cache_key").decodeBool("wallet_is_show", false)

    fun setAppUrlConfig(appUrlListStr: String) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (appUrlListStr.isNotEmpty()) {
            mmkv.encode("app_url_config", appUrlListStr)
        } else {
            mmkv.encode("app_url_config", "")
        }
    }

    fun getAppUrlConfig(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("app_url_config").orEmpty()).ifEmpty { "" }

    /**
     * Writes only the flag and leaves the token untouched, so isLogin() and getToken() can
     * disagree if this is called alone.
     */
    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app_cache_key").encode("is_login", isLogin)
    }

    // 是否弹出过任务弹出
    fun setTaskDialogIsShowed(isShowed: Boolean) {
        MMKV.mmkvWithID("app_cache_key").encode("task_dialog_is_showed", isShowed)
    }

    fun getIsShowedTaskDialog() = MMKV.mmkvWithID("app_cache_key").decodeBool("task_dialog_is_showed", false)


    // 我的账户的账号列表

    fun saveAccountList(accountInfo: String) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        // Same store-or-empty rule as the search-tag setters; the value is kept as one string and
        // not parsed here.
        if (accountInfo.isNotEmpty()) {
            mmkv.encode("account_list_tag", accountInfo)
        } else {
            mmkv.encode("account_list_tag", "")
        }
    }
    fun getAccountList(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("account_list_tag").orEmpty()).ifEmpty { "" }

    // 用户领域状态
    fun getUserDomainStatus(): String = (MMKV.mmkvWithID("app_cache_key").decodeString("user_domain_status_${getUid()}").orEmpty()).ifEmpty { "" }
    /**
     * Per-uid key like release_dynamic_data_, with null and empty both stored as an empty string.
     */
    fun setUserDomainStatus(userStatus: String?) {
        val mmkv = MMKV.mmkvWithID("app_cache_key")
        if (userStatus.isNullOrEmpty()) {
            mmkv.encode("user_domain_status_${getUid()}", "")
        } else {
            mmkv.encode("user_domain_status_${getUid()}", userStatus)
        }
    }

    //获取用户中心是展示商城版还是默认版
    fun setMineIsShopVersion(isShop:Boolean) {
        // Key is the uid with the suffix appended directly, so uid 42 gives
        // 42user_center_is_shop_version, with no underscore unlike the other per-user keys; an
        // unset key reads false.
        MMKV.mmkvWithID("app_cache_key").encode(getUid() + "user_center_is_shop_version", isShop)
    }
    fun getMineIsShopVersion() = MMKV.mmkvWithID("app_cache_key").decodeBool(getUid() + "user_center_is_shop_version", false)

    // Property forms of the getters and setters above, as some Kotlin callers use them.
    @get:JvmName("uidProperty")
    val uid: String get() = getUid()

    @get:JvmName("tokenProperty")
    val token: String get() = getToken()

    @get:JvmName("userIdProperty")
    val userId: String get() = getUserId()

    @get:JvmName("walletIsShowProperty")
    val walletIsShow: Boolean get() = getWalletIsShow()

    @get:JvmName("userDomainStatusProperty")
    val userDomainStatus: String get() = getUserDomainStatus()

    @get:JvmName("mineIsShopVersionProperty")
    val mineIsShopVersion: Boolean get() = getMineIsShopVersion()

    /**
     * Both accessors are renamed for the same clash with getReleaseDynamicData and
     * setReleaseDynamicData; assigning an empty string stores empty under the current uid's key.
     */
    @get:JvmName("releaseDynamicDataProperty")
    @set:JvmName("releaseDynamicDataProperty")
    var releaseDynamicData: String
        get() = getReleaseDynamicData()
        set(value) = setReleaseDynamicData(value)
}
