package com.belvito.common.bean

/**
 * 进入直播间时返回的靓号
 */
data class Liang1(
    var name: String = ""
)
