/*
 * Receives the single result of an RxJava request and routes it to one of two callbacks. A bean
 * whose code is "0" goes to success, and everything else goes to onError(code, msg). The secondary
 * constructor may show a loading dialog, and both onSuccess and onError(Throwable) dismiss it
 * before dispatching. Code 401 from an ApiException and code "700" in a bean never reach onError;
 * they post LoginInvalidEvent on EventBus and true on the jump_home_activity LiveEventBus channel.
 * Transport and parsing exceptions collapse to code -100 with a fixed message.
 */
package com.belvito.common.network.httpkt

import android.app.Dialog
import android.content.Context
import android.net.ParseException

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.event.LoginInvalidEvent
import com.belvito.common.util.DialogUtil
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.L

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.greenrobot.eventbus.EventBus
import org.json.JSONException

import retrofit2.HttpException

abstract class PCommonResponse<T : PhpBaseBean<*>> : SingleObserver<T> {

    private var loadingDialog: Dialog? = null
    private var context: Context? = null

    constructor()

    /**
     * Shows the dialog only when isShowLoading is true and context is non-null; the no-argument
     * constructor leaves loadingDialog null, so dismissProgress then does nothing.
     */
    constructor(context: Context?, isShowLoading: Boolean) {
        this.context = context
        if (isShowLoading && context != null) {
            if (loadingDialog == null) {
                loadingDialog = DialogUtil.loadingDialog(context)
            }
            loadingDialog?.show()
        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    abstract fun success(bean: T?)

    /**
     * Receives every reported failure: the server's numeric code, -1 with a network-error message,
     * or -100 for exceptions raised locally.
     */
    abstract fun onError(code: Int, msg: String = "")

    override fun onError(e: Throwable) {
        e.printStackTrace()
        dismissProgress()
        if (e is ApiException) {
            // 401 ends here with the login-invalid events, and the subclass's onError is not
            // called.
            if (e.code == 401) {
                L.e(Gson().toJson(e))
                EventBus.getDefault().post(LoginInvalidEvent())
                LiveEventBus.get<Boolean>("jump_home_activity").post(true)
            } else {
                // 403 shows a toast and then still falls through to onError with code 403 and the
                // exception message.
                if (e.code == 403) {
                    GlobalToastUtils.showToast("暂无权限，请联系客服")
                }
                if (e.code == -1) {
                    onError(e.code, "网络错误")
                } else {
                    onError(e.code, e.message ?: "")
                }
            }
        } else if (e is SocketException || e is UnknownHostException) {
            onError(-100, "当前网络异常，请检查网络连接")
        } else if (e is HttpException) {
            onError(-100, "服务器连接异常")
        } else if (e is SocketTimeoutException) {
            onError(-100, "请求超时，请检查网络连接")
        } else if (e is JsonParseException || e is JSONException || e is ParseException || e is com.alibaba.fastjson.JSONException) {
            onError(-100, "网络请求错误")
        } else {
            // Empty and non-empty messages are both passed through as they are, so this branch
            // amounts to onError(-100, e.message ?: "").
            e.message?.let {
                if (it.isNotEmpty()) {
                    onError(-100, it)
                } else {
                    onError(-100,"")
                }
            } ?: onError(-100, "")
        }
    }

    override fun onSuccess(bean: T) {
        dismissProgress()
        try {
            // For example, code "0" calls success, "700" posts the login-invalid events, and "5"
            // calls onError(5, msg). A non-numeric code such as "x" makes toInt throw
            // NumberFormatException, which the catch below reports as onError(-100, its message).
            when (bean.code) {
                "0" -> {
                    success(bean)
                }
                "700"-> {
                    EventBus.getDefault().post(LoginInvalidEvent())
                    LiveEventBus.get<Boolean>("jump_home_activity").post(true)
                }
                else -> {
                    onError(bean.code.toInt(), bean.msg ?: "")
                }
            }
        } catch (e: Exception) {
            if (e is SocketException || e is UnknownHostException) {
                onError(-100, "当前网络异常，请检查网络连接")
            } else if (e is HttpException) {
                onError(-100, "服务器连接异常")
            } else if (e is SocketTimeoutException) {
                onError(-100, "请求超时，请检查网络连接")
            } else if (e is JsonParseException || e is JSONException || e is ParseException) {
                onError(-100, "网络请求错误")
            } else {
                onError(-100, e.message ?: "")
            }
        }
    }

    private fun dismissProgress() {
        loadingDialog?.dismiss()
    }
}
