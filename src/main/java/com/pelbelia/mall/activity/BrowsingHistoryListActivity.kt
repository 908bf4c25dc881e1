package com.pelbelia.mall.activity

/**
 * 浏览历史（路由 "/mall/activity_browsing_history"）：即 [BrowsingRecordActivity] 的浏览记录列表
 */
class BrowsingHistoryListActivity : BrowsingRecordActivity()
