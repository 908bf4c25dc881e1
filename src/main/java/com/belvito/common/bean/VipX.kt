package com.belvito.common.bean

/**
 * 进入直播间时返回的 VIP 类型
 */
data class VipX(
    var type: String = ""
)
