package com.belvito.phonelive.activity

import android.view.View
import android.view.WindowManager
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.bean.SocialMessages
import com.belvito.common.bean.home.NearbyBean
import com.belvito.common.state.ListDataUiState
import com.belvito.common.views.circlerecyclerview.CircleRecyclerView
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.belvito.phonelive.ui.home.MakingFriendsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The making-friends page (`MakingFriendsFragment`, in a host activity, as no screen holds it): a
 * page taken away stops its timers and no longer hears of a post going up; a refresh shows the
 * notices fetched last; the profile popup of a tapped user, and the one offered when the day's
 * greetings are used up, open over the list.
 */
@RunWith(RobolectricTestRunner::class)
class MakingFriendsFragmentTest {

    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun aPageTakenAwayStopsItsTimers() {
        val before = pools()
        val page = add()
        ServerStandIn.waitFor("the page's timers") { (pools() - before).size == 3 }
        host.supportFragmentManager.beginTransaction().remove(page).commitNow()
        ServerStandIn.waitFor("the page's timers stopped") { (pools() - before).isEmpty() }
    }

    @Test
    fun aPageTakenAwayNoLongerAnnouncesAPost() {
        val page = add()
        val (withPage, afterwards) = ServerStandIn.postAnnouncedBeforeAndAfter {
            host.supportFragmentManager.beginTransaction().remove(page).commitNow()
        }
        assertEquals(withPage - 1, afterwards)
    }

    @Test
    fun aRefreshShowsTheNoticesFetchedLast() {
        val page = add()
        val notices = listOf(SocialMessages().apply { nickName = "花开半夏"; interactMessage = "像了" },
            SocialMessages().apply { nickName = "茶香四溢"; interactMessage = "回应了" })
        // the first fetch, then the one of a refresh (refresh_home_index), as the view model hands them on
        repeat(2) { page.mViewModel.socialMessagesDataResult.value = ListDataUiState(isSuccess = true, listData = notices) }
        assertEquals(2, page.requireView().findViewById<ViewFlipper>(R.id.vf_layout).childCount)
    }

    @Test
    fun theProfileAndExhaustedPopupsOpenOverTheList() {
        ServerStandIn.signIn("13900000001", "abc123")
        repeat(3) { ServerStandIn.api("api/social/interact/greet", """{"targetId":"9001"}""") }
        val page = add()
        val person = NearbyBean().apply { id = "9001"; imId = "9001"; nickName = "阳光少年"; sex = "1"; age = "25" }
        page.mViewModel.socialUserListDataResult.value = ListDataUiState(isSuccess = true, listData = listOf(person))
        val list = page.requireView().findViewById<CircleRecyclerView>(R.id.recycler_view)
        ServerStandIn.waitForOnClock("the list") { list.childCount > 0 }
        list.layoutManager!!.findViewByPosition(list.centerPosition)!!.performClick()
        val profile = ServerStandIn.waitForValue("the profile popup") { popup()?.takeIf { it.isShowing } }
        assertTrue("the profile popup at ${y(profile)}, the list ${list.height} high", y(profile) < list.height)

        // the day's three greetings used: 打招呼 offers the prop card
        profile.contentView.findViewById<View>(R.id.tv_chat).performClick()
        val exhausted = ServerStandIn.waitForValue("the exhausted popup") { popup()?.takeIf { it !== profile && it.isShowing } }
        assertTrue("the exhausted popup at ${y(exhausted)}, the list ${list.height} high", y(exhausted) < list.height)
    }

    private fun add(): MakingFriendsFragment = MakingFriendsFragment.newInstance().also {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /** The threads of the executors made with Executors' default thread factory. */
    private fun pools(): Set<Thread> = Thread.getAllStackTraces().keys.filter { it.name.startsWith("pool-") }.toSet()

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Where the popup window was placed from the top. */
    private fun y(popup: android.widget.PopupWindow) = (popup.contentView.rootView.layoutParams as WindowManager.LayoutParams).y
}
