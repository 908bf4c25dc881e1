/*
 * Checks profile edits end to end against ServerStandIn: each test starts the server and signs in
 * account 13900000001, drives an edit screen or calls the server directly through callAsUser, and
 * then reads the result back from User.getBaseInfo or User.GetUserLocal. Screens that save finish
 * themselves, so isFinishing is what tells a save has completed. clickText finds a tab or button
 * by its shown text and clicks its nearest clickable ancestor, which is how the mine tab and 编辑资料
 * are reached on HomeActivity. Refusals are read as numeric answer codes (1009, 1024, 1025, 1026)
 * or as the last toast.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.widget.TextView
import com.belvito.host.ServerStandIn
import com.belvito.host.ServerStandIn.callAsUser
import com.belvito.host.ServerStandIn.code
import com.belvito.host.ServerStandIn.info0
import com.belvito.host.ServerStandIn.lastToast
import com.belvito.host.ServerStandIn.signIn
import com.belvito.host.ServerStandIn.waitFor
import com.belvito.phonelive.R
import com.belvito.phonelive.ui.main.HomeActivity
import com.belvito.common.util.CacheUtil
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.pelbelia.main.activity.EditNameActivity
import com.pelbelia.main.activity.EditPersonProfileActivity
import com.pelbelia.main.activity.EditSignActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile against the server stand-in: a name changed on EditNameActivity is kept by the
 * server and shows on the mine tab, whose 编辑资料 opens the profile (MyInfoActivity) and its name
 * the name editor; a signature changed on EditSignActivity is kept by the server;
 * the sex chosen on EditPersonProfileActivity is kept, which shows the days since the user joined;
 * an avatar picked on EditPersonProfileActivity is uploaded
 * (User.updateAvatar) and becomes the user's; only the fields a user may change are taken.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Before
    fun setUp() {
        ServerStandIn.start()
        // Every test starts out as this account, whose name is 秀友小林 and whose balance is 500.00;
        // the tests below that switch accounts do so themselves.
        signIn("13900000001", "abc123")
    }

    @Test
    fun aChangedNameShowsOnTheMineTab() {
        // The extra fills the editor with the current name; the test then replaces it.
        val intent = Intent().putExtra("nickname", "秀友小林")
        val edit = Robolectric.buildActivity(EditNameActivity::class.java, intent).setup().get()
        edit.findViewById<TextView>(com.pelbelia.main.R.id.edit).text = "林小秀"
        // Saving is bound to the title bar's right button, so it is invoked directly with the
        // title bar rather than found by its text.
        edit.onRightClick(edit.titleBar)
        waitFor("the name saved") { edit.isFinishing }
        assertEquals("林小秀", info0(callAsUser("User.getBaseInfo")).get("user_nicename").asString)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val mine = home.getString(R.string.home_nav_me)
        // clickText returns false until the tab title is shown, so the wait keeps retrying the
        // click until the bottom bar exists.
        waitFor("the mine tab") { clickText(home.window.decorView, mine) }
        waitFor("the name on the mine tab") {
            home.findViewById<TextView>(R.id.tv_nickname)?.text?.toString() == "林小秀"
        }
    }

    @Test
    fun theMineTabsEditOpensTheProfileWhoseNameOpensTheNameEditor() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val mine = home.getString(R.string.home_nav_me)
        waitFor("the mine tab") { clickText(home.window.decorView, mine) }
        // The application's shadow records every activity started from it, which is how the intent
        // for the profile screen is caught.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("编辑资料") { clickText(home.window.decorView, "编辑资料") }
        var opened: Intent? = null
        // nextStartedActivity takes intents off the queue one by one; those for other screens are
        // dropped until the MyInfoActivity intent shows up.
        waitFor("the profile opened") {
            val next = app.nextStartedActivity
            if (next?.component?.className == MyInfoActivity::class.java.name) opened = next
            opened != null
        }

        // The caught intent is replayed, so the profile screen gets exactly the extras the mine
        // tab sent.
        val info = Robolectric.buildActivity(MyInfoActivity::class.java, opened).setup().get()
        val name = info.findViewById<TextView>(R.id.tv_name)
        waitFor("the name") { name.text.toString() == "秀友小林" }
        name.performClick()
        // Clicking the name only records the start on the profile activity's shadow; the editor
        // itself is never built here.
        val edit = shadowOf(info).nextStartedActivity
        assertEquals(EditNameActivity::class.java.name, edit.component?.className)
    }

    @Test
    fun aChangedSignatureIsKept() {
        val edit = Robolectric.buildActivity(EditSignActivity::class.java, Intent().putExtra("sign", "")).setup().get()
        edit.findViewById<TextView>(com.pelbelia.main.R.id.edit).text = "每天进步一点点"
        edit.onRightClick(edit.titleBar)
        waitFor("the signature saved") { edit.isFinishing }
        assertEquals("每天进步一点点", info0(callAsUser("User.getBaseInfo")).get("signature").asString)
    }

    @Test
    fun theSexChosenIsKeptAndTheDaysSinceJoiningShow() {
        // The user info must be in CommonAppConfig before the settings screen is built, since the
        // wait below ends only when userBean is set.
        com.belvito.common.viewmodel.UserInfoViewModel().getUserInfoData()
        waitFor("the user info") { com.belvito.common.CommonAppConfig.getInstance().userBean != null }
        val settings = Robolectric.buildActivity(EditPersonProfileActivity::class.java).setup().get()
        // The account joined on the same day, so the screen counts 1 day.
        assertEquals("你已经破壳1天了哟", settings.findViewById<TextView>(com.pelbelia.main.R.id.tv_join_app_days).text.toString())
        settings.findViewById<android.view.View>(com.pelbelia.main.R.id.sb_user_sex).performClick()
        var dialog: androidx.fragment.app.DialogFragment? = null
        waitFor("the sex dialog") {
            dialog = settings.supportFragmentManager.findFragmentByTag("SelectSexDialog") as androidx.fragment.app.DialogFragment?
            dialog?.dialog?.isShowing == true
        }
        // The dialog's views have no size until measured and laid out; measure(0, 0) passes
        // UNSPECIFIED specs, then the layout gives it 720×1280.
        val decor = dialog!!.dialog!!.window!!.decorView
        decor.measure(0, 0)
        decor.layout(0, 0, 720, 1280)
        ServerStandIn.clickable(ServerStandIn.find(decor) { it is TextView && it.text.toString() == "男" }!!).performClick()
        // Choosing 男 is stored as sex "1"; the wait polls the server because the save runs in the
        // background.
        waitFor("the sex kept") { info0(callAsUser("User.getBaseInfo")).get("sex").asString == "1" }
    }

    @Test
    fun anAvatarPickedIsUploaded() {
        val screen = Robolectric.buildActivity(EditPersonProfileActivity::class.java).setup().get()
        // Three bytes are enough: only the upload and the stored name are checked, not the
        // picture.
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val media = LocalMedia().apply {
            path = picture.path
            realPath = picture.path
        }
        // what PictureSelector hands the screen when a picture is picked in its gallery
        val listener = Class.forName("com.pelbelia.main.activity.EditPersonProfileActivity\$MeOnResultCallbackListener")
            .declaredConstructors[0].apply { isAccessible = true }.newInstance(screen) as OnResultCallbackListener<LocalMedia>
        listener.onResult(arrayListOf(media))
        // The cached avatar changes only after the upload answers, and its new value must contain
        // avatar_50001_.
        waitFor("the avatar uploaded") { CacheUtil.getAvatar().contains("avatar_50001_") }
        assertEquals(CacheUtil.getAvatar(), info0(callAsUser("User.getBaseInfo")).get("avatar").asString)
    }

    @Test
    fun onlyTheFieldsAUserMayChangeAreTaken() {
        // One update carries a field the user may set and one that it may not; the answer code is
        // 0 even so.
        val answer = callAsUser("User.updateFields", "fields", "{\"signature\":\"你好\",\"balance\":\"99999\"}")
        assertEquals(0, code(answer))
        val profile = info0(callAsUser("User.getBaseInfo"))
        assertEquals("你好", profile.get("signature").asString)
        // The signature is taken while the balance keeps its old 500.00 rather than 99999.
        assertEquals("500.00", profile.get("balance").asString)
    }

    @Test
    fun anEmptyNameIsRefused() {
        val intent = Intent().putExtra("nickname", "秀友小林")
        val edit = Robolectric.buildActivity(EditNameActivity::class.java, intent).setup().get()
        // A name of only a space is refused by the server with 1009, checked before the screen
        // tries the empty name.
        assertEquals(1009, code(callAsUser("User.updateFields", "fields", "{\"user_nicename\":\" \"}")))
        edit.findViewById<TextView>(com.pelbelia.main.R.id.edit).text = ""
        edit.onRightClick(edit.titleBar)
        waitFor("refusal") { lastToast() != null }
        // After the toast the name is still the one the account started with.
        assertEquals("秀友小林", info0(callAsUser("User.getBaseInfo")).get("user_nicename").asString)
    }

    @Test
    fun thePlaceIsSetOnceThenLocked() {
        // Before any place is set site_lock reads "1"; after the first set it reads "0".
        assertEquals("1", info0(callAsUser("User.GetUserLocal")).get("site_lock").asString)
        val place = arrayOf("province", "广东省", "city", "深圳市", "county", "南山区", "village", "")
        assertEquals(0, code(callAsUser("User.SetUserLocal", *place)))
        val set = info0(callAsUser("User.GetUserLocal"))
        assertEquals("0", set.get("site_lock").asString)
        assertEquals("南山区", set.get("loc_area").asString)
        // A second set after the lock is refused with 1024, and the stored area stays 南山区.
        assertEquals(1024, code(callAsUser("User.SetUserLocal", "province", "广东省", "city", "广州市", "county", "天河区")))
        // the place page (SetLoactActivity, the link mine/local) shows it locked
        val page = Robolectric.buildActivity(com.pelbelia.main.activity.SetLoactActivity::class.java).setup().get()
        val tip = page.findViewById<TextView>(com.pelbelia.main.R.id.tv_s)
        waitFor("the place locked") { tip.text.toString() == "所在地已绑定，不可更改。" }
        assertEquals("南山区", page.findViewById<TextView>(com.pelbelia.main.R.id.tv_conx).text.toString())
    }

    @Test
    fun aCodeOfAnotherUserIsRefused() {
        signIn("13900000002", "abc123")
        // Account 13900000002 takes xiuyou999 first, so it is already held when account
        // 13900000001 asks for it.
        assertEquals(0, code(callAsUser("User.updateXycode", "xycode", "xiuyou999")))
        signIn("13900000001", "abc123")
        assertEquals(1026, code(callAsUser("User.updateXycode", "xycode", "xiuyou999")))
        // 1234567 is refused with 1025, a code distinct from the 1026 given for a code already
        // held by another user.
        assertEquals(1025, code(callAsUser("User.updateXycode", "xycode", "1234567")))
        assertEquals(0, code(callAsUser("User.updateXycode", "xycode", "xiuyou888")))
        assertEquals("xiuyou888", info0(callAsUser("User.getBaseInfo")).get("xycode").asString)
    }

    /** Clicks the view showing the text (the tab's title); false while there is none. */
    private fun clickText(root: android.view.View, text: String): Boolean {
        if (root is TextView && root.text?.toString() == text && root.isShown) {
            var view: android.view.View? = root
            // Climbs to the nearest clickable ancestor, as a tab's title usually sits inside the
            // clickable tab; if none is found the TextView itself is clicked.
            while (view != null && !view.isClickable) view = view.parent as? android.view.View
            (view ?: root).performClick()
            return true
        }
        if (root is android.view.ViewGroup) {
            for (i in 0 until root.childCount) if (clickText(root.getChildAt(i), text)) return true
        }
        return false
    }
}
