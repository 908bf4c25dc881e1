package com.pelbelia.main.activity

import android.content.Intent
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The data centre (UserDataActivity, Data.GetVideoData; the agent-roles area): 小晴 follows 小秀;
 * 小秀's data centre counts her fan, new today.
 */
@RunWith(RobolectricTestRunner::class)
class UserDataTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aNewFanIsCounted() {
        signIn("13900139071", "abc123")
        callAsUser("UserRelation.T", "touid", "70001", "type", "1")
        signIn("13900139070", "abc123")
        val data = Robolectric.buildActivity(UserDataActivity::class.java, Intent()).setup().visible().get()
        waitFor("her fans") { data.findViewById<TextView>(R.id.tv_zfs).text.toString() == "1" }
        assertEquals("+1", data.findViewById<TextView>(R.id.rv_zfszr).text.toString())
        assertEquals("0", data.findViewById<TextView>(R.id.tv_zzp).text.toString())
    }
}
