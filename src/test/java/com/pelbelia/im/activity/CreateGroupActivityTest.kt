package com.pelbelia.im.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvito.common.util.RouteUtil
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.texts
import com.belvito.phonelive.activity.AddressBookActivity
import com.belvito.phonelive.adapter.ABGroupAdapter
import com.belvito.phonelive.fragment.ABGroupFragment
import com.belvito.phonelive.ui.main.HomeActivity
import com.luck.picture.lib.entity.LocalMedia
import com.pelbelia.im.activity.ShareSteps.logIn
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Creating a group as a user does: the create screen by its route, a member picked from the people
 * the server lists, a name, an avatar and a join condition, "create"; the group then shows in my groups
 * (the address book's group tab, from the IM) and its info screen, opened from the group chat, lists
 * its members and names its join condition.
 */
@RunWith(RobolectricTestRunner::class)
class CreateGroupActivityTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
    }

    @Test
    fun aGroupCreatedShowsInMyGroupsWithItsMembers() {
        logIn("13800138202", "abc123")
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        waitFor("IM login") { TUILogin.isUserLogined() }

        RouteUtil.startCreateGroupActivity()
        val create = Robolectric.buildActivity(CreateGroupActivity::class.java, nextStartedActivity()).setup().get()
        waitFor("the people to pick") { texts(create).contains("林小雨") }
        click(find<TextView>(create.window.decorView) { it.text == "林小雨" })
        find<EditText>(create.window.decorView) { it.hint == "请输入群名称" }.setText("周末爬山群")
        val avatar = LocalMedia().apply { realPath = File.createTempFile("group", ".png").path }
        CreateGroupActivity.MyResultCallback(create).onResult(arrayListOf(avatar))
        shadowOf(Looper.getMainLooper()).idle()
        create.findViewById<View>(com.pelbelia.im.R.id.lin_grpup).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val conditions = create.supportFragmentManager.findFragmentByTag("addConditionGroupDialog") as DialogFragment
        conditions.requireDialog().findViewById<View>(com.belvito.common.R.id.lin_jgz).performClick()
        conditions.requireDialog().findViewById<View>(com.belvito.common.R.id.tv_sub).performClick()
        create.getTitleBar()!!.rightView.performClick()
        waitFor("the group created") { create.isFinishing }

        val book = Robolectric.buildActivity(AddressBookActivity::class.java).setup().get()
        click(find<TextView>(book.window.decorView) { it.text == "群组" })
        // the group tab's page, at once (the stand-in indicator scrolls the pager smoothly)
        find<ViewPager2>(book.window.decorView) { true }.setCurrentItem(3, false)
        // the group tab's list (its rows are not laid out on this host): the group is in it; tapped, it opens the group chat
        waitFor("the group tab") { book.supportFragmentManager.fragments.any { it is ABGroupFragment && it.view != null } }
        val groups = book.supportFragmentManager.fragments.filterIsInstance<ABGroupFragment>().single()
        val list = ServerStandIn.find(groups.requireView()) { it is RecyclerView } as RecyclerView
        val adapter = list.adapter as ABGroupAdapter
        waitFor("the group in my groups") { adapter.data.any { it?.groupName == "周末爬山群" } }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, adapter.data.indexOfFirst { it?.groupName == "周末爬山群" })
        val chatIntent = nextStartedActivity()
        assertEquals(TUIGroupChatActivity::class.java.name, chatIntent.component?.className)
        val chat = Robolectric.buildActivity(TUIGroupChatActivity::class.java, chatIntent).setup().get()
        find<TextView>(chat.window.decorView) { it.text == "···" }.performClick()
        val infoIntent = shadowOf(chat).nextStartedActivity
        assertEquals(ImGroupInfoActivity::class.java.name, infoIntent.component?.className)
        val info = Robolectric.buildActivity(ImGroupInfoActivity::class.java, infoIntent).setup().get()
        waitFor("the members", { texts(info).toString() }) { texts(info).contains("总共2名成员") && texts(info).contains("林小雨") }
        assertTrue(texts(info).contains("周末爬山群"))
        assertTrue(texts(info).contains("仅关注"))
    }

    private fun click(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
    }

    private fun nextStartedActivity(): Intent {
        var next: Intent? = null
        waitFor("an activity started") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        return next!!
    }

    private inline fun <reified T : View> find(root: View, crossinline matches: (T) -> Boolean): T =
        ServerStandIn.find(root) { it is T && matches(it) } as T? ?: throw NoSuchElementException("no " + T::class.java.simpleName)

    /** Runs the main looper until the condition holds (the answers come from OkHttp's threads). */
    private fun waitFor(what: String, shown: () -> String = { "" }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what within 10 s " + shown() }
            // the fake clock moves on too, so that the pager's page change (an animation) ends
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
