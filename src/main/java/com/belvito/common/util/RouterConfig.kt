package com.belvito.common.util

/**
 * 页面路由地址
 */
object RouterConfig {
    //领域准备页
    const val DOMAIN_PREPARE = "/home/activity_domain_prepare"

    //领域排行榜
    const val DOMAIN_U_RANK_LIST = "/home/activity_domain_rank_list"
}
