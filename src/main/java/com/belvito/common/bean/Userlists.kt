/*
 * Data record for one user list entry, with an optional Car and a check on contribution.
 */
package com.belvito.common.bean

import android.text.TextUtils

data class Userlists(
    var avatar: String,
    var avatar_thumb: String,
    var birthday: String,
    var city: String,
    var consumption: String,
    var contribution: String,
    var guard_type: Int,
    var id: String,
    var issuper: String,
    var level: String,
    var level_anchor: String,
    var location: String,
    var province: String,
    var sex: String,
    var signature: String,
    var user_nicename: String,
    var user_status: String,
    var votestotal: String,
    var xycode: String,
    var car: Car?
) {
    //是否有贡献
    fun hasContribution(): Boolean {
        // Only empty or exactly "0" means none, so "" gives false, "0" gives false, "15" gives
        // true, and "0.0" gives true.
        return !TextUtils.isEmpty(contribution) && "0" != contribution
    }
}
