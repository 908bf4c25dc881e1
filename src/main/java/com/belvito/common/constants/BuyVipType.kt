/*
 * Holds four string codes, "30" to "33", as constants. The annotation itself is kept in source
 * only.
 */
package com.belvito.common.constants

@Retention(AnnotationRetention.SOURCE)
annotation class BuyVipType {

    companion object {
        const val SEEN_ME = "30"
        const val SEEN_WHO = "31"
        const val MATCH_WHO = "32"
        const val MEMBER_ENTRANCE = "33"
    }

}
