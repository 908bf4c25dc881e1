package com.pelbelia.im.receiver

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import com.belvito.common.util.SpUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push as the JPush stand-in hands it to the app's receiver (the manifest's JPushReceiver): a
 * system notice marks the system messages and posts the app's notification with the push's title;
 * tapping the notification, with the app not running, clears it and opens the app's launcher.
 */
@RunWith(RobolectricTestRunner::class)
class JPushReceiverTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aSystemNoticeIsShownAndTappingItOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_EXTRA, """{"type":2,"title":"您的实名认证已通过"}"""))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(SpUtil.getInstance().getBooleanValue("hasSystemMsg"))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = notifications.allNotifications.single()
        assertEquals("您的实名认证已通过", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        app.sendBroadcast(shadowOf(shown.contentIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications.allNotifications.isEmpty())
        var opened: Intent? = null
        ServerStandIn.waitFor("the app opened") { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(SplashActivity::class.java.name, opened!!.component?.className)
    }
}
