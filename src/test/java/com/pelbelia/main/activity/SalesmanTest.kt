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
 * same user again, and a phone no one registered, are refused. His info (SalesmanInfoActivity)
 * shows his balance log and, on 待结算, the commission of his friends' orders he has to settle.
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

    @Test
    fun aSalesmansInfoShowsHisBalanceLogAndCommissionToSettle() {
        // 秀友小林 transfers 5.00 to 秀友小周 (50002), whose friend she is; 小秀 makes him her salesman
        signIn("13900000001", "abc123")
        callAsUser("Transfer.Z", "to_xycode", "50002", "money", "5", "passworde", "123456")
        signIn("13900139070", "abc123")
        callAsUser("Service.Edit", "saleid", "", "name", "业务员小周", "mobile", "13900000002", "del", "0")
        val saleId = callAsUser("Service.GetList").getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject.get("saleid").asString

        val info = Robolectric.buildActivity(SalesmanInfoActivity::class.java, Intent().putExtra("saleid", saleId)).setup().visible().get()
        waitFor("his balance log") { texts(info).contains("收到秀友小林的转账") }
        assertTrue(texts(info).toString(), texts(info).containsAll(listOf("5.00", "余额：85.00")))
        info.findViewById<View>(R.id.lin_djs).performClick()
        waitFor("his commission to settle") { texts(info).contains("+14.80") }
        assertTrue(texts(info).toString(), texts(info).containsAll(listOf("秀友小林", "分享佣金")))
    }
}
