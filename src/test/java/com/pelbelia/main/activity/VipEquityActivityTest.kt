package com.pelbelia.main.activity

import android.view.View
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.server.AppServer
import com.pelbelia.im.activity.ExportCourseActivity
import com.pelbelia.im.activity.ShareSteps.nextStarted
import com.pelbelia.im.activity.ShareSteps.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A user who bought no membership (林小雨: no paid order of the membership) is no member (Home05.U:
 * member_role 0): her course editor (ExportCourseActivity, a course row's 编辑) offers 开通会员, which
 * opens the VIP screen (VipEquityActivity, by name through TUICore) with the membership's packages
 * and their rights (MyVip.M).
 */
@RunWith(RobolectricTestRunner::class)
class VipEquityActivityTest {

    @After
    fun tearDown() {
        AppServer.stop()
    }

    @Test
    fun theCourseEditorOffersAMembershipToAUserWhoBoughtNone() {
        ServerStandIn.start()
        ServerStandIn.signIn("13900120001", "abc123")
        val courses = Robolectric.buildActivity(MyCourseActivity::class.java).setup().get()
        ServerStandIn.waitFor("her course") { texts(courses).contains("云南旅行攻略") }
        tap(courses, "编辑")
        val edit = Robolectric.buildActivity(ExportCourseActivity::class.java, nextStarted()).setup().get()
        val goVip = edit.findViewById<View>(com.pelbelia.im.R.id.tv_go_vip)
        ServerStandIn.waitFor("开通会员") { goVip.visibility == View.VISIBLE }
        tap(goVip)
        val opened = nextStarted()
        assertEquals(VipEquityActivity::class.java.name, opened.component?.className)
        val vip = Robolectric.buildActivity(VipEquityActivity::class.java, opened).setup().get()
        ServerStandIn.waitFor("the packages and their rights") {
            texts(vip).containsAll(listOf("月度会员", "季度会员", "年度会员", "专属标识", "查看谁看过我", "赠送打招呼卡3张", "¥30/月"))
        }
    }
}
