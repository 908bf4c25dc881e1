package com.belvito.common.constants

import android.text.TextUtils
import com.belvito.common.CommonAppContext
import com.belvito.common.util.SpUtil

object Constants {

    /**
     * Default address of the app's API server. It can be changed without a rebuild: the
     * environment switch (pel.main.utils.DialogUtil.switchEnvironment) saves "base_url" in
     * SpUtil; otherwise the system property "belvito.base_url" is used.
     */
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    /**
     * Base address of the API, ending in "/" (ApiUrlKeyConstants appends paths without a leading
     * slash).
     */
    @JvmStatic
    val BASE_URL: String
        get() {
            val saved = savedSetting("base_url")
            if (!TextUtils.isEmpty(saved)) {
                return saved
            }
            return System.getProperty("belvito.base_url", DEFAULT_BASE_URL)
        }

    /**
     * Base address of the Retrofit services; the environment switch saves it as "net_base_url",
     * else it is the same server as BASE_URL.
     */
    @JvmStatic
    val netHost: String
        get() {
            val saved = savedSetting("net_base_url")
            return if (TextUtils.isEmpty(saved)) BASE_URL else saved
        }

    /**
     * A value saved by the environment switch; "" before the application has started.
     */
    private fun savedSetting(key: String): String =
        if (CommonAppContext.sInstance == null) "" else SpUtil.getInstance().getStringValue(key)

    /**
     * Intent / argument key of a video path or url handed to a player page.
     */
    const val VIDEO_PATH = "videoPath"

    //代理商 待签收
    @JvmStatic
    val FACTORY_HOME_WEB_AGENT_BE_SIGNED: String
        get() = BASE_URL + "h5/agent/beSigned"

    //代理商 总入库量
    @JvmStatic
    val FACTORY_HOME_WEB_AGENT_STORAGE: String
        get() = BASE_URL + "h5/agent/storage"

    //专柜 入库量
    @JvmStatic
    val FACTORY_HOME_WEB_STORE_IN_STOCK: String
        get() = BASE_URL + "h5/store/inStock"

    //专柜 签收量
    @JvmStatic
    val FACTORY_HOME_WEB_STORE_SIGN: String
        get() = BASE_URL + "h5/store/sign"
}
