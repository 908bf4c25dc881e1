package com.pelbelia.main.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Salesmen (EditSalesmanActivity, SalesmanManagementActivity; the agent-roles area): 小秀 adds the
 * registered user of a phone as her salesman under a name; he is in her list with his 秀员号. The
 * same user again, and a phone no one registered, are refused.
 */
@RunWith(RobolectricTestRunner::class)
class SalesmanTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139070", "abc123")
    }

    @Test
    fun aSalesmanAddedIsListed() {
        val edit = Robolectric.buildActivity(EditSalesmanActivity::class.java, Intent().putExtra("saleid", "")).setup().visible().get()
        edit.findViewById<EditText>(R.id.ed_name).setText("经理小经")
        edit.findViewById<EditText>(R.id.ed_phone).setText("13900139072")
        edit.findViewById<View>(R.id.tv_sub).performClick()
        waitFor("the salesman saved") { edit.isFinishing }

        val list = Robolectric.buildActivity(SalesmanManagementActivity::class.java, Intent()).setup().visible().get()
        waitFor("her salesmen") { texts(list).contains("经理小经") }
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("秀员号：70003", "13900139072")))

        assertEquals("该用户已是您的业务员", callAsUser("Service.Edit", "saleid", "", "name", "小经", "mobile", "13900139072", "del", "0")
            .getAsJsonObject("data").get("msg").asString)
        assertEquals("该手机号未注册", callAsUser("Service.Edit", "saleid", "", "name", "无名", "mobile", "13900000099", "del", "0")
            .getAsJsonObject("data").get("msg").asString)
    }
}
