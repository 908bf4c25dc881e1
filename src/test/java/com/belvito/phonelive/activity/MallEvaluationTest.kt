package com.belvito.phonelive.activity

import android.content.Intent
import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.clickable
import com.belvito.host.ServerStandIn.find
import com.belvito.host.ServerStandIn.texts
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
import java.time.Duration

/**
 * The evaluation quiz of the AI skin care zone: the quiz's entry (CustomizeZhuanquDetail.D), its
 * topics one screen each (CustomizeZhuanquTopic.L; an option's next_id skips to the topic it names),
 * the answers handed in (CustomizeZhuanquSub.S) and the result with its labels and the package
 * they recommend (CustomizeZhuanquUser.A).
 */
@RunWith(RobolectricTestRunner::class)
class MallEvaluationTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun theAnswersGiveTheResultAndItsRecommendedPackage() {
        ServerStandIn.signIn("13900139202", "abc123")
        val prepare = Robolectric.buildActivity(CustomizePrepareEvaluatedActivity::class.java,
            Intent().putExtra("zoneId", "6")).setup().get()
        waitFor("the quiz's entry") { texts(prepare).contains("AI智能护肤") }
        prepare.findViewById<CheckBox>(R.id.cb_check_box).isChecked = true
        prepare.findViewById<TextView>(R.id.tv_evaluated_btn).performClick()
        var next = started(MallEvaluationActivity::class.java.name)

        // T区出油 leads straight to the last topic (its next_id), whose answer hands the quiz in
        for (answer in listOf("T区出油", "控油清洁")) {
            val topic = Robolectric.buildActivity(MallEvaluationActivity::class.java, next).setup().get()
            waitFor(answer) { texts(topic).contains(answer) }
            clickable(find(topic.window.decorView) { it is TextView && it.text == answer }!!).performClick()
            next = started(if (answer == "T区出油") MallEvaluationActivity::class.java.name else MallEvaluationResultActivity::class.java.name)
        }
        assertEquals("6", next.getStringExtra("zoneId"))

        val result = Robolectric.buildActivity(MallEvaluationResultActivity::class.java, next).setup().get()
        waitFor("the result") { texts(result).contains("混合肌肤护理方案") }
        val shown = texts(result)
        assertTrue(shown.toString(), shown.contains("混合肌肤"))
        assertTrue(shown.toString(), shown.contains("T区偏油，清洁与补水要兼顾。"))
        assertTrue(shown.toString(), shown.any { it.contains("补水洁面护肤套装") })
    }

    private fun started(name: String): Intent {
        var intent: Intent? = null
        waitFor(name) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component?.className == name }
            intent != null
        }
        return intent!!
    }

    /** Runs the main looper (clock +100 ms a step) until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what within 15 s" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }
}
