/*
 * Exercises the tongue record flow against a ServerStandIn started before each test, signing in at
 * the start of every case. The first test fills the assistant form and follows the started intents
 * to the tongue screen and then the record detail. It then checks the stored record through a
 * direct service call. The second test creates the person and the record by service calls, so the
 * answer can arrive before the report's pages exist. The last two fill the form from a user code,
 * once scanned and once typed.
 */
package com.belvito.phonelive.activity

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.logIn
import com.belvito.host.ServerStandIn.waitForValue
import com.belvito.phonelive.R
import com.belvito.server.AppServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The AI tongue diagnosis: the person is entered on the assistant (AiUser.A), the tongue picture's
 * uploaded name is handed to the server (AiTongue.A, as the upload's finish does: the upload itself
 * goes to Qiniu's cloud, out of reach here), the screen polls for the answer (AiTongueList.D) and
 * the record with the stand-in's answer, saying no AI model was had, is in the history (AiTongueList.L).
 * A person's user code (A:ID) scanned on the assistant fills the form from the account (AiUser.G).
 */
@RunWith(RobolectricTestRunner::class)
class AITongueRecordTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theTongueRecordAndTheStandInsAnswerAreInTheHistory() {
        logIn("13800138050", "abc123")
        val app = RuntimeEnvironment.getApplication()
        val assistant = Robolectric.buildActivity(AIAssistantActivity::class.java).setup().get()
        assistant.findViewById<EditText>(R.id.et_name).setText("张三")
        assistant.findViewById<EditText>(R.id.et_age).setText("30")
        assistant.findViewById<TextView>(R.id.tv_male).performClick()
        assistant.findViewById<TextView>(R.id.tv_next).performClick()
        // nextStartedActivity removes each intent as it is read. Intents for other screens are
        // consumed and dropped by takeIf, and the wait goes on until the tongue screen's intent
        // arrives.
        val toTongue = waitForValue("the tongue screen", 15) {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == TongueDiagnosisActivity::class.java.name }
        }

        val tongue = Robolectric.buildActivity(TongueDiagnosisActivity::class.java, toTongue).setup().get()
        // commitAIData is not public, hence getDeclaredMethod and isAccessible. It is given the
        // uploaded name straight away.
        TongueDiagnosisActivity::class.java.getDeclaredMethod("commitAIData", String::class.java)
            .apply { isAccessible = true }.invoke(tongue, "tongue_13800138050.jpg")
        val toDetail = waitForValue("the answer", 15) {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == AIRecordDetailActivity::class.java.name }
        }
        // The detail screen must be opened for the same AI person that the tongue screen holds.
        assertEquals(tongue.mAIUserId, toDetail.getStringExtra("ai_user_id"))

        val history = Robolectric.buildActivity(AIRecordActivity::class.java).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_record)
        // takeIf yields null for any count but 1, so the wait ends only when the history holds
        // exactly one record.
        waitForValue("the history", 15) { list.adapter?.itemCount?.takeIf { it == 1 } }
        // The record is read back from the service with the signed-in account's cached uid and
        // token, using the record id that the detail intent carried.
        val detail = call("AiTongueList.D", "uid", CacheUtil.getUid(), "token", CacheUtil.getToken(),
            "id", toDetail.getStringExtra("record_id")).getAsJsonObject("data").getAsJsonObject("info")
        // The image field is the server base URL, plus static/, plus the uploaded name.
        assertEquals(AppServer.baseUrl() + "static/tongue_13800138050.jpg", detail.get("image").asString)
        assertEquals("张三", detail.get("name").asString)
        assertEquals("此处没有可用的AI舌诊模型，这张舌头照片未经分析，本结果不是诊断。", detail.get("desc").asString)
    }

    @Test
    fun theReportShowsAnAnswerThatComesBeforeItsPagesAreLaidOut() {
        logIn("13800138051", "abc123")
        val aiUserId = ServerStandIn.callAsUser("AiUser.A", "name", "李四", "sex", "2", "age", "40")
            .getAsJsonObject("data").getAsJsonObject("info").get("ai_user_id").asString
        ServerStandIn.callAsUser("AiTongue.A", "image", "tongue_13800138051.jpg", "ai_user_id", aiUserId)
        val toReport = android.content.Intent(RuntimeEnvironment.getApplication(), AIRecordDetailActivity::class.java)
            .putExtra("ai_user_id", aiUserId)
        // The lifecycle is driven step by step and stops short of visible(), which is called only
        // after the answer has been shown.
        val screen = Robolectric.buildActivity(AIRecordDetailActivity::class.java, toReport).create().start().postCreate(null).resume()
        val report = screen.get()
        // a fast answer: handled before the window's first layout makes the pager's pages
        ServerStandIn.waitFor("the answer") { report.findViewById<TextView>(R.id.tv_nickname).text.toString() == "李四" }
        screen.visible()
        // findViewById is nullable here because the report's page, and with it tv_tip, exists only
        // after the window is laid out.
        val tip = waitForValue("the report's page") { report.findViewById<TextView?>(R.id.tv_tip)?.takeIf { it.text.isNotEmpty() } }
        assertEquals("此处没有可用的AI舌诊模型，这张舌头照片未经分析，本结果不是诊断。", tip.text.toString())
        assertEquals("您的体质：未分析", report.findViewById<TextView>(R.id.tv_constitution).text.toString())
    }

    @Test
    fun aScannedUserCodeFillsTheAssistantsForm() {
        logIn("13800138050", "abc123")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val assistant = Robolectric.buildActivity(AIAssistantActivity::class.java).setup().get()
        assistant.findViewById<android.view.View>(R.id.img_scan).performClick()
        val started = shadowOf(assistant).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(com.pelbelia.main.activity.QCodeCaptureActivity::class.java, started.intent).setup().get()
        ServerStandIn.scan(scanner, "A:91001")
        // The scanner's result code and intent are handed back under the same request intent, so
        // the assistant's result handler receives them.
        shadowOf(assistant).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        val name = assistant.findViewById<EditText>(R.id.et_name)
        ServerStandIn.waitFor("the scanned person") { name.text.toString() == "秀师傅" }
        // The code field ends up with the digits after the A: prefix.
        assertEquals("91001", assistant.findViewById<EditText>(R.id.et_code).text.toString())
        assertEquals(true, assistant.findViewById<TextView>(R.id.tv_male).isSelected)
    }

    @Test
    fun aTypedUserCodeIsLookedUpOnTheKeyboardsDone() {
        logIn("13800138050", "abc123")
        val assistant = Robolectric.buildActivity(AIAssistantActivity::class.java).setup().get()
        val code = assistant.findViewById<EditText>(R.id.et_code)
        code.setText("91001")
        // The keyboard's done action alone starts the lookup, and no scan is involved.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        ServerStandIn.waitFor("the person of the code") { assistant.findViewById<EditText>(R.id.et_name).text.toString() == "秀师傅" }
    }

    /**
     * Spreads the nullable parameters into ServerStandIn.call, so an absent intent extra can be
     * passed through as null.
     */
    private fun call(service: String, vararg params: String?): JsonObject = ServerStandIn.call(service, *params)
}
