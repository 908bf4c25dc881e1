/*
 * Checks topic links and greetings against the server through SocialSession. The first test posts
 * a moment whose text names a topic and opens its detail. It taps the topic span with a touch at
 * the span's x position, then reads the topic screen's name, participant count and posts. The
 * second test signs in to the IM SDK and gets a topic row from SocialSession.topicRow. It taps the
 * row's greet button until the day's three chances are spent, counting the IM messages sent to
 * author 9002, then expects the prop-card dialog and no fourth message.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A topic: tapped in a post's text ("#NAME "), it opens the topic's screen, where a post whose text
 * names the topic is listed, newest first, and its author counts among the topic's participants.
 * On a post of someone the user does not follow, 打招呼 greets its author by IM while the day's
 * greeting chances last (three in the sample records); then it offers the prop cards instead.
 */
@RunWith(RobolectricTestRunner::class)
class TopicDetailActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun aPostNamingTheTopicIsListedUnderIt() {
        val me = SocialSession.register("13700139701")
        // The content names the topic as "#茶生活". The detail's laid-out text starts with that tag
        // followed by a space, as the wait below checks.
        SocialSession.info(me, "Dynamics.S", "type", "1", "title", "下午茶", "content", "一壶白茶 #茶生活",
            "thumb", "[{\"imgUrl\":\"{base}static/tea.png\",\"width\":100,\"height\":100}]")
        SocialSession.signIn(me)

        val post = Robolectric.buildActivity(GraphicDetailActivity::class.java, Intent().putExtra("momentId", "7003")).setup().get()
        val text = post.findViewById<TextView>(R.id.tv_content)
        // Waits on the Layout's text rather than the view's, because the touch below needs a
        // laid-out Layout to find an x position.
        SocialSession.waitFor("the post's text") { text.layout?.text.toString().startsWith("#茶生活 ") }
        // Takes the x of character offset 2, which falls inside the tag, so the touch lands on the
        // topic span; y 10f keeps it on the first line.
        val x = text.layout.getPrimaryHorizontal(2)
        // A down followed by an up at the same point is what fires the span's click.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            text.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10f, 0))
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        // opened keeps the first intent found, because each read of nextStartedActivity removes
        // that intent from the queue.
        SocialSession.waitFor("the topic's screen") { opened = opened ?: app.nextStartedActivity; opened != null }
        val topic = Robolectric.buildActivity(TopicDetailActivity::class.java, opened).setup().get()
        SocialSession.waitFor("the topic") { topic.findViewById<TextView>(R.id.tv_topic_name).text.toString() == "茶生活" }
        // Two participants: this user and the sample author 9003, the same two uids checked at the
        // end.
        assertTrue(topic.findViewById<TextView>(R.id.tv_hot).text.toString().endsWith("2参与"))
        @Suppress("UNCHECKED_CAST")
        val posts = topic.findViewById<RecyclerView>(R.id.rv_topic).adapter as BaseQuickAdapter<GraphicDetailBean, *>
        // Waits for at least two posts, the new one and the sample one; the new post is first
        // because it is newest.
        SocialSession.waitFor("the topic's posts") { posts.data.size >= 2 }
        assertEquals("下午茶", posts.data[0].title)
        assertEquals(setOf(me.uid, "9003"), posts.data.map { it.uid }.toSet())
    }

    @Test
    fun aGreetingReachesThePostsAuthorWhileTheDaysChancesLast() {
        val me = SocialSession.register("13700139702")
        SocialSession.signIn(me)
        // Logging in to IM lets the greetings send messages that sentTo can count.
        V2TIMManager.getInstance().login(me.uid, "sig", null)

        val (topic, row) = SocialSession.topicRow("运动打卡", "晨跑打卡")
        assertEquals("打招呼", row.findViewById<TextView>(R.id.tv_chat).text.toString())
        val greet = row.findViewById<View>(R.id.layout_chat)
        // Each of the three taps is waited on until its message is counted, so one tap is never
        // merged into the one before it.
        for (sent in 1..3) {
            SocialSession.tap(greet)
            SocialSession.waitFor("greeting $sent") { SocialSession.sentTo("9002").size == sent }
        }
        assertEquals("你好，看了你的动态，很想认识你", SocialSession.sentTo("9002")[0].textElem.text)
        assertEquals("打招呼成功", ServerStandIn.lastToast())

        // A fourth tap, past the day's three chances, shows GetPropsDialog and sends no message.
        SocialSession.tap(greet)
        SocialSession.waitFor("the prop cards") { topic.supportFragmentManager.findFragmentByTag("GetPropsDialog") != null }
        assertEquals(3, SocialSession.sentTo("9002").size)
    }
}
