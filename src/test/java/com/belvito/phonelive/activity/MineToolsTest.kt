/*
 * Drives the tools page's two grids and checks the result on the server through Tool.G. Each test
 * starts ServerStandIn fresh and signs in the same user, whose own tools start as four. To add a
 * tool, tv_custom enters edit mode, a cell in the all-tools grid adds that tool, and the title
 * bar's right text saves. myTools reads the stored list straight from the server, so waits on it
 * prove the save landed, whatever the screen shows. titles lays a grid out at a fixed size,
 * because the activity is never made visible and the grid would otherwise have no children to
 * read.
 */
package com.belvito.phonelive.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.custom.TitleBar
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The mine tab's tools (MineToolsActivity, Tool.G / Tool.S): a tool added to the user's own in
 * edit mode and saved is among them when the page is opened again; a tool the server does not
 * know is refused.
 */
@RunWith(RobolectricTestRunner::class)
class MineToolsTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        signIn("13900000001", "abc123")
    }

    @Test
    fun aToolAddedAndSavedIsAmongTheUsersOwn() {
        val page = Robolectric.buildActivity(MineToolsActivity::class.java).setup().get()
        val mine = page.findViewById<RecyclerView>(R.id.rv_my_tools)
        val all = page.findViewById<RecyclerView>(R.id.rv_all_tools)
        // The all-tools grid fills only after the page's load returns, so both grids are read only
        // after this wait.
        waitFor("the tools") { (all.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("我的收藏", "浏览记录", "收货地址", "意见反馈"), titles(mine))

        page.findViewById<View>(R.id.tv_custom).performClick()
        // The index comes from laid-out children, so it matches the adapter position only while
        // the grid's first cell is on screen.
        val wallet = titles(all).indexOf("我的钱包")
        all.findViewHolderForAdapterPosition(wallet)!!.itemView.performClick()
        page.findViewById<View>(R.id.tv_right_action_text).performClick()
        // Waits on the server, not the screen: the four starting tools plus the wallet make five
        // once the save is stored.
        waitFor("saved") { myTools().size() == 5 }

        // A second activity loads from the server, so the tool being there shows the save
        // persisted.
        val again = Robolectric.buildActivity(MineToolsActivity::class.java).setup().get()
        val mineAgain = again.findViewById<RecyclerView>(R.id.rv_my_tools)
        waitFor("the tools again") { (mineAgain.adapter?.itemCount ?: 0) == 5 }
        // The added tool comes last, after the four in their starting order.
        assertEquals(listOf("我的收藏", "浏览记录", "收货地址", "意见反馈", "我的钱包"), titles(mineAgain))
    }

    @Test
    fun afterASaveLeavingEditModeUntouchedAsksNothing() {
        val page = Robolectric.buildActivity(MineToolsActivity::class.java).setup().get()
        val all = page.findViewById<RecyclerView>(R.id.rv_all_tools)
        waitFor("the tools") { (all.adapter?.itemCount ?: 0) > 0 }
        page.findViewById<View>(R.id.tv_custom).performClick()
        all.findViewHolderForAdapterPosition(titles(all).indexOf("我的钱包"))!!.itemView.performClick()
        page.findViewById<View>(R.id.tv_right_action_text).performClick()
        // Also waits until the latest dialog is no longer showing, so the next taps are not made
        // while it is still up.
        waitFor("saved") { myTools().size() == 5 && ShadowDialog.getLatestDialog()?.isShowing == false }

        // Runs a second of pending main-looper work before edit mode is entered again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.findViewById<View>(R.id.tv_custom).performClick()
        // Leaves the untouched edit mode through the back icon. The activity finishing at once
        // shows that no dialog stopped it.
        page.findViewById<TitleBar>(R.id.title_bar).leftImageView!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun aToolTheServerDoesNotKnowIsRefused() {
        // Tool 99 is sent together with tool 1. The server answers 1011 and stores nothing, so the
        // count stays at the starting four.
        assertEquals(1011, code(callAsUser("Tool.S", "user_shop", "1", "content", "[\"1\",\"99\"]")))
        assertEquals(4, myTools().size())
    }

    private fun myTools() =
        callAsUser("Tool.G", "user_shop", "1").getAsJsonObject("data").getAsJsonObject("info").getAsJsonArray("bottom_btn")

    /** The grid laid out, the titles of its cells. */
    private fun titles(grid: RecyclerView): List<String> {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        // Reads children rather than adapter items, so only the cells that fit in the 1080x1920
        // layout are returned.
        return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
    }
}
