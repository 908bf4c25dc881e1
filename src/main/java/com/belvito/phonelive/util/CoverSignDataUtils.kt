package com.belvito.phonelive.util

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

/**
 * 解析通话邀请（信令）携带的 data
 */
object CoverSignDataUtils {

    /**
     * The match id of a match call invite, looked up as "matchId" / "match_id" at the top level of
     * the signalling JSON or in its "data" object; "" when the data carries none or is not JSON.
     */
    fun getMatchId(data: String?): String {
        if (data.isNullOrEmpty()) return ""
        return try {
            val json = JSON.parseObject(data) ?: return ""
            findMatchId(json) ?: json.getJSONObject("data")?.let { findMatchId(it) } ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun findMatchId(json: JSONObject): String? {
        return json.getString("matchId")?.takeIf { it.isNotEmpty() }
            ?: json.getString("match_id")?.takeIf { it.isNotEmpty() }
    }
}
