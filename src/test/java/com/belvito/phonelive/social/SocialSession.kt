package com.belvito.phonelive.social

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvito.common.CommonAppConfig
import com.belvito.common.bean.home.GraphicDetailBean
import com.belvito.common.util.CacheUtil
import com.belvito.host.ServerStandIn
import com.belvito.phonelive.R
import com.belvito.phonelive.activity.TopicDetailActivity
import com.belvito.server.AppServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpClient as JdkHttpClient

/**
 * The social area's tests: the server stand-in started (once a class loader) with the app pointed at it, users
 * registered on it and signed in as the login screens leave them (CacheUtil and CommonAppConfig),
 * and the server read back as a second phone would.
 */
object SocialSession {

    class User(val uid: String, val token: String)

    fun start() {
        ServerStandIn.start()
    }

    /** Registers the phone on the server stand-in; the new user, not signed in on this phone. */
    fun register(phone: String, password: String = "abc123"): User {
        call("User.GetCaptcha", "mobile", phone)
        call("Login.getLoginCode", "mobile", phone, "captcha", AppServer.captcha(phone))
        val login = info0(call("NetLogin.UserRegs", "mobile", phone, "code", AppServer.smsCode(phone), "user_pass", password))
        return User(login.get("id").asString, login.get("token").asString)
    }

    /** Signs the user in on this phone, as a login does. */
    fun signIn(user: User) {
        CacheUtil.setUid(user.uid)
        CacheUtil.setToken(user.token)
        CommonAppConfig.getInstance().setLoginInfo(user.uid, user.token, user.uid, true)
    }

    /** A service call as the user makes it; the answer's info. */
    fun info(user: User?, service: String, vararg params: String?): JsonArray {
        val all = if (user == null) params.toList() else listOf("uid", user.uid, "token", user.token) + params
        val data = call(service, *all.toTypedArray()).getAsJsonObject("data")
        check(data.get("code").asInt == 0) { "$service: ${data.get("msg").asString}" }
        val info = data.get("info")
        return if (info.isJsonArray) info.asJsonArray else JsonArray().apply { add(info) }
    }

    fun call(service: String, vararg params: String?): JsonObject = ServerStandIn.call(service, *params)

    /** The bytes at an address of the server stand-in. */
    fun download(url: String): ByteArray {
        val request = HttpRequest.newBuilder(URI.create(url)).GET().build()
        return JdkHttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofByteArray()).body()
    }

    private fun info0(answer: JsonObject): JsonObject {
        val data = answer.getAsJsonObject("data")
        check(data.get("code").asInt == 0) { data.get("msg").asString }
        return data.getAsJsonArray("info")[0].asJsonObject
    }

    /**
     * Taps the view as a user does, a while after the last tap (the screens' DoubleClickHelper
     * takes taps within 800 ms of the clock's start, as Robolectric's is, for double taps; it also
     * keeps the tap times of an earlier test, whose clock ran further, so they are cleared).
     */
    fun tap(view: View) {
        Class.forName("com.belvito.common.util.DoubleClickHelper").getDeclaredField("mHits")
            .apply { isAccessible = true }.get(null).let { (it as LongArray).fill(0) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    /** Runs the main looper, and its clock, until the condition holds (answers come from OkHttp's and the upload's threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what within 15 s" }
            // the app's clock goes on too, so what a screen posts for later (a page's lazy load) runs
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The topic's screen opened with its name, and the row of the post with that title once it is listed (laid out at a phone's size). */
    fun topicRow(topicName: String, postTitle: String): Pair<TopicDetailActivity, View> {
        val topic = Robolectric.buildActivity(TopicDetailActivity::class.java, Intent().putExtra("topic_name", topicName)).setup().get()
        @Suppress("UNCHECKED_CAST")
        val posts = topic.findViewById<RecyclerView>(R.id.rv_topic).adapter as BaseQuickAdapter<GraphicDetailBean, *>
        waitFor("the topic's posts") { posts.data.any { it.title == postTitle } }
        ServerStandIn.texts(topic)
        val row = topic.findViewById<RecyclerView>(R.id.rv_topic).findViewHolderForAdapterPosition(posts.data.indexOfFirst { it.title == postTitle })!!.itemView
        return topic to row
    }

    /** The signed-in user's messages in her chat with that user (what the app sent there). */
    fun sentTo(userId: String): List<V2TIMMessage> {
        var messages: List<V2TIMMessage>? = null
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(result: List<V2TIMMessage>) {
                messages = result
            }

            override fun onError(code: Int, desc: String) {
            }
        })
        waitFor("the chat's history") { messages != null }
        return messages!!.filter { it.sender != userId }
    }
}
