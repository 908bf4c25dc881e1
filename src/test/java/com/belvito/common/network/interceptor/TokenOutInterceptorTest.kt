/*
 * Builds an OkHttpClient with TokenOutInterceptor ahead of a second interceptor. The second one
 * answers every request itself with HTTP 200 and a given JSON body, so no network is used. The
 * test instance subscribes on the default EventBus for LoginInvalidEvent and for Bundle posts.
 * Each test checks that the body reaches the caller unchanged and which of the two events, if any,
 * was posted.
 */
package com.belvito.common.network.interceptor

import android.os.Bundle
import com.belvito.common.event.LoginInvalidEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TokenOutInterceptor in the app's OkHttp client: what it announces from an answer's body. */
@RunWith(RobolectricTestRunner::class)
class TokenOutInterceptorTest {

    private val loginInvalid = mutableListOf<LoginInvalidEvent>()
    /**
     * The task popup is announced as a Bundle carrying an event_bus_code int and a task_data JSON
     * string.
     */
    private val bundles = mutableListOf<Bundle>()

    @Subscribe
    fun onLoginInvalid(event: LoginInvalidEvent) {
        loginInvalid += event
    }

    @Subscribe
    fun onBundle(bundle: Bundle) {
        bundles += bundle
    }

    @Before
    fun setUp() {
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
    }

    /** Sends a request through TokenOutInterceptor to a server that answers [body]. */
    private fun call(body: String): String {
        // Application interceptors run in the order added, so TokenOutInterceptor receives the
        // response built by the second one and can inspect it before the caller does.
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenOutInterceptor())
            .addInterceptor { chain ->
                Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body(body.toResponseBody("application/json".toMediaType()))
                    .build()
            }
            .build()
        val request = Request.Builder().url("https://api.example.com/api/user/info").build()
        // use closes the response after reading; comparing this string to the sent body shows the
        // interceptor's look at the body leaves it intact for the caller.
        return client.newCall(request).execute().use { it.body!!.string() }
    }

    @Test
    fun aTokenOutAnswerAnnouncesTheLoginIsInvalidAndStillReachesTheCaller() {
        // The 401 is only in the JSON code field while the HTTP status stays 200, so the
        // interceptor must decide from the body.
        val body = """{"code":401,"message":"登录已过期","success":false,"data":null}"""

        assertEquals(body, call(body))
        assertEquals(1, loginInvalid.size)
        assertEquals(0, bundles.size)
    }

    @Test
    fun aTaskDoneForTheFirstTimeIsAnnouncedForTheTaskPopup() {
        // isFirstAchieveed true inside task leads to a Bundle with code 1011 and the task object
        // as task_data, and no login event.
        val body = """{"code":200,"message":"","success":true,"data":{},"task":{"isFirstAchieveed":true,"title":"每日签到"}}"""

        assertEquals(body, call(body))
        assertEquals(0, loginInvalid.size)
        assertEquals(1, bundles.size)
        assertEquals(1011, bundles[0].getInt("event_bus_code"))
        assertEquals("每日签到", JSONObject(bundles[0].getString("task_data")!!).getString("title"))
    }
}
