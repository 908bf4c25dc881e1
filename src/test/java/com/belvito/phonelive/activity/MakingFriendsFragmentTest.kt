package com.belvito.phonelive.activity

import androidx.appcompat.app.AppCompatActivity
import com.belvito.common.global.Global
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.social.SocialSession
import com.belvito.phonelive.ui.home.MakingFriendsFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The making-friends page (`MakingFriendsFragment`, in a host activity, as no screen holds it): a
 * page taken away stops its timers and no longer hears of a post going up.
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
        var announced = 0
        LiveEventBus.get<Boolean>("release_dynamic_success").observeForever { announced++ }
        Global.instance().releaseDynamicObservable.notifySuccess()
        val withPage = announced
        host.supportFragmentManager.beginTransaction().remove(page).commitNow()
        Global.instance().releaseDynamicObservable.notifySuccess()
        assertEquals(withPage - 1, announced - withPage)
    }

    private fun add(): MakingFriendsFragment = MakingFriendsFragment.newInstance().also {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /** The threads of the executors made with Executors' default thread factory. */
    private fun pools(): Set<Thread> = Thread.getAllStackTraces().keys.filter { it.name.startsWith("pool-") }.toSet()
}
