/*
 * Acts as a (SocialIndex) -> Unit callback and writes the same greetChances value into both the
 * fragment field and the Global singleton, with no check on the value.
 */
package com.belvito.phonelive.ui.home

import com.belvito.common.bean.SocialIndex
import com.belvito.common.global.Global

/**
 * 收到交友首页数据后，更新页面和全局保存的打招呼次数。
 */
internal class GreetChancesUpdater(
    private val fragment: MakingFriendsFragment
) : (SocialIndex) -> Unit {
    override fun invoke(data: SocialIndex) {
        fragment.mGreetNum = data.greetChances
        Global.instance()!!.setGreetChances(data.greetChances)
    }
}
