/*
 * Tests the comment screens of a video post against SocialSession. Each test registers a fresh
 * author and viewer through videoPostAndViewer, so the tests share no post. Comments are typed
 * into MyInputView, whose first child is the text field and whose second is tapped to send. The
 * count is then read back from DynamicsDetail.D, and the comments from DynamicsComment.G or from
 * the comment list adapter's data. The reply test creates two comments by service calls, then
 * drives the reply tap, the delete dialog and the send.
 */
package com.belvito.phonelive.dialog

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvito.common.bean.home.DynamicCommentBean
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.activity.VideoDetailActivity
import com.belvito.phonelive.R
import com.belvito.phonelive.social.SocialSession
import com.belvito.phonelive.view.MyInputView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A video post's detail (VideoDetailActivity) shows it; its comments (VideoCommentDialog): the post
 * with none shows the empty page; a comment typed and sent is listed under the commenter's name and counted on the post; one sent
 * from the page's input (VideoInputDialog) is stored and counted. A reply to a comment, sent after a
 * comment above that one was deleted, goes under the comment replied to.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCommentDialogTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun aCommentOnAVideoIsListedAndCounted() {
        // A different pair of phone numbers in each test keeps the accounts and posts apart.
        val (author, post, me) = videoPostAndViewer("13700139211", "13700139212")

        // the video's detail shows the post
        val video = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent().putExtra("momentId", post.get("id").asString)).setup().get()
        // The pager's adapter is cast unchecked to a BaseQuickAdapter whose entries may be null.
        @Suppress("UNCHECKED_CAST")
        val pages = video.findViewById<ViewPager2>(R.id.view_page).adapter as BaseQuickAdapter<GraphicDetailBean?, *>
        SocialSession.waitFor("the video") { pages.data.any { it?.title == "海边日出" } }

        val dialog = Robolectric.buildActivity(VideoCommentDialog::class.java,
            Intent().putExtra("momentId", post.get("id").asString).putExtra("authId", author.uid)).setup().get()
        // A post with no comments shows layout_empty before anything is typed.
        SocialSession.waitFor("the empty page") { dialog.findViewById<View>(R.id.layout_empty).visibility == View.VISIBLE }
        val input = dialog.findViewById<MyInputView>(R.id.input_view)
        (input.getChildAt(0) as EditText).setText("好美的日出")
        SocialSession.tap(input.getChildAt(1))
        SocialSession.waitFor("the comment") { comments(dialog).any { it.content == "好美的日出" } }
        // The new comment is matched by its content and must carry the viewer's uid as its author.
        assertEquals(me.uid, comments(dialog).first { it.content == "好美的日出" }.userinfo.id)

        val detail = SocialSession.info(me, "DynamicsDetail.D", "dynamicid", post.get("id").asString)[0].asJsonObject
        // The post's comment count is 1, the comment just sent.
        assertEquals(1, detail.get("comments").asInt)
    }

    @Test
    fun aCommentFromTheInputIsStoredAndCounted() {
        val (author, post, me) = videoPostAndViewer("13700139213", "13700139214")

        // the video page's 评论 box opens the input alone; the line sent closes it (发布成功)
        val input = Robolectric.buildActivity(VideoInputDialog::class.java,
            Intent().putExtra("momentId", post.get("id").asString).putExtra("authId", author.uid)).setup().get()
        val box = input.findViewById<MyInputView>(R.id.input_view)
        // This hint shows the input opened for the post itself, not as a reply to a comment.
        assertEquals("喜欢就评论吧", (box.getChildAt(0) as EditText).hint.toString())
        // Text is set only once the box reports STATE_SOFT_INPUT.
        SocialSession.waitFor("the input's send") { box.currentState == MyInputView.STATE_SOFT_INPUT }
        (box.getChildAt(0) as EditText).setText("好美的日出")
        SocialSession.tap(box.getChildAt(1))
        // Sending closes the input activity.
        SocialSession.waitFor("the input closed") { input.isFinishing }

        val detail = SocialSession.info(me, "DynamicsDetail.D", "dynamicid", post.get("id").asString)[0].asJsonObject
        assertEquals(1, detail.get("comments").asInt)
        val listed = SocialSession.info(me, "DynamicsComment.G", "dynamicid", post.get("id").asString)
        // The first comment listed is the one just sent.
        assertEquals("好美的日出", listed[0].asJsonObject.get("content").asString)
    }

    @Test
    fun aReplyAfterACommentAboveIsDeletedGoesUnderItsComment() {
        val (author, post, me) = videoPostAndViewer("13700139215", "13700139216")
        val id = post.get("id").asString
        // Both comments are top-level (type 0); the author comments first, the viewer second.
        SocialSession.info(author, "DynamicsComment.C", "dynamicid", id, "content", "欢迎来看", "type", "0")
        SocialSession.info(me, "DynamicsComment.C", "dynamicid", id, "content", "拍得真好", "type", "0")

        val dialog = Robolectric.buildActivity(VideoCommentDialog::class.java,
            Intent().putExtra("momentId", id).putExtra("authId", author.uid)).setup().get()
        // The list shows the viewer's later comment first, then the author's, so position 0 is the
        // viewer's and position 1 the author's.
        SocialSession.waitFor("the comments") { comments(dialog).map { it.userinfo.id } == listOf(me.uid, author.uid) }
        val list = dialog.findViewById<RecyclerView>(R.id.rv_comment)
        // The window is laid out so the RecyclerView has view holders to look up by position.
        ServerStandIn.laidOut(dialog.window.decorView)
        // the author's comment tapped to reply; then my own, above it, deleted
        SocialSession.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val input = dialog.findViewById<MyInputView>(R.id.input_view)
        // The hint starting 回复 @ shows that the author's comment is now the reply target.
        assertTrue((input.getChildAt(0) as EditText).hint.toString().startsWith("回复 @"))
        // Tapping the viewer's own comment opens a dialog whose 删除 entry deletes it.
        SocialSession.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        SocialSession.tap(ServerStandIn.find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "删除" }!!)
        // One comment is left, the author's, which has moved from position 1 to 0.
        SocialSession.waitFor("删除成功") { comments(dialog).size == 1 }

        (input.getChildAt(0) as EditText).setText("同感")
        SocialSession.tap(input.getChildAt(1))
        // The reply must sit in the replylist of the author's comment, now the first entry, even
        // though its position changed after the delete.
        SocialSession.waitFor("the reply") { comments(dialog)[0].replylist.any { it.content == "同感" } }
    }

    /**
     * The cast is unchecked; it returns the adapter's current data.
     */
    @Suppress("UNCHECKED_CAST")
    private fun comments(dialog: VideoCommentDialog): List<DynamicCommentBean> =
        (dialog.findViewById<RecyclerView>(R.id.rv_comment).adapter as BaseQuickAdapter<DynamicCommentBean, *>).data

    /** A video post by a new author, and a new user signed in to see it. */
    private fun videoPostAndViewer(authorPhone: String, viewerPhone: String): Triple<SocialSession.User, JsonObject, SocialSession.User> {
        val author = SocialSession.register(authorPhone)
        // Type 2 posts a video with a title, a text and a file name as href.
        SocialSession.info(author, "Dynamics.S", "type", "2", "title", "海边日出", "content", "清晨的第一缕光",
            "href", "toolbox_cleanser.mp4")
        // The post is read back from the author's list with type 1, passing no user, and the first
        // entry is taken as the new post.
        val post = SocialSession.info(null, "DynamicsList.l", "type", "1", "touid", author.uid)[0].asJsonObject
        val me = SocialSession.register(viewerPhone)
        // Only the viewer is signed in; the author's later calls go through info with the author
        // passed explicitly.
        SocialSession.signIn(me)
        return Triple(author, post, me)
    }
}
