package com.pelbelia.mall.activity

import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
import android.content.Intent
import android.widget.EditText
import com.belvito.common.views.titlebar.TitleBar
import com.pelbelia.im.activity.ExportCourseActivity
import com.pelbelia.im.activity.ShareSteps.logInToIm
import com.pelbelia.im.activity.ShareSteps.nextStarted
import com.pelbelia.im.activity.ShareSteps.openChat
import com.pelbelia.im.activity.ShareSteps.pickChat
import com.pelbelia.im.activity.ShareSteps.tap
import com.pelbelia.main.activity.MyCourseActivity
import com.pelbelia.mall.views.GoodsShareDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A course made from a chat (林小雨's 云南旅行攻略, from 云南旅行群's chat) in her courses
 * (MyCourseActivity, Course.M): its row opens its detail (CourseDetailActivity, by name through
 * TUICore; Course.G: the chat's messages); its 分享 → 发给好友 sends it to a chat as the app's course
 * card (businessID course), which the chat draws (CustomCourseMessageHolder) and opens to the same
 * detail. Its owner renames it from the row's 编辑 (ExportCourseActivity as 修改课程, Course.T). The
 * detail's collect button (Course.A) puts it in 我的收藏 (Course.M type 1).
 */
@RunWith(RobolectricTestRunner::class)
class CourseDetailActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun aCourseOpensItsMessagesAndGoesIntoAChatAsACourseCard() {
        logInToIm("13900120001", "abc123")

        val courses = Robolectric.buildActivity(MyCourseActivity::class.java).setup().get()
        ServerStandIn.waitFor("her course") { texts(courses).containsAll(listOf("云南旅行攻略", "来自：云南旅行群", "公开")) }
        tap(courses, "云南旅行攻略")
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, nextStarted()).setup().get()
        ServerStandIn.waitFor("the course's messages") {
            texts(detail).containsAll(listOf("课程详情", "云南旅行攻略", "浏览12次", "大理古城住洱海边的民宿，早上能看日出", "陈一帆", "丽江去玉龙雪山记得提前一天买票"))
        }

        tap(courses, "分享")
        val share = courses.supportFragmentManager.findFragmentByTag("LiveShareDialogFragment") as GoodsShareDialogFragment
        tap(share.dialog!!.window!!.decorView, "发给好友")
        pickChat(courses, "陈一帆")

        val chat = openChat("20002", "云南旅行攻略", "公开课程")
        tap(chat, "云南旅行攻略")
        val opened = nextStarted()
        assertEquals(CourseDetailActivity::class.java.name, opened.component?.className)
        assertEquals("40001", opened.getStringExtra("courseID"))
    }

    @Test
    fun theOwnerRenamesHerCourse() {
        ServerStandIn.signIn("13900120001", "abc123")
        val courses = Robolectric.buildActivity(MyCourseActivity::class.java).setup().get()
        ServerStandIn.waitFor("her course") { texts(courses).contains("云南旅行攻略") }
        tap(courses, "编辑")
        val edit = Robolectric.buildActivity(ExportCourseActivity::class.java, nextStarted()).setup().get()
        val title = edit.findViewById<EditText>(com.pelbelia.im.R.id.et_course_title)
        ServerStandIn.waitFor("the course to edit") { texts(edit).contains("修改课程") && title.text.toString() == "云南旅行攻略" }
        title.setText("冬季云南旅行攻略")
        tap(edit.findViewById<TitleBar>(com.pelbelia.im.R.id.title_bar).rightView)
        ServerStandIn.waitFor("the course saved") { edit.isFinishing }
        assertEquals("课程修改成功", ServerStandIn.lastToast())
        val course = ServerStandIn.info0(ServerStandIn.callAsUser("Course.G", "id", "40001"))
        assertEquals("冬季云南旅行攻略", course.get("title").asString)
    }

    @Test
    fun aCourseCollectedShowsInHerCollection() {
        ServerStandIn.signIn("13900120001", "abc123")
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java).putExtra("courseID", "40001")
        val detail = Robolectric.buildActivity(CourseDetailActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("the course") { texts(detail).contains("浏览12次") }
        tap(detail.findViewById(com.pelbelia.mall.R.id.iv_collect_course))
        ServerStandIn.waitFor("the course collected") { ServerStandIn.lastToast() == "收藏成功" }

        val courses = Robolectric.buildActivity(MyCourseActivity::class.java).setup().get()
        tap(courses, "我的收藏")
        // listed on both tabs: her courses and her collection
        ServerStandIn.waitFor("the course in her collection") { texts(courses).count { it == "云南旅行攻略" } == 2 }
    }
}
