package com.belvito.phonelive.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.pelbelia.live.activity.LiveSteps
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The live robot page: the robots of 主播小美's live enter its IM group (as themselves, then the
 * page logs its user back in), and the lines the page sends are said by them in the live, where a
 * viewer in the room sees them.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRobotTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theRobotsEnterTheLiveAndTheirLinesShowInTheRoom() {
        val uid = LiveSteps.signIn("13900139101", "abc123")
        // no robot has entered yet: nothing to say
        val none = ServerStandIn.callAsUser("LiveSendMessage.S", "xycode", "60001", "content", "主播好美")
        assertEquals("暂无进入直播间的机器人", none.getAsJsonObject("data").get("msg").asString)

        val room = LiveSteps.enterFromHome()
        val chat = room.findViewById<View>(com.pelbelia.live.R.id.chat_list)
        ServerStandIn.waitFor("the room entered") { texts(chat).contains("小派：进入了直播间") }

        val robots = Robolectric.buildActivity(LiveRobotActivity::class.java).setup().get()
        robots.findViewById<EditText>(R.id.et_code).setText("60001")
        robots.findViewById<View>(R.id.tv_add_robot).performClick()
        val status = robots.findViewById<TextView>(R.id.tv_add_status)
        ServerStandIn.waitFor("the robots in") { status.text.toString() == "已完成    共进入2个" }
        ServerStandIn.waitFor("the user back on the IM") { V2TIMManager.getInstance().loginUser == uid }

        robots.findViewById<EditText>(R.id.et_message).setText("主播好美")
        robots.findViewById<EditText>(R.id.et_message_num).setText("3")
        robots.findViewById<View>(R.id.tv_send).performClick()
        ServerStandIn.waitFor("the robots' lines in the room") { texts(chat).count { it.endsWith("：主播好美") } == 3 }
        assertEquals(listOf("小美粉丝阿青：主播好美", "小美粉丝阿竹：主播好美", "小美粉丝阿青：主播好美"),
            texts(chat).filter { it.endsWith("：主播好美") })
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
