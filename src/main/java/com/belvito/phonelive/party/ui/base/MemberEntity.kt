package com.belvito.phonelive.party.ui.base

/**
 * A user who is in the party room, as the owner's screen keeps them (keyed by IM user id).
 */
class MemberEntity {
    @JvmField
    var userId: String? = null
    @JvmField
    var userAvatar: String? = null
    @JvmField
    var userName: String? = null

    /**
     * 0 for a user who is only listening.
     */
    @JvmField
    var type: Int = 0
}
