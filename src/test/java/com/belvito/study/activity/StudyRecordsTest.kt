/*
 * Checks the study records and certificate screens against a local server. Exams are started and
 * handed in through raw HTTP calls that carry the signed-in user's token. The records and
 * certificate activities are then built with Robolectric, and their adapters are polled until the
 * server's answers arrive. Because the api helper asserts code 200 on every answer, each setup
 * call also checks that the server accepted it.
 */
package com.belvito.study.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.server.AppServer
import com.belvito.study.adapter.AnalogRecordAdapter
import com.belvito.study.adapter.CertificateAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * The mock-exam records and the certificates: a mock exam handed in (50 of 100, not passed) is in
 * the user's mock records (AnalogRecordActivity, api/exam/mockList) with the grade the server
 * computed; the exam passed gives its certificate (CertificateActivity, api/learn/certificateList),
 * and only the pass does.
 */
@RunWith(RobolectricTestRunner::class)
class StudyRecordsTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aMockExamIsInTheRecordsAndAPassGivesItsCertificate() {
        // api reads CacheUtil.getToken() on each call, so this sign-in must come before every call
        // that needs the user's token.
        ServerStandIn.signIn("13900139201", "abc123")
        // A mock exam, examType 2 with an empty examId, is handed in as exam 9. The test expects
        // it to be recorded with grade 50.
        api("api/exam/start", """{"examType":"2","examId":""}""")
        api("api/exam/handIn", """{"examId":"9","userAnswers":"{\"901\":\"9011\",\"902\":\"9021\"}"}""")
        // Exam 1 is handed in with a single answer. The zero certificate count checked below shows
        // that this attempt earns nothing.
        api("api/exam/start", """{"examType":"1","examId":"1"}""")
        api("api/exam/handIn", """{"examId":"1","userAnswers":"{\"101\":\"1011\"}"}""")
        val app = RuntimeEnvironment.getApplication()

        val records = Robolectric.buildActivity(AnalogRecordActivity::class.java, Intent(app, AnalogRecordActivity::class.java))
            .setup().get().findViewById<RecyclerView>(R.id.rv_record).adapter as AnalogRecordAdapter
        // The records arrive asynchronously, so the adapter is polled until it holds data rather
        // than read at once.
        ServerStandIn.waitFor("the mock records") { records.data.isNotEmpty() }
        // Only one record is listed, although exam 1 was also handed in.
        assertEquals(listOf("模拟考试" to "50"), records.data.map { it.name to it.grade })
        // The count is checked through the API rather than the screen, because certificates() only
        // returns once its list is non-empty.
        assertEquals(0, api("api/learn/certificateList/1/10", "{}").getAsJsonObject("data").get("total").asInt)

        api("api/exam/start", """{"examType":"1","examId":"1"}""")
        // This attempt answers all three questions, with question 102 taking two options, and is
        // expected to pass.
        api("api/exam/handIn", """{"examId":"1","userAnswers":"{\"101\":\"1012\",\"102\":\"1021,1022\",\"103\":\"1032\"}"}""")
        val certificates = certificates(app)
        // Exactly one certificate means the earlier failed attempt added none.
        assertEquals(1, certificates.size)
        assertEquals("初级美容技师证书", certificates[0].titleName)
        assertEquals("秀师傅", certificates[0].nickName)
    }

    @Test
    fun aMockRecordShowsTheTimeItTook() {
        ServerStandIn.signIn("13900139201", "abc123")
        api("api/exam/start", """{"examType":"2","examId":""}""")
        api("api/exam/handIn", """{"examId":"9","userAnswers":"{\"901\":\"9011\",\"902\":\"9021\"}"}""")
        val app = RuntimeEnvironment.getApplication()

        val screen = Robolectric.buildActivity(AnalogRecordActivity::class.java, Intent(app, AnalogRecordActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_record)
        val records = list.adapter as AnalogRecordAdapter
        ServerStandIn.waitFor("the mock records") { records.data.isNotEmpty() }
        // Lays out the screen so that row 0 has a view holder for the !! below.
        ServerStandIn.laidOut(screen.window.decorView)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("用时0分钟", row.findViewById<TextView>(R.id.tv_use_time).text.toString())
    }

    /** The certificates the certificate screen shows. */
    private fun certificates(app: android.app.Application): List<com.belvito.study.bean.CertificateBean> {
        val screen = Robolectric.buildActivity(CertificateActivity::class.java, Intent(app, CertificateActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_certificate).adapter as CertificateAdapter
        // Waits for a non-empty list, so it must only be called after a pass has been handed in.
        ServerStandIn.waitFor("the certificates") { list.data.isNotEmpty() }
        return list.data
    }

    /** An API call as the app makes it (JSON body, the token as its bearer); the answer's data. */
    private fun api(path: String, json: String): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(AppServer.baseUrl() + path))
            .header("Content-Type", "application/json").header("Authorization", "Bearer " + CacheUtil.getToken())
            .POST(HttpRequest.BodyPublishers.ofString(json)).build()
        // An answer that is not a JSON object fails here, before the code is checked.
        val answer = JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
        assertEquals(answer.toString(), 200, answer.get("code").asInt)
        // Returns the whole answer, not just its data; callers pick out data themselves, as the
        // certificateList check does.
        return answer
    }
}
