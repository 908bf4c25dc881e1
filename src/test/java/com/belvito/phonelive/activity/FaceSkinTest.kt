/*
 * Runs the face test along the album path. The camera screen's album button must start a pick
 * intent, and its result is fed back with a PNG from the test resources. The app then starts the
 * questionnaire with a faceId; the test builds it from that intent, taps two answers by their
 * shown text, and waits for the result screen to be started with the same id. The result screen is
 * built and its analysis text checked. AicameraAnswer.G and AicameraList.L are then read to
 * confirm the answer flag and a single record owned by the signed-in user.
 */
package com.belvito.phonelive.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.belvito.common.facemlkit.FaceIdentityActivity
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitForOnClock
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The face and skin test: a picture from the album is uploaded (Aicamera.G), its test polled
 * (AicameraResult.G); the questionnaire not yet answered (AicameraAnswer.G) opens first, its
 * answers are kept (AicameraAnswer.S), then the result, whose analysis says no model is here.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceSkinTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // the album's permission only: with the camera's, the screen starts its scan line, an
        // animation that ends only as time goes on, which Robolectric's idle does not move
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @Test
    fun aPictureFromTheAlbumIsTestedAfterTheQuestionnaire() {
        ServerStandIn.signIn("13900139202", "abc123")
        val app = RuntimeEnvironment.getApplication()
        val camera = Robolectric.buildActivity(FaceIdentityActivity::class.java).setup().get()
        camera.findViewById<TextView>(R.id.tv_album).performClick()
        // The request is kept so that its intent can be passed back to receiveResult, which
        // matches the result to this same request.
        val album = shadowOf(camera).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, album.intent.action)
        val picture = File(javaClass.getResource("/album/tongue.png")!!.toURI())
        // absoluteFile gives a file Uri with a full path, which is returned as the picked picture.
        shadowOf(camera).receiveResult(album.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture.absoluteFile)))
        var toQuestions: Intent? = null
        waitForOnClock("the questionnaire", 15) {
            // Only an intent aimed at FaceEvaluationActivity ends the wait; other started intents
            // are consumed and dropped.
            toQuestions = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == FaceEvaluationActivity::class.java.name }
            toQuestions != null
        }
        // The id is kept to compare with the result screen's extra; the !! fails the test if the
        // questionnaire was started without it.
        val faceId = toQuestions!!.getStringExtra("faceId")!!

        val questions = Robolectric.buildActivity(FaceEvaluationActivity::class.java, toQuestions).setup().get()
        for (answer in listOf("紧绷干燥", "经常")) {
            // Each answer's text is awaited separately, so a later question's options are looked
            // for only after the earlier answer is tapped.
            waitForOnClock(answer, 15) { texts(questions).contains(answer) }
            // isShown skips copies of the text that are present but hidden, and the click goes to
            // whatever view clickable returns for that TextView.
            ServerStandIn.clickable(find(questions.window.decorView) { it is TextView && it.isShown && it.text == answer }!!).performClick()
        }
        var toResult: Intent? = null
        waitForOnClock("the result", 15) {
            toResult = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == FaceIdentityResultActivity::class.java.name }
            toResult != null
        }
        // The result screen receives the upload's faceId under a different extra name,
        // face_result_id.
        assertEquals(faceId, toResult!!.getStringExtra("face_result_id"))
        assertEquals("0", ServerStandIn.callAsUser("AicameraAnswer.G").getAsJsonObject("data").getAsJsonObject("info").get("is_answer").asString)

        val result = Robolectric.buildActivity(FaceIdentityResultActivity::class.java, toResult).setup().get()
        waitForOnClock("the analysis", 15) { texts(result).contains("肤质：未分析") }
        assertTrue(texts(result).any { it.contains("此处没有可用的AI测肤模型") })
        val records = ServerStandIn.callAsUser("AicameraList.L").getAsJsonObject("data").getAsJsonArray("info")
        // Exactly one record is expected, the single upload made in this test, and its uid must
        // equal CacheUtil's current uid.
        assertEquals(1, records.size())
        assertEquals(CacheUtil.getUid(), records[0].asJsonObject.get("uid").asString)
    }
}
