package com.pelbelia.main.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belvito.common.util.RouteUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
import com.pelbelia.im.activity.GroupQrcodeResultActivity
import com.pelbelia.im.activity.ImGroupInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A group's QR code and joining by it: a user scans the code of 林小雨's group (the scan hands its
 * q and s to the group card, `RouteUtil.startGroupResult`), joins, and from the group's info screen
 * opens the group's own QR code, which holds the user as the sharer; a second user joins by it.
 */
@RunWith(RobolectricTestRunner::class)
class GroupQRCodeActivityTest {

    private val group = "@TGS#30001"

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun aUserJoinsByTheCodeAndTheirOwnCodeLetsAnotherJoin() {
        val first = register("13800138211")
        val card = scanned(group, "20001")
        ServerStandIn.waitFor("the group card") { texts(card).contains("云南旅行群(3人)") }
        click(card, "加入该群")
        ServerStandIn.waitFor("the join") { texts(card).contains("云南旅行群(4人)") && texts(card).contains("进群聊天") }

        val info = Robolectric.buildActivity(ImGroupInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ImGroupInfoActivity::class.java).putExtra("groupId", group)).setup().get()
        ServerStandIn.waitFor("the members") { texts(info).contains("总共4名成员") }
        click(info, "群二维码")
        val opened = shadowOf(info).nextStartedActivity
        assertEquals(GroupQRCodeActivity::class.java.name, opened.component?.className)
        val shareUrl = opened.getStringExtra("share_url")!!
        assertTrue(shareUrl, shareUrl.endsWith("q=$group&s=$first"))
        val code = Robolectric.buildActivity(GroupQRCodeActivity::class.java, opened).setup().get()
        assertTrue(texts(code).contains("云南旅行群"))
        assertNotNull(code.findViewById<ImageView>(com.pelbelia.main.R.id.qr_code).drawable)

        register("13800138212")
        val (q, s) = shareUrl.split("q=")[1].split("&s=")
        val second = scanned(q, s)
        ServerStandIn.waitFor("the group card") { texts(second).contains("云南旅行群(4人)") }
        click(second, "加入该群")
        ServerStandIn.waitFor("the join") { texts(second).contains("云南旅行群(5人)") }
    }

    @Test
    fun theCodeOfSomeoneNotInTheGroupJoinsNoOne() {
        val stranger = register("13800138213")
        register("13800138214")
        val card = scanned(group, stranger)
        ServerStandIn.waitFor("the group card") { texts(card).contains("云南旅行群(3人)") }
        click(card, "加入该群")
        ServerStandIn.waitFor("the refusal") { ServerStandIn.lastToast() == "二维码已失效" }
        assertTrue(texts(card).contains("加入该群"))
    }

    /** A new phone registered and signed in (its IM profile set: the group is on the IM server); the user's id. */
    private fun register(phone: String): String {
        ServerStandIn.register(phone, "abc123")
        val uid = ServerStandIn.signIn(phone, "abc123")
        ServerStandIn.callAsUser("Im.getTxImSign")
        return uid
    }

    /** The group card a scanned code opens (the scan's route). */
    private fun scanned(groupId: String, shareId: String): Activity {
        RouteUtil.startGroupResult(groupId, shareId)
        var intent: Intent? = null
        ServerStandIn.waitFor("the group card opened") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        assertEquals(GroupQrcodeResultActivity::class.java.name, intent!!.component?.className)
        return Robolectric.buildActivity(GroupQrcodeResultActivity::class.java, intent).setup().get()
    }

    private fun click(activity: Activity, text: String) {
        var view: View? = find(activity.window.decorView) { it is TextView && it.text == text }
            ?: throw NoSuchElementException("no $text in ${texts(activity)}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }
}
