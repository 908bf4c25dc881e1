package com.belvito.study.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.logIn
import com.belvito.host.ServerStandIn.waitForValue
import com.belvito.phonelive.R
import com.belvito.study.adapter.StudyTestAdapter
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
        // The paper loads asynchronously, so this adapter is empty at first, and the wait below
        // polls its data until all three questions are in.
        val adapter = test.get().findViewById<ViewPager2>(R.id.view_pager).adapter as StudyTestAdapter
        waitForValue("the paper") { adapter.data.takeIf { it.size == 3 } }

        // The same three choices are used in both tests, so any difference in grade can only come
        // from the way the paper was handed in.
        test.get().onAnswerClickListener(adapter.data[0].choices[1], 0, 1)
        test.get().onAnswerClickListener(adapter.data[1].choices[0], 1, 0)
        test.get().onAnswerClickListener(adapter.data[2].choices[1], 2, 1)
        // Commit opens a confirm dialog, and the paper is handed in only once that dialog's button
        // is pressed.
        test.get().findViewById<android.view.View>(R.id.tv_commit).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        // The activity finishes itself after the hand-in, and the wait takes that as its sign that
        // the hand-in is done.
        waitForValue("the paper handed in") { true.takeIf { test.get().isFinishing } }

        // A fresh detail screen for the same examId reads the grade back from the server, not from
        // the test screen.
        val detail = Robolectric.buildActivity(TestDetailActivity::class.java,
            Intent(app, TestDetailActivity::class.java).putExtra("examId", "1")).setup().get()
        val grade = detail.findViewById<TextView>(R.id.tv_fraction)
        waitForValue("the score") { grade.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("70", grade.text.toString())
    }

    @Test
    fun theTimeUpAfterThePhoneIsTurnedHandsInTheAnswersOnScreen() {
        logIn("13800138030", "abc123")
        val app = RuntimeEnvironment.getApplication()
        val test = Robolectric.buildActivity(StudyTestActivity::class.java,
            Intent(app, StudyTestActivity::class.java).putExtra("isMock", false).putExtra("examId", "1")).setup()
        // The adapter is not kept here, because recreate builds a new activity with a new adapter,
        // which has to be looked up again.
        waitForValue("the paper") { (test.get().findViewById<ViewPager2>(R.id.view_pager).adapter as StudyTestAdapter).data.takeIf { it.size == 3 } }
        // A minute of the exam's clock passes on Robolectric's main looper before the turn, so the
        // recreated screen has to carry over the time already spent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        test.recreate() // the phone turned a minute into the 30 minutes
        val adapter = test.get().findViewById<ViewPager2>(R.id.view_pager).adapter as StudyTestAdapter
        waitForValue("the paper again") { adapter.data.takeIf { it.size == 3 } }

        test.get().onAnswerClickListener(adapter.data[0].choices[1], 0, 1)
        test.get().onAnswerClickListener(adapter.data[1].choices[0], 1, 0)
        test.get().onAnswerClickListener(adapter.data[2].choices[1], 2, 1)
        // 29 min 30 s more, added to the minute before, makes 1830 s, which is past the 30 minutes
        // (1800 s), so the timer runs out without commit ever being tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29 * 60 + 30))
        // The time-up text appearing in the latest dialog shows that the screen handed the paper
        // in by itself.
        waitForValue("the paper handed in when the time is up", 60) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_content)?.text?.takeIf { it.contains("考试时间已结束") } }

        val detail = Robolectric.buildActivity(TestDetailActivity::class.java,
            Intent(app, TestDetailActivity::class.java).putExtra("examId", "1")).setup().get()
        val grade = detail.findViewById<TextView>(R.id.tv_fraction)
        waitForValue("the score") { grade.text.toString().takeIf { it.isNotEmpty() } }
        // Getting the same 70 as the tapped hand-in shows that the choices made on the recreated
        // screen were the ones handed in.
        assertEquals("70", grade.text.toString())
    }
}
