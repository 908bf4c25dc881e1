/*
 * Robolectric tests that drive GraphicDetailActivity through SocialSession, which registers users,
 * signs them in and reads the server's stored post data with info calls. Each test opens a detail
 * screen with open(), then polls with SocialSession.waitFor until the asynchronous load shows on
 * screen. Only then does it tap views and check both the screen and what the server now reports.
 * comments() reads the comment list's adapter data live, and people() reads the page on show in
 * BrowseUserActivity's ViewPager2. Screens started from the detail are taken from the application
 * shadow's started-activity queue and built by hand from that intent.
 */
package com.belvito.phonelive.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.belvito.common.bean.BrowseUserBean
import com.belvito.common.bean.home.DynamicCommentBean
import com.belvito.common.util.CacheUtil
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.view.MyInputView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbelia.mall.activity.GoodsDetailActivity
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
 * A post's detail: a comment typed and sent is stored; opened again, the post's comment count has
 * grown by one and the comment is listed first, under the commenter's name. A like is counted, and
 * a second tap takes it back. A comment tapped is replied to: the reply shows under it and is stored.
 * The row of those who looked at the post opens them, and its 点赞 tab those who liked it. A
 * picture tapped opens big on its own page; a post's one square picture shows square. A post's goods (关联商品) shows with its name and opens;
 * its poster (13900000001) is a member, by a paid membership order of his own.
 */
@RunWith(RobolectricTestRunner::class)
class GraphicDetailActivityTest {

    @Before
    fun setUp() {
        // Runs before every test; each test registers its own user under a phone number no other
        // test uses, so per-user state such as likes does not carry over between tests.
        SocialSession.start()
    }

    @Test
    fun aCommentIsListedAndCounted() {
        val me = SocialSession.register("13700139201")
        SocialSession.signIn(me)
        // The stored count is read before anything is posted, so the later check is relative: a
        // stored 3 means the reopened screen must show "4".
        val before = SocialSession.info(null, "DynamicsDetail.D", "dynamicid", "7002")[0].asJsonObject.get("comments").asInt

        val detail = open("7002")
        // Typing before the title appears could reach a screen whose detail has not loaded yet.
        SocialSession.waitFor("the post") { detail.findViewById<TextView>(R.id.tv_dynamic_title).text.toString() == "晨跑打卡" }
        // The test relies on MyInputView's child order: child 0 is the text field, child 1 the
        // send view.
        val input = detail.findViewById<MyInputView>(R.id.input_layout)
        (input.getChildAt(0) as EditText).setText("一起跑步吧")
        SocialSession.tap(input.getChildAt(1))
        SocialSession.waitFor("the comment") { comments(detail).any { it.content == "一起跑步吧" } }

        // A second screen for the same post, so the count and order come from a fresh load and not
        // from the first screen's own list.
        val again = open("7002")
        SocialSession.waitFor("the count") {
            again.findViewById<TextView>(R.id.tv_comment_num).text.toString() == (before + 1).toString()
        }
        SocialSession.waitFor("the comments") { comments(again).isNotEmpty() }
        // The new comment must be at index 0, so the reloaded list puts the newest comment first.
        val first = comments(again)[0]
        assertEquals("一起跑步吧", first.content)
        assertEquals(me.uid, first.userinfo.id)
    }

    @Test
    fun aLikeIsCountedAndTakenBack() {
        val me = SocialSession.register("13700139202")
        SocialSession.signIn(me)
        // A local function that fetches the post again on every call, as the signed-in user, so
        // user_is_like reflects that user's like.
        fun likes() = SocialSession.info(me, "DynamicsDetail.D", "dynamicid", "7003")[0].asJsonObject
        val before = likes().get("likes").asInt

        val detail = open("7003")
        SocialSession.waitFor("the post") { detail.findViewById<TextView>(R.id.tv_dynamic_title).text.toString() == "龙井新茶" }
        SocialSession.tap(detail.findViewById(R.id.img_prise))
        // Polls the server's count, not the screen, so the like is known to be stored.
        SocialSession.waitFor("the like") { likes().get("likes").asInt == before + 1 }
        assertEquals("1", likes().get("user_is_like").asString)

        val again = open("7003")
        // the first screen's like event may reach this one before its own detail has loaded
        SocialSession.waitFor("the post again") { again.findViewById<TextView>(R.id.tv_dynamic_title).text.toString() == "龙井新茶" }
        val count = again.findViewById<TextView>(R.id.tv_prise_num)
        SocialSession.waitFor("the count") { count.text.toString() == (before + 1).toString() }
        // The second tap is made on the new screen; the server count must drop back to the
        // starting value and user_is_like become "0".
        SocialSession.tap(again.findViewById(R.id.img_prise))
        SocialSession.waitFor("the like taken back") { likes().get("likes").asInt == before }
        assertEquals("0", likes().get("user_is_like").asString)
    }

    @Test
    fun aReplyIsListedUnderItsComment() {
        val me = SocialSession.register("13700139203")
        SocialSession.signIn(me)

        val detail = open("7001")
        SocialSession.waitFor("the comments") { comments(detail).any { it.content == "拍得真好看！" } }
        val list = detail.findViewById<RecyclerView>(R.id.rv_comment)
        // The comment's adapter position is kept so that its row can be tapped and the same entry
        // checked again later for the reply.
        val position = comments(detail).indexOfFirst { it.content == "拍得真好看！" }
        ServerStandIn.texts(detail)
        // findViewHolderForAdapterPosition returns a holder only for a row that is laid out; the
        // !! turns a missing row into a failure here.
        SocialSession.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
        val input = detail.findViewById<MyInputView>(R.id.input_layout)
        // Tapping a comment turns the input into a reply, with the commenter's name in the hint.
        assertEquals("回复 @阳光少年", (input.getChildAt(0) as EditText).hint.toString())
        (input.getChildAt(0) as EditText).setText("我也去过")
        SocialSession.tap(input.getChildAt(1))
        SocialSession.waitFor("the reply") { comments(detail)[position].replylist.any { it.content == "我也去过" } }

        // The stored replies of that comment are fetched by its id; the new reply is expected as
        // the last entry returned.
        val stored = SocialSession.info(me, "DynamicsComment.R", "commentid", comments(detail)[position].id)
        assertEquals("我也去过", stored.last().asJsonObject.get("content").asString)
    }

    @Test
    fun theViewersRowOpensWhoLookedAndWhoLiked() {
        // The fan is registered but never signed in; the two calls below, made as the fan, read
        // the post and like it.
        val fan = SocialSession.register("13700139204")
        SocialSession.info(fan, "DynamicsDetail.D", "dynamicid", "7003")
        SocialSession.info(fan, "DynamicsLike.K", "dynamicid", "7003")
        val me = SocialSession.register("13700139205")
        SocialSession.signIn(me)

        val detail = open("7003")
        SocialSession.waitFor("the post") { detail.findViewById<TextView>(R.id.tv_dynamic_title).text.toString() == "龙井新茶" }
        val row = detail.findViewById<View>(R.id.layout_browse)
        assertEquals(View.VISIBLE, row.visibility)
        // "2人看过" counts the fan's read and the signed-in user's own opening of the detail.
        assertEquals("2人看过", detail.findViewById<TextView>(R.id.tv_browse_desc).text.toString())
        SocialSession.tap(row)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        // The ?: keeps the first intent found, so a later poll that finds the queue empty cannot
        // drop it.
        SocialSession.waitFor("the viewers' screen") { opened = opened ?: app.nextStartedActivity; opened != null }

        val viewers = Robolectric.buildActivity(BrowseUserActivity::class.java, opened!!).setup().get()
        ServerStandIn.laidOut(viewers.window.decorView)
        // Viewers are compared as a set, so their order is not checked.
        SocialSession.waitFor("who looked") { people(viewers)?.toSet() == setOf(me.uid, fan.uid) }
        SocialSession.tap(viewers.findViewById(R.id.layout_two))
        // The layout is redone inside the loop because the liked tab's page appears only after the
        // tab switch. The liked list is compared in order, with the fan first.
        SocialSession.waitFor("who liked") { ServerStandIn.laidOut(viewers.window.decorView); people(viewers) == listOf(fan.uid, "9001") }
    }

    @Test
    fun aPictureTappedOpensItBig() {
        SocialSession.signIn(SocialSession.register("13700139206"))

        val detail = open("7001")
        SocialSession.waitFor("the post") { detail.findViewById<TextView>(R.id.tv_dynamic_title).text.toString() == "周末的外滩" }
        ServerStandIn.laidOut(detail.window.decorView)
        // Child 1 is the second of the post's two pictures.
        SocialSession.tap(detail.findViewById<ViewGroup>(R.id.nine_grid_layout).getChildAt(1))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

        val big = Robolectric.buildActivity(BigImgActivity::class.java, opened).setup().get()
        ServerStandIn.laidOut(big.window.decorView)
        // Index 1 of two pictures is shown as "2/2", and the pager must start on that same item.
        assertEquals("2/2", big.findViewById<TextView>(R.id.tv_num).text.toString())
        val pager = big.findViewById<ViewPager>(R.id.view_pager)
        assertEquals(1, pager.currentItem)
        // Passes once any pager page has a drawable, that is, once a picture has loaded.
        SocialSession.waitFor("the picture") { (0 until pager.childCount).any { (pager.getChildAt(it) as ImageView).drawable != null } }
    }

    @Test
    fun aSingleSquarePictureShowsSquare() {
        SocialSession.signIn(SocialSession.register("13700139207"))

        val detail = open("7002")
        SocialSession.waitFor("the post") { detail.findViewById<TextView>(R.id.tv_dynamic_title).text.toString() == "晨跑打卡" }
        // Without a layout pass the grid's child would have zero width and height, and the square
        // check would pass vacuously; the width > 0 check below guards that.
        ServerStandIn.laidOut(detail.window.decorView)
        val picture = detail.findViewById<ViewGroup>(R.id.nine_grid_layout).getChildAt(0)
        assertTrue(picture.width > 0)
        assertEquals(picture.width, picture.height)
    }

    @Test
    fun aPostsGoodsShowsAndOpens() {
        // The server is started again after setUp, with sample data that holds the paid membership
        // order 50001 for the poster.
        ServerStandIn.start(ServerStandIn.sampleDataWithMembership("50001"))
        // The user is built from the signIn result and the token that sign-in cached, so info
        // calls below are made as the poster.
        val me = SocialSession.User(ServerStandIn.signIn("13900000001", "abc123"), CacheUtil.getToken())
        // The post is created with goods_id 1002; that id must come back as the "goodsid" extra
        // when the goods row is tapped.
        SocialSession.info(me, "Dynamics.S", "type", "1", "title", "好用的洁面乳", "content", "推荐给大家",
            "thumb", "[{\"imgUrl\":\"picnic.png\",\"width\":\"100\",\"height\":\"100\"}]", "goods_id", "1002")
        // The poster's posts of type 1 are listed to learn the new post's id; entry 0 is taken as
        // that post.
        val post = SocialSession.info(null, "DynamicsList.l", "type", "1", "touid", me.uid)[0].asJsonObject
        SocialSession.signIn(me)

        val detail = open(post.get("id").asString)
        SocialSession.waitFor("the goods") { detail.findViewById<TextView>(R.id.tv_shop).text.toString() == "氨基酸温和洁面乳" }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.layout_shop).visibility)
        SocialSession.tap(detail.findViewById(R.id.layout_shop))
        assertEquals("1002", ServerStandIn.started(GoodsDetailActivity::class.java).getStringExtra("goodsid"))
    }

    /** The people listed on the viewers' screen's page on show. */
    @Suppress("UNCHECKED_CAST")
    private fun people(viewers: BrowseUserActivity): List<String>? {
        // FragmentStateAdapter tags each page "f" plus its item id; with default ids equal to
        // positions, this finds the page on show.
        val page = viewers.supportFragmentManager.findFragmentByTag("f" + viewers.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        // Returns null while the page or its view does not exist yet, so the waitFor that calls it
        // simply tries again.
        val list = page?.view?.findViewById<RecyclerView>(R.id.rv_recommend) ?: return null
        return (list.adapter as BaseQuickAdapter<BrowseUserBean, *>).data.map { it.uid }
    }

    /**
     * The post id goes in the "momentId" extra; setup() runs the activity through create, start
     * and resume before it is returned.
     */
    private fun open(id: String): GraphicDetailActivity =
        Robolectric.buildActivity(GraphicDetailActivity::class.java, Intent().putExtra("momentId", id)).setup().get()

    /**
     * Reads the adapter's data list on each call, so polling sees rows as they arrive.
     */
    @Suppress("UNCHECKED_CAST")
    private fun comments(activity: GraphicDetailActivity): List<DynamicCommentBean> =
        (activity.findViewById<RecyclerView>(R.id.rv_comment).adapter as BaseQuickAdapter<DynamicCommentBean, *>).data
}
