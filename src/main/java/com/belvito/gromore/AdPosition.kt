/*
 * Names each ad placement, giving each one a display label.
 */
package com.belvito.gromore

enum class AdPosition(val adPosition: String) {
    SPLASH("开屏页"),
    PARTY_HOT("party热门"),
    PARTY_LATEST("party热门"),
    ITEM_CARD("道具卡弹窗")
}
