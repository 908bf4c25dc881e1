package com.belvito.phonelive.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.global.Global
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Applying as operations housekeeper (ApplyOperationHousekeeperActivity; the agent-roles area): the
 * learning videos with how far 小晴 watched each, her progress over all of them; a video watched to
 * its end (as the player reports it) is kept and the progress counted again.
 */
@RunWith(RobolectricTestRunner::class)
class HousekeeperLearningTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900139071", "abc123")
    }

    @Test
    fun aVideoWatchedCountsInTheProgress() {
        val controller = Robolectric.buildActivity(ApplyOperationHousekeeperActivity::class.java).setup().visible()
        val screen = controller.get()
        waitFor("the videos and the progress") { texts(screen).containsAll(listOf("如何服务好社区用户", "46%")) }

        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cl_content_layout).performClick()
        Global.instance().videoProgress = 100
        controller.pause().resume()
        waitFor("the progress counted again") { texts(screen).contains("66%") }
        Global.instance().videoProgress = 0
        assertTrue(texts(screen).toString(), texts(screen).contains("运营管家是做什么的"))
    }
}
