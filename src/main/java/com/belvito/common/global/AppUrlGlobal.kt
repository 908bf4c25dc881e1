/*
 * Keeps one shared name-to-URL map for App-generated H5 pages. setAppUrl fills the map and saves
 * the list to CacheUtil as JSON, and getAppUrlMap falls back to that cache while the in-memory map
 * is empty.
 */
package com.belvito.common.global

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.belvito.common.bean.AppUrlBean
import com.belvito.common.util.CacheUtil

/**
 * App动态生成的H5Url
 */
class AppUrlGlobal {

    private var mAppUrlMap = mutableMapOf<String, String>()

    companion object {
        private var sInstance: AppUrlGlobal? = null

        @JvmStatic
        @Synchronized
        fun instance(): AppUrlGlobal {
            if (sInstance == null) {
                sInstance = AppUrlGlobal()
            }
            return sInstance!!
        }
    }

    /**
     * 设置App生成的Url
     */
    fun setAppUrl(pAppUrlBeans: List<AppUrlBean>?) {
        if (pAppUrlBeans != null) {
            // Replaces the whole map; when a name repeats in the list, the url of its last
            // occurrence wins.
            mAppUrlMap = pAppUrlBeans.associate { item->
                item.name to item.url
            }.toMutableMap()

            CacheUtil.setAppUrlConfig(Gson().toJson(pAppUrlBeans))
        }
    }


    /**
     * 获取App生成的Url数据
     */
    fun getAppUrlMap(): Map<String, String> {

        // While the map is empty, every call rereads and reparses the cached JSON, which Gson
        // wrote and fastjson reads.
        if (mAppUrlMap.isEmpty()) {

            val s = CacheUtil.getAppUrlConfig()

            if (s.isNotEmpty()) {
                val list = JSON.parseArray(s, AppUrlBean::class.java)

                // 从缓存解析的结果只返回，不写回 mAppUrlMap
                return list.associate { item ->
                    item.name to item.url
                }
            }
        }
        return mAppUrlMap
    }

}
