package com.belvito.phonelive.activity

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.belvito.common.activity.AndroidJsMethod
import com.belvito.common.activity.TitleWebViewActivity
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.belvito.phonelive.ui.main.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Speed dating from a web page's 即刻匹配 (the JS bridge's enterMatch, the microphone asked for and allowed):
 * the match screen starts a match and polls it until the server finds a partner among the sample
 * people, whom it shows with the match score. The day's matches used up, the server refuses a
 * further one with the code the screen reads to offer the prop cards.
 */
@RunWith(RobolectricTestRunner::class)
class SpeedDatingActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
        // the screen's rotation runs without end: frames come as the clock runs
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun aMatchFromTheWebPageFindsASamplePerson() {
        SocialSession.signIn(SocialSession.register("13700139241"))

        // the app is running (its home screen the task's root), so the link opens the page over it
        val task = ActivityManager.RunningTaskInfo()
        task.baseActivity = ComponentName(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
        val link = "xiuyuanlive://h5?n=0&url=" + Uri.encode("https://h5.xiuyuanlive.cn/party.html")
        Robolectric.buildActivity(SchemeFilterActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)).setup()
        val page = Robolectric.buildActivity(TitleWebViewActivity::class.java,
            ServerStandIn.started(TitleWebViewActivity::class.java)).setup().get()
        val web = ServerStandIn.find(page.window.decorView) { it is WebView } as WebView
        (shadowOf(web).getJavascriptInterface("xiuyuanlive") as AndroidJsMethod).enterMatch()
        // the system's dialog asks for the microphone: allowed
        val asked = ServerStandIn.waitForValue("the microphone asked for") { shadowOf(page).nextStartedActivityForResult }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.RECORD_AUDIO))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_GRANTED)))

        // the route goes through ARouter's interceptors, whose answer comes as the clock runs
        val opened = ServerStandIn.waitForValue("the match screen") {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == SpeedDatingActivity::class.java.name }
        }
        val matching = Robolectric.buildActivity(SpeedDatingActivity::class.java, opened).setup().get()
        val name = ServerStandIn.waitForValue("the partner") {
            (matching.findViewById<TextView>(R.id.tv_other_nickname)?.text?.toString() ?: "").ifEmpty { null }
        }
        assertTrue(name, name in setOf("花开半夏", "阳光少年", "茶香四溢"))
        assertEquals(View.VISIBLE, matching.findViewById<View>(R.id.layout_match_num).visibility)
        assertTrue(matching.findViewById<TextView>(R.id.tv_match_num).text.endsWith("%"))
    }

    @Test
    fun theDaysMatchesUsedUpAskForACard() {
        SocialSession.signIn(SocialSession.register("13700139242"))
        repeat(3) {
            assertEquals(200, ServerStandIn.api("api/social/match/startMatch", "{\"isUseMatchCard\":false,\"isWatchAD\":false}").get("code").asInt)
        }
        assertEquals(503, ServerStandIn.api("api/social/match/startMatch", "{\"isUseMatchCard\":false,\"isWatchAD\":false}").get("code").asInt)
    }
}
