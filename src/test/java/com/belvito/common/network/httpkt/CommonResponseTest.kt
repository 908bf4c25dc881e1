/*
 * Subscribes one CommonResponse to Single sources that succeed or fail, and records in order what
 * reaches _OnSuccess and onError. Meanwhile the test instance, subscribed on the default EventBus,
 * counts LoginInvalidEvent posts. Registering in setUp and unregistering in tearDown keeps the bus
 * from holding a test instance after its test ends.
 */
package com.belvito.common.network.httpkt

import com.belvito.common.event.LoginInvalidEvent
import io.reactivex.rxjava3.core.Single
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.UnknownHostException

/** CommonResponse: how an answer or a failure of a request reaches the caller. */
@RunWith(RobolectricTestRunner::class)
class CommonResponseTest {

    /**
     * Each entry is "ok value" or "code message", so order and content are checked by one list
     * comparison.
     */
    private val results = mutableListOf<String>()
    private val loginInvalid = mutableListOf<LoginInvalidEvent>()

    private val response = object : CommonResponse<String>() {
        override fun _OnSuccess(bean: String?) {
            results += "ok $bean"
        }

        override fun onError(code: Int, msg: String) {
            results += "$code $msg"
        }
    }

    /**
     * EventBus's default thread mode delivers on the posting thread, so the count is current when
     * the assertions run.
     */
    @Subscribe
    fun onLoginInvalid(event: LoginInvalidEvent) {
        loginInvalid += event
    }

    @Before
    fun setUp() {
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun answersAndFailuresReachTheCallerAsCodeAndMessage() {
        Single.just("info").subscribe(response)
        Single.error<String>(ApiException("余额不足", 1001)).subscribe(response)
        // A code of -1 has its message replaced by 网络错误. An UnknownHostException becomes -100 with
        // a network message, as the expected list below shows.
        Single.error<String>(ApiException("unparsed", -1)).subscribe(response)
        Single.error<String>(UnknownHostException("api.example.com")).subscribe(response)

        assertEquals(listOf("ok info", "1001 余额不足", "-1 网络错误", "-100 当前网络异常，请检查网络连接"), results)
        assertEquals(0, loginInvalid.size)
    }

    @Test
    fun anExpiredLoginIsAnnouncedInsteadOfReportedToTheCaller() {
        // Code 401 posts LoginInvalidEvent and reaches neither _OnSuccess nor onError.
        Single.error<String>(ApiException("登录过期", 401)).subscribe(response)

        assertEquals(1, loginInvalid.size)
        assertEquals(emptyList<String>(), results)
    }
}
