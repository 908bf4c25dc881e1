/*
 * Inspects every response body that declares a content type, parsing it as BaseBean to react to
 * server codes without altering what callers receive. Code 401 posts the login-invalid events and
 * 403 shows a toast. A successful reply with a first-achieved task posts that task as JSON under
 * event code 1011.
 */
package com.belvito.common.network.interceptor

import android.os.Bundle

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.bean.BaseBean
import com.belvito.common.event.LoginInvalidEvent
import com.belvito.common.util.EventBusUtil
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.L

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import org.greenrobot.eventbus.EventBus

/**
 * token失效校验
 */
class TokenOutInterceptor : Interceptor {
    /*
    code为401时       ：登录过期
    code为403时       ：无权限
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
        // Bodies without a content type are returned untouched and never parsed.
        if (response.body != null && response.body!!.contentType() != null) {
            val mediaType = response.body!!.contentType()
            val string = response.body?.string()
            // 响应体已被读取，需用读出的内容重新构建
            response = response.newBuilder()
                .body(string?.toResponseBody(mediaType))
                .build()
                .apply {
                    // Any parse failure, such as a non-JSON body, is only printed, and the rebuilt
                    // response is still returned.
                    try {
                        val baseBean = gson.fromJson(string, BaseBean::class.java)
                        if (baseBean?.code == 401) {
                            L.e(Gson().toJson(baseBean))
                            EventBus.getDefault().post(LoginInvalidEvent())
                            LiveEventBus.get<Boolean>("jump_home_activity").post(true)
                        }

                        if (baseBean?.code == 403) {
                            GlobalToastUtils.showToast("暂无权限，请联系客服")
                        }
                        if (baseBean?.success == true && baseBean.task != null && baseBean.task.isFirstAchieveed) {
                            val bundle = Bundle()
                            bundle.putString("task_data",Gson().toJson(baseBean.task))
                            EventBusUtil.postEvent(1011,bundle)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
        return response
    }

    /**
     * Created on first use and reused for parsing, while the logging call builds its own Gson.
     */
    val gson by lazy { Gson() }
}
