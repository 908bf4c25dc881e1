package com.belvito.common.network.live

import com.belvito.common.network.httpold.HttpCallback
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A user's code ("A:CODE" of the user's QR card, or a 秀员号) sent as the app sends it
 * (CommonHttpUtil.setDistribut, AgentUser.s): the user of the code becomes the scanner's
 * distributor, answered with his id (the app opens his home with it); the same one again is
 * answered alike, another one, one's own code and an unknown code are refused.
 */
@RunWith(RobolectricTestRunner::class)
class DistributorBindTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aUsersCodeMakesHimTheDistributorOnce() {
        signIn("13900139071", "abc123")
        assertEquals(0 to "70001", bind("70001", 1))
        assertEquals(0 to "70001", bind("70001", 2))
        assertEquals(1001 to "您已绑定推荐人", bind("70003", 1))
        assertEquals(1001 to "不能绑定自己", bind("70002", 1))
        assertEquals(1011 to "推广码不存在", bind("79999", 1))
    }

    private fun bind(code: String, mode: Int): Pair<Int, String> {
        var answer: Pair<Int, String>? = null
        CommonHttpUtil.setDistribut(code, mode, object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String, info: Array<String>?) {
                answer = code to msg
            }
        })
        waitFor("the answer of AgentUser.s") { answer != null }
        return answer!!
    }
}
