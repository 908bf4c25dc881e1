package com.belvito.study.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.belvito.common.CommonAppConfig
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.server.AppServer
import com.belvito.study.adapter.StudyTestAdapter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * An exam taken: the paper comes from the server stand-in without its right answers (api/exam/start),
 * the choices are handed in (api/exam/handIn) and the score page shows the grade the server computed
 * from them (api/exam/detail): 40 + 30 for the two questions answered right, the multiple choice half
 * answered giving nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ExamGradeTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theScoreIsComputedFromTheAnswersGiven() {
        logIn("13800138030", "abc123")
        val app = RuntimeEnvironment.getApplication()
        val test = Robolectric.buildActivity(StudyTestActivity::class.java,
            Intent(app, StudyTestActivity::class.java).putExtra("isMock", false).putExtra("examId", "1")).setup()
        val adapter = test.get().findViewById<ViewPager2>(R.id.view_pager).adapter as StudyTestAdapter
        waitFor("the paper") { adapter.data.takeIf { it.size == 3 } }

        test.get().onAnswerClickListener(adapter.data[0].choices[1], 0, 1)
        test.get().onAnswerClickListener(adapter.data[1].choices[0], 1, 0)
        test.get().onAnswerClickListener(adapter.data[2].choices[1], 2, 1)
        test.get().findViewById<android.view.View>(R.id.tv_commit).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        waitFor("the paper handed in") { true.takeIf { test.get().isFinishing } }

        val detail = Robolectric.buildActivity(TestDetailActivity::class.java,
            Intent(app, TestDetailActivity::class.java).putExtra("examId", "1")).setup().get()
        val grade = detail.findViewById<TextView>(R.id.tv_fraction)
        waitFor("the score") { grade.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("70", grade.text.toString())
    }

    /** A registered phone signed in as the login screens store it. */
    private fun logIn(phone: String, password: String) {
        call("User.GetCaptcha", "mobile", phone)
        call("Login.getLoginCode", "mobile", phone, "captcha", AppServer.captcha(phone))
        call("NetLogin.UserRegs", "mobile", phone, "code", AppServer.smsCode(phone), "user_pass", password)
        val login = call("Login.userLogin", "user_login", phone, "user_pass", password)
        val user = login.getAsJsonObject("data").getAsJsonArray("info")[0].asJsonObject
        val uid = user.get("id").asString
        val token = user.get("token").asString
        CommonAppConfig.getInstance().setLoginInfo(uid, token, uid, true)
        CacheUtil.setToken(token)
        CacheUtil.setUid(uid)
        CacheUtil.setUserId(uid)
    }

    /** Runs the main looper (clock +100 ms a step) until the value is there (answers come from other threads). */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what within 10 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun call(service: String, vararg params: String?): JsonObject = ServerStandIn.call(service, *params)
}
