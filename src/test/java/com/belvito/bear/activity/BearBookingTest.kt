/*
 * Robolectric tests that drive the booking screens against ServerStandIn, which @Before starts for
 * each test. Each test signs in as the account whose side it plays, builds the activity, and polls
 * with waitFor until the screen shows what the server returned. callAsUser then reads or changes
 * server state as the signed-in account, and info unwraps data.info from an answer. Switching
 * accounts within a test lets it check the same booking from both the user's side and the
 * technician's side.
 */
package com.belvito.bear.activity

import android.content.Intent
import com.belvito.bear.R
import com.belvito.common.CommonAppConfig
import com.belvito.host.ServerStandIn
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

/**
 * The technician booking: a user books the technician on the detail screen with service times of
 * a card (MassageOrder.D); the times leave the user's cards, the booking opens its detail and waits
 * in the technician's list (MassageOrderLists.L), who starts it with the booking's check code
 * (MassageOrderLists.S) and ends it (MassageOrderLists.D); the user's record shows it done. The
 * sample booking of 秀徒弟 waiting is started from the technician's list by its code's scan. The
 * detail shows how far the technician is from the position the user gave.
 */
@RunWith(RobolectricTestRunner::class)
class BearBookingTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aBookingShowsOnBothSidesAndMovesThroughItsStates() {
        // Signs in as the booking user; the technician's account is signed in later to work the
        // booking.
        ServerStandIn.signIn("13900139202", "abc123")
        // The technician_id extra selects the technician the detail screen loads. The same id is
        // later the technician_uid whose order_num is checked.
        val intent = Intent(RuntimeEnvironment.getApplication(), TechnicianDetailActivity::class.java)
            .putExtra("technician_id", "91001")
        val screen = Robolectric.buildActivity(TechnicianDetailActivity::class.java, intent).setup().get()
        val name = screen.findViewById<android.widget.TextView>(R.id.tv_name)
        // The reserve button is tapped only after the name shows, that is, after the detail screen
        // has its data.
        ServerStandIn.waitFor("the technician") { name.text.toString() == "秀师傅" }

        screen.findViewById<android.view.View>(R.id.tv_btn_reserve).performClick()
        // Confirming in the latest dialog places the booking. The test then polls for the started
        // activity instead of reading it at once.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.belvito.common.R.id.btn_confirm).performClick()
        var detail: Intent? = null
        ServerStandIn.waitFor("the booking's detail") {
            detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            detail != null
        }
        // The detail activity receives the new booking's id as the orderId extra, and every later
        // call here uses that id.
        assertEquals(BearReserveDetailActivity::class.java.name, detail!!.component!!.className)
        val orderId = detail!!.getStringExtra("orderId")!!
        // After the booking takes its service times, the card's remaining num must read 2.
        assertEquals("2", card(ServerStandIn.callAsUser("MassageOption.U"), "按摩卡"))

        // The fresh booking reads status "1", and its cancel_code is the check code the technician
        // needs to start it.
        val user = info(ServerStandIn.callAsUser("MassageOrderList.D", "order_id", orderId))
        assertEquals("1", user.get("status").asString)
        val code = user.get("cancel_code").asString

        // As the technician, the type "1" list reports wait_num 2, with the new booking first
        // under the user's nickname.
        ServerStandIn.signIn("13900139201", "abc123")
        val waiting = info(ServerStandIn.callAsUser("MassageOrderLists.L", "type", "1"))
        assertEquals("2", waiting.get("wait_num").asString)
        assertEquals(orderId, waiting.getAsJsonArray("item")[0].asJsonObject.get("id").asString)
        assertEquals("秀顾客", waiting.getAsJsonArray("item")[0].asJsonObject.get("user_nicename").asString)

        // Ending the booking before starting it and starting it with a wrong code are both refused
        // with code 1009. Only after that is the real code used.
        assertEquals(1009, ServerStandIn.code(ServerStandIn.callAsUser("MassageOrderLists.D", "order_id", orderId)))
        assertEquals(1009, ServerStandIn.code(ServerStandIn.callAsUser("MassageOrderLists.S", "order_id", orderId, "cancel_code", "0")))
        // Starts the booking with the right code and then ends it, after which the type "3" list's
        // finish_num reads 1.
        ServerStandIn.callAsUser("MassageOrderLists.S", "order_id", orderId, "cancel_code", code)
        ServerStandIn.callAsUser("MassageOrderLists.D", "order_id", orderId)
        assertEquals("1", info(ServerStandIn.callAsUser("MassageOrderLists.L", "type", "3")).get("finish_num").asString)

        // Back as the user, the booking's status reads "3" and the technician's order_num reads 1.
        ServerStandIn.signIn("13900139202", "abc123")
        assertEquals("3", info(ServerStandIn.callAsUser("MassageOrderList.D", "order_id", orderId)).get("status").asString)
        assertEquals("1", info(ServerStandIn.callAsUser("MassageTechnicianList.D", "technician_uid", "91001")).get("order_num").asString)
    }

    @Test
    fun theTechnicianStartsAWaitingBookingByScanningItsCode() {
        ServerStandIn.signIn("13900139201", "abc123")
        // visible() puts the activity's views on screen, which the isShown check in the search
        // below needs.
        val list = Robolectric.buildActivity(MyReserveOrderActivity::class.java).setup().visible().get()
        var scan: android.view.View? = null
        ServerStandIn.waitFor("the waiting booking's 扫码核销") {
            // Matches by text among shown TextViews, so the button is found only once the waiting
            // booking's row has loaded.
            scan = ServerStandIn.find(ServerStandIn.laidOut(list.window.decorView)) { it is android.widget.TextView && it.isShown && it.text == "扫码核销" }
            scan != null
        }
        // the list's taps within 800 ms of the last are taken as one (DoubleClickHelper)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        scan!!.performClick()
        // The scan screen is started for a result with the booking's id as orderId, here the
        // sample booking "2".
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals("2", started.intent.getStringExtra("orderId"))
        // The capture activity is built from the exact intent the list started and is fed a
        // scanned code. Its result is then handed back to the list through receiveResult.
        val capture = Robolectric.buildActivity(BearQCodeCaptureActivity::class.java, started.intent).setup().get()
        ServerStandIn.scan(capture, "20261215")
        shadowOf(list).receiveResult(started.intent, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        // The list reports success with a toast. After that, the type "2" list reads service_num 2
        // and wait_num 0.
        ServerStandIn.waitFor("the booking in service") { ServerStandIn.lastToast() == "操作成功" }
        val serving = info(ServerStandIn.callAsUser("MassageOrderLists.L", "type", "2"))
        assertEquals("2", serving.get("service_num").asString)
        assertEquals("0", serving.get("wait_num").asString)
    }

    @Test
    fun theDetailShowsHowFarTheTechnicianIs() {
        // the position the user gave (DriverActivity keeps its fix there)
        CommonAppConfig.getInstance().bearLatitude = "22.55"
        // Both values are set before the screen is built, so the detail screen reads them when it
        // loads.
        CommonAppConfig.getInstance().bearLongitude = "113.96"
        ServerStandIn.signIn("13900139202", "abc123")
        val intent = Intent(RuntimeEnvironment.getApplication(), TechnicianDetailActivity::class.java)
            .putExtra("technician_id", "91001")
        val screen = Robolectric.buildActivity(TechnicianDetailActivity::class.java, intent).setup().get()
        val distance = screen.findViewById<android.widget.TextView>(R.id.tv_distance)
        // The test passes once tv_distance reads 1.5km; no separate assert follows.
        ServerStandIn.waitFor("the technician's distance") { distance.text.toString() == "1.5km" }
        // Clears the app-wide position so that later tests do not start with it.
        CommonAppConfig.getInstance().bearLatitude = ""
        CommonAppConfig.getInstance().bearLongitude = ""
    }

    /**
     * Unwraps the data.info object in which every answer used here carries its payload.
     */
    private fun info(answer: JsonObject): JsonObject = answer.getAsJsonObject("data").getAsJsonObject("info")

    /**
     * Returns the num of the first card in info.content whose name matches. Kotlin's first throws
     * NoSuchElementException if no card matches.
     */
    private fun card(answer: JsonObject, name: String): String =
        info(answer).getAsJsonArray("content").map { it.asJsonObject }.first { it.get("name").asString == name }
            .get("num").asString
}
