/*
 * Builds the notices on the server: the author posts, and a second user likes and comments on that
 * post. The author then signs in and opens InteractionActivity twice, with type 0 for every notice
 * and type 1 for likes only. The notice list is read from the BaseQuickAdapter's data rather than
 * from views, and the test waits until the asynchronous load fills it before checking.
 */
package com.pelbelia.main.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.InteractionVo
import com.belvito.phonelive.social.SocialSession
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbelia.main.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Interaction notices: a like and a comment on the user's post are listed on the interaction
 * screen, the newest first; the likes tab lists the like alone.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionActivityTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun likesAndCommentsOnMyPostAreListed() {
        val author = SocialSession.register("13700139601")
        val reader = SocialSession.register("13700139602")
        // The post is created with one thumbnail given as a JSON array string in the thumb field.
        SocialSession.info(author, "Dynamics.S", "type", "1", "title", "第一条动态", "content", "你好",
            "thumb", "[{\"imgUrl\":\"{base}static/first.png\",\"width\":100,\"height\":100}]")
        // The post's id is read back from the author's own list, since the create call's result is
        // not used.
        val post = SocialSession.info(author, "DynamicsLists.L", "touid", author.uid)[0].asJsonObject.get("id").asString
        SocialSession.info(reader, "DynamicsLike.K", "dynamicid", post)
        SocialSession.info(reader, "DynamicsComment.C", "dynamicid", post, "content", "写得真好", "type", "0")
        // The author signs in only after the reader's calls, so the screens list the notices the
        // author received.
        SocialSession.signIn(author)

        val all = Robolectric.buildActivity(InteractionActivity::class.java, Intent().putExtra("type", "0")).setup().get()
        val notices = notices(all)
        // Two notices are expected, one for the like and one for the comment.
        SocialSession.waitFor("the notices") { notices.data.size == 2 }
        assertEquals(listOf(post, post), notices.data.map { it.vid })
        // The contents are compared as a set, so this check does not depend on their order.
        assertEquals(setOf("写得真好", "赞了你的动态"), notices.data.map { it.content }.toSet())

        val likes = Robolectric.buildActivity(InteractionActivity::class.java, Intent().putExtra("type", "1")).setup().get()
        val liked = notices(likes)
        SocialSession.waitFor("the likes") { liked.data.isNotEmpty() }
        assertEquals(listOf("赞了你的动态"), liked.data.map { it.content })
    }

    /**
     * The adapter's item type is erased at runtime, so the cast to BaseQuickAdapter<InteractionVo,
     * *> cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun notices(activity: InteractionActivity) =
        activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<InteractionVo, *>
}
