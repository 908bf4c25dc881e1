package com.pelbelia.main.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.global.Global
import com.belvito.common.service.UploadService
import com.belvito.phonelive.activity.PersonCenterActivity1
import com.belvito.phonelive.fragment.UserCenterDynamicFragment
import com.belvito.phonelive.social.SocialSession
import com.belvito.phonelive.viewmodel.CirViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.pelbelia.main.R
import org.junit.Assert.assertArrayEquals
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

/**
 * Publishing a picture post: the publish screen hands the post to the upload service, the picture
 * goes through the app's Qiniu upload to the server stand-in, the post is stored; it then shows in
 * the circle feed and on the user's homepage, its picture served back as it was sent; a video post
 * goes up with the cover its cover screen left.
 */
@RunWith(RobolectricTestRunner::class)
class ReleaseDynamicTest {

    @Before
    fun setUp() {
        SocialSession.start()
    }

    @Test
    fun aPicturePostShowsInTheFeedAndOnTheHomepage() {
        val me = SocialSession.register("13700139101")
        SocialSession.signIn(me)
        val picture = File.createTempFile("post", ".png").apply { writeBytes(PNG) }
        val media = LocalMedia().apply { realPath = picture.path; path = picture.path; width = 120; height = 80 }
        Global.instance().localMedia = arrayListOf(media)

        val publish = Robolectric.buildActivity(ReleaseDynamicActivity::class.java, Intent().putExtra("dynamic_type", 1)).setup().get()
        publish.findViewById<EditText>(R.id.et_title).setText("周末野餐")
        publish.findViewById<EditText>(R.id.et_input_content).setText("草地上晒太阳")
        SocialSession.tap(publish.findViewById<View>(R.id.layout_publish))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val upload = app.nextStartedService
        assertEquals(UploadService::class.java.name, upload.component?.className)
        // the homepage opens through the routes (ARouter's interceptors answer on their own thread)
        var home: Intent? = null
        SocialSession.waitFor("the homepage opened") { home = home ?: app.nextStartedActivity; home != null }
        assertEquals(PersonCenterActivity1::class.java.name, home!!.component?.className)

        // the upload, then the circle feed (recommended tab)
        val post = uploadedToFeed(me, upload)
        assertEquals("周末野餐", post.title)
        assertEquals("草地上晒太阳", post.content)
        assertEquals(1, post.thumb_arr.size)
        assertArrayEquals(PNG, SocialSession.download(post.thumb_arr[0].imgUrl))

        // the homepage the publish screen opened, its dynamic tab
        val person = Robolectric.buildActivity(PersonCenterActivity1::class.java, home!!).setup().get()
        val posts = dynamicTab(person)
        SocialSession.waitFor("the homepage's posts") { posts()?.isNotEmpty() == true }
        assertEquals(post.id, posts()!![0].id)
        assertTrue(posts()!![0].thumb_arr[0].imgUrl.endsWith(".jpg"))
    }

    @Test
    fun aVideoPostGoesUpWithItsCover() {
        val me = SocialSession.register("13700139102")
        SocialSession.signIn(me)
        val video = File.createTempFile("post", ".mp4").apply { writeBytes(byteArrayOf(0, 0, 0, 24, 'f'.code.toByte(), 't'.code.toByte(), 'y'.code.toByte(), 'p'.code.toByte())) }
        val cover = File.createTempFile("cover", ".png").apply { writeBytes(PNG) }
        Global.instance().localMedia = arrayListOf(LocalMedia().apply { realPath = video.path; path = video.path; duration = 3000 })
        // what the cover screen (SelectCoverActivity) leaves for the publish screen
        Global.instance().videoCover = cover.path

        val publish = Robolectric.buildActivity(ReleaseDynamicActivity::class.java, Intent().putExtra("dynamic_type", 2)).setup().get()
        publish.findViewById<EditText>(R.id.et_title).setText("海边日出")
        publish.findViewById<EditText>(R.id.et_input_content).setText("清晨的第一缕光")
        SocialSession.tap(publish.findViewById<View>(R.id.layout_publish))

        val upload = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        val post = uploadedToFeed(me, upload)
        assertEquals("海边日出", post.title)
        assertArrayEquals(video.readBytes(), SocialSession.download(post.href))
        assertArrayEquals(PNG, SocialSession.download(post.video_thumb))
    }

    /** The upload service run with the publish screen's start; once the post is on the server, the user's post in the circle feed (recommended tab). */
    private fun uploadedToFeed(me: SocialSession.User, upload: Intent): GraphicDetailBean {
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)
        SocialSession.waitFor("the post on the server") {
            SocialSession.info(me, "DynamicsLists.L", "touid", me.uid).size() == 1
        }
        val feed = CirViewModel()
        feed.getDynamicList(isRefresh = true, type = "1")
        SocialSession.waitFor("the feed") { feed.cirDataState.value != null }
        return feed.cirDataState.value!!.listData.first { it.uid == me.uid }
    }

    /** The posts shown in the homepage's dynamic tab, once it is there. */
    private fun dynamicTab(activity: FragmentActivity): () -> List<GraphicDetailBean>? = {
        val fragment = activity.supportFragmentManager.fragments.firstOrNull { it is UserCenterDynamicFragment }
        val list = fragment?.view?.findViewById<RecyclerView>(com.belvito.phonelive.R.id.rv_dynamic)
        @Suppress("UNCHECKED_CAST")
        (list?.adapter as? com.belvito.phonelive.adapter.PostListAdapter)?.data as List<GraphicDetailBean>?
    }

    companion object {
        /** A 1x1 PNG. */
        val PNG: ByteArray = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
        )
    }
}
