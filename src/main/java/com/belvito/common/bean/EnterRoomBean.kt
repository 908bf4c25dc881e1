/*
 * Holds the values given on entering a room in one data class, so equals, hashCode, copy and
 * destructuring all come from its constructor properties.
 */
package com.belvito.common.bean

/**
 * Only guard and show_goods accept null; userlist_time, usertype and title have defaults, so
 * callers may leave them out.
 */
data class EnterRoomBean(
    var barrage_fee: String,
    var barrage_limit: Int,
    var chatserver: String,
    var coin: String,
    var group_id: String,
    var group_tip: String,
    var guard: Guard?,
    var guard_nums: String,
    var isattention: String,
    var isred: String,
    var issuper: String,
    var jackpot_level: String,
    var liang: Liang1,
    var linkmic_pull: String,
    var linkmic_uid: String,
    var nums: String,
    var pkinfo: Pkinfo,
    var pull: String,
    var sensitive_words: List<String>,
    var show_goods: ShowGoods?,
    var speak_limit: Int,
    var turntable_switch: String,
    var userlist_time: String = "0",
    var userlists: List<Userlists>,
    var usertype: String = "0",
    var vip: VipX,
    var votestotal: String,
    var title: String = "",
)
