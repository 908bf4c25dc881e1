/*
 * Drives PersonCenterActivity1 under Robolectric against SocialSession, which setUp starts before
 * each test and through which users are registered and signed in. Each test opens a homepage
 * through openHome with a user_uid extra and then polls with waitFor until the expected label,
 * count or list appears, because the screen fills in after setup returns. Lists are read from the
 * BaseQuickAdapter data behind a RecyclerView, through goods and people, rather than from laid-out
 * rows. A follow is checked on the homepage button and then in each side's list, signing in as
 * that side first.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.UserRecommendGoodsBean
import com.belvito.common.bean.home.ADFriendBean
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.fragment.UserCenterDynamicFragment
import com.belvito.phonelive.social.SocialSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbelia.mall.adapter.UniversalGoodsAdapter2
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A user's homepage: following them from it puts them in the follower's follow list and the
 * follower in their fans list; the homepage counts the new fan. Unfollowing asks first, then
 * takes them out of both lists. A shop's homepage lists its goods on sale in its shop tab; a
 * homepage shows the goods its user recommends in its 推荐商品 tab, and the live badge while the user is live.
 * A homepage closed no longer announces a post going up.
 */
@RunWith(RobolectricTestRunner::class)
class PersonCenterActivity1Test {

    @Before
    fun setUp() {
        // Runs before every test; each test registers its own phone numbers, none shared with
        // another test, so users made in one test never meet those of another.
        SocialSession.start()
    }

    @Test
    fun aFollowShowsInBothUsersLists() {
        val fan = SocialSession.register("13700139301")
        val star = SocialSession.register("13700139302")
        SocialSession.signIn(fan)

        // The fan is signed in, so this is the fan viewing the star's page; the button starts as
        // 关注 and must read 已关注 after the tap.
        val home = openHome(star.uid)
        val follow = home.findViewById<TextView>(R.id.tv_follow_btn)
        // Waiting for 关注 first makes sure the page has loaded the relation before the tap; tapping
        // earlier could act on a button that is not ready yet.
        SocialSession.waitFor("the homepage") { follow.text.toString() == "关注" }
        SocialSession.tap(follow)
        SocialSession.waitFor("the follow") { follow.text.toString() == "已关注" }

        // The follow list is built with an empty Intent, so it shows the signed-in user's follows,
        // here the fan's.
        val follows = Robolectric.buildActivity(FollowListActivity::class.java, Intent()).setup().get()
        SocialSession.waitFor("the follow list") { people(follows.findViewById(R.id.rv_friend)).isNotEmpty() }
        // Exactly one entry, the star's uid: a duplicate follow or a stray user would make the
        // list differ.
        assertEquals(listOf(star.uid), people(follows.findViewById(R.id.rv_friend)).map { it.id })

        // Signing in as the star switches whose fans list the next screen loads.
        SocialSession.signIn(star)
        val fans = Robolectric.buildActivity(FansListActivity::class.java, Intent()).setup().get()
        SocialSession.waitFor("the fans list") { people(fans.findViewById(R.id.rv_friend)).isNotEmpty() }
        assertEquals(listOf(fan.uid), people(fans.findViewById(R.id.rv_friend)).map { it.id })

        val own = openHome(star.uid)
        // The star's own homepage now counts one fan, the one follow made above.
        SocialSession.waitFor("the fans count") { own.findViewById<TextView>(R.id.tv_fans_num).text.toString() == "1" }
    }

    @Test
    fun unfollowingAfterConfirmingTakesThemOutOfTheList() {
        val fan = SocialSession.register("13700139303")
        val star = SocialSession.register("13700139304")
        SocialSession.signIn(fan)
        // The relation is created up front through UserRelation.T, so the homepage button is
        // expected to read 已关注 as soon as it loads.
        SocialSession.info(fan, "UserRelation.T", "touid", star.uid, "type", "1")

        val home = openHome(star.uid)
        val follow = home.findViewById<TextView>(R.id.tv_follow_btn)
        SocialSession.waitFor("the homepage") { follow.text.toString() == "已关注" }
        SocialSession.tap(follow)
        // Tapping an existing follow only opens a confirm dialog; the unfollow happens on
        // btn_confirm, and without this click the button would stay 已关注.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_confirm).performClick()
        SocialSession.waitFor("the unfollow") { follow.text.toString() == "关注" }

        // UserRelation.G queried as the fan and UserRelation.F queried as the star must both
        // return zero entries, one for each side of the removed relation.
        assertEquals(0, SocialSession.info(fan, "UserRelation.G", "touid", fan.uid).size())
        assertEquals(0, SocialSession.info(star, "UserRelation.F", "touid", star.uid).size())
    }

    @Test
    fun aShopsHomepageListsItsGoodsOnSale() {
        SocialSession.signIn(SocialSession.register("13700139305"))

        val home = openHome("70001")
        // Elvis binds tighter than the comparison, so this reads (itemCount ?: 0) > 0: a missing
        // view or adapter counts as 0 and the wait goes on.
        SocialSession.waitFor("the shop tab") { home.findViewById<RecyclerView>(R.id.rv_rank)?.adapter?.itemCount ?: 0 > 0 }
        val sale = goods(home.findViewById(R.id.rv_rank))
        assertEquals(listOf("云南小粒咖啡豆（500g）"), sale.map { it.name })
        assertEquals("热卖", home.findViewById<TextView>(R.id.tv_sale).text.toString())

        // The layout_collect tab reuses rv_rank, and the assertion follows with no wait, so the
        // tap must empty the goods list at once.
        SocialSession.tap(home.findViewById(R.id.layout_collect))
        assertEquals(0, goods(home.findViewById(R.id.rv_rank)).size)
    }

    @Test
    fun aHomepageShowsTheGoodsItsUserRecommends() {
        SocialSession.signIn(SocialSession.register("13700139306"))

        val home = openHome("50002")
        // the grid of the 推荐商品 tab, below its header and above its footer
        SocialSession.waitFor("the recommend tab") { home.findViewById<RecyclerView>(R.id.rv_recommend_shop_list)?.adapter?.itemCount ?: 0 > 2 }
        // BaseQuickAdapter data holds only the goods, without header or footer, so a count above 2
        // leaves exactly these two names.
        val grid = home.findViewById<RecyclerView>(R.id.rv_recommend_shop_list).adapter as UniversalGoodsAdapter2
        assertEquals(listOf("云南高山红茶礼盒", "有机五谷杂粮组合装"), grid.data.map { it?.name })
    }

    @Test
    fun aLiveUsersHomepageShowsTheLiveBadge() {
        SocialSession.signIn(SocialSession.register("13700139307"))

        val home = openHome("60001")
        // The badge starts out not visible and only turns VISIBLE once the homepage learns the
        // user is live.
        SocialSession.waitFor("the live badge") { home.findViewById<View>(R.id.img_user_status).visibility == View.VISIBLE }
    }

    @Test
    fun aClosedHomepageNoLongerAnnouncesAPost() {
        val me = SocialSession.register("13700139308")
        SocialSession.signIn(me)
        val home = Robolectric.buildActivity(PersonCenterActivity1::class.java, Intent().putExtra("user_uid", me.uid)).setup()
        // The dynamic tab's fragment must have a view before closing, otherwise nothing on the
        // page would be announcing posts to begin with.
        SocialSession.waitFor("the dynamic tab") { home.get().supportFragmentManager.fragments.any { it is UserCenterDynamicFragment && it.view != null } }
        // The block tears the activity down in lifecycle order between the two counts; the pair
        // holds the announcer count before and after it.
        val (withHome, afterwards) = ServerStandIn.postAnnouncedBeforeAndAfter { home.pause().stop().destroy() }
        // Closing one homepage removes exactly one announcer: with 3 before, 2 must remain.
        assertEquals(withHome - 1, afterwards)
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned page is already
     * loading its user.
     */
    private fun openHome(uid: String): PersonCenterActivity1 =
        Robolectric.buildActivity(PersonCenterActivity1::class.java, Intent().putExtra("user_uid", uid)).setup().get()

    /**
     * The adapter's type arguments are erased at runtime, so the cast cannot be checked; a wrong
     * adapter fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun goods(list: RecyclerView): List<UserRecommendGoodsBean.GoodsBean> =
        (list.adapter as BaseQuickAdapter<UserRecommendGoodsBean.GoodsBean, *>).data

    @Suppress("UNCHECKED_CAST")
    private fun people(list: RecyclerView): List<ADFriendBean> =
        (list.adapter as BaseQuickAdapter<ADFriendBean, *>).data
}
