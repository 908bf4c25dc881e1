package com.pelbelia.main.bean

/**
 * 地址 select 是否选择
 */
class LocationVo {
    /**
     * Starts unselected and with an empty address until set.
     */
    var select = false
    var address: String = ""
}
