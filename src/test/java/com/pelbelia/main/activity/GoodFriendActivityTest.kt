package com.pelbelia.main.activity

import com.belvito.common.bean.AgentCodeBase
import com.belvito.common.bean.NewUserInfoBean
import com.belvito.common.custom.CommonRefreshView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.server.AppServer
import com.pelbelia.main.R
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The invited friends (GoodFriendActivity, opened from the home screen's 去绑定 and from a scanned
 * invite): the list of the user's friends is set up and asked for as the screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class GoodFriendActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900000002", "abc123")
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun anAgentWithNoBrandPickedStillGetsTheList() {
        // an agent (is_select 1) with one brand, not switched to
        CacheUtil.setUserInfo(NewUserInfoBean().apply {
            is_select = "1"
            agent_code_base = listOf(AgentCodeBase("秀员优选").apply { brand_uid = "60001" })
        })
        val page = Robolectric.buildActivity(GoodFriendActivity::class.java).setup().get()
        assertNotNull(page.findViewById<CommonRefreshView>(R.id.commonrefreshview).mRecyclerView.adapter)
    }
}
