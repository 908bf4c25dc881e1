package com.pelbelia.im.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belvito.common.util.RouteUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.pelbelia.im.R
import com.pelbelia.main.activity.LoginPawActivity
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.belvito.phonelive.ui.main.HomeActivity
import com.tencent.qcloud.tuicore.TUILogin
import java.time.Duration

/**
 * The steps the tests of sharing into a chat take alike: a user registered and logged in from the
 * password login, taps as a user makes them, the conversation picker a sharing screen started (one
 * chat picked, 完成 and 确定, its answer handed back), a chat opened as the app opens it, and the
 * screen the app starts next.
 */
object ShareSteps {

    fun logIn(phone: String, password: String) {
        ServerStandIn.register(phone, password)
        val intent = Intent().putExtra("phone", phone).putExtra("qh", "86").putExtra("isck", true)
        val login = Robolectric.buildActivity(LoginPawActivity::class.java, intent).setup().get()
        login.findViewById<TextView>(com.pelbelia.main.R.id.edit_pwd).text = password
        login.findViewById<View>(com.pelbelia.main.R.id.btn_login).performClick()
        ServerStandIn.waitFor("login") { login.isFinishing }
    }

    /** Logs the user in, opens the home screen and waits for its IM login. */
    fun logInToIm(phone: String, password: String) {
        logIn(phone, password)
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        ServerStandIn.waitFor("IM login") { TUILogin.isUserLogined() }
    }

    /** Taps the view, or its nearest clickable parent, after the app's 500 ms between taps. */
    fun tap(view: View) {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        var item: View? = view
        while (item != null && !item.hasOnClickListeners()) item = item.parent as? View
        (item ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the text on the view's screen. */
    fun tap(root: View, text: String) =
        tap(find(root) { it is TextView && it.text == text } ?: throw NoSuchElementException("no $text on screen"))

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    /** The picker the sharing screen started: the chat named picked, 完成, 确定; its answer handed back. */
    fun pickChat(from: Activity, name: String) {
        val picker = shadowOf(from).nextStartedActivityForResult
        assertEquals(SelcetFindActivity::class.java.name, picker.intent.component?.className)
        val select = Robolectric.buildActivity(SelcetFindActivity::class.java, picker.intent).setup().get()
        ServerStandIn.waitFor("the chats to pick") { texts(select).contains(name) }
        tap(select, name)
        tap(select.findViewById(R.id.tv_right))
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertEquals(101, shadowOf(select).resultCode)
        shadowOf(from).receiveResult(picker.intent, 101, shadowOf(select).resultIntent)
    }

    /** The chat with the user opened as the app opens it, once it shows the texts. */
    fun openChat(chatId: String, vararg shown: String): TUIC2CChatActivity {
        RouteUtil.startTUIC2CChat(Bundle().apply { putString("chatId", chatId) })
        var intent: Intent? = null
        ServerStandIn.waitFor("the chat opened") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent?.component?.className == TUIC2CChatActivity::class.java.name
        }
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get()
        ServerStandIn.waitFor("${shown.joinToString()} in the chat") { texts(chat).containsAll(shown.toList()) }
        return chat
    }

    /** The next screen the app starts (one started earlier first). */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        ServerStandIn.waitFor("a screen started") {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return intent!!
    }
}
