/*
 * Base RxJava SingleObserver for API calls that can show a loading dialog when created, closes it
 * on any outcome, and reports failures to the subclass as a code and a user-facing message.
 * Subclasses implement _OnSuccess and onError(code, msg). A 401 ApiException instead posts the
 * global login-invalid events and skips the subclass callback. Network, HTTP, timeout, parse and
 * unknown failures are all reported with code -100.
 */
package com.belvito.common.network.httpkt

import android.app.Dialog
import android.content.Context
import android.net.ParseException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belvito.common.event.LoginInvalidEvent
import com.belvito.common.ext.isValidContextForGlide
import com.belvito.common.util.DialogUtil
import com.belvito.common.util.GlobalToastUtils
import com.belvito.common.util.L
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

abstract class CommonResponse<T> : SingleObserver<T> {

    private var context: Context? = null
    private var loadingDialog: Dialog? = null

    constructor()

    /**
     * The dialog is shown only when requested and when the context passes isValidContextForGlide;
     * any exception while creating or showing it is swallowed, leaving no dialog.
     */
    constructor(context: Context?, isShowLoading: Boolean) {
        this.context = context
        //默认不显示 如果是true 则显示
        try {
            if (isShowLoading && isValidContextForGlide(context)) {
                context?.apply {
                    if (loadingDialog == null) {
                        loadingDialog = DialogUtil.loadingDialog(context)
                    }
                    loadingDialog?.show()
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(bean: T) {
        dismissProgress()
        _OnSuccess(bean)
    }

    private fun dismissProgress() {
        try {
            loadingDialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        dismissProgress()
        if (e is ApiException) {
            // On 401 the login-invalid event and the jump_home_activity flag are posted, and the
            // early return means the subclass onError is not called.
            if (e.code == 401) {
                L.e(Gson().toJson(e))
                EventBus.getDefault().post(LoginInvalidEvent())
                //通知主页面退出到主页
                LiveEventBus
                    .get<Boolean>("jump_home_activity")
                    .post(true)
                return
            } else if (e.code == 403) {
                GlobalToastUtils.showToast("暂无权限，请联系客服")
            }
            // Code -1 gets a fixed network-error message in place of the exception's own text.
            if (e.code == -1) {
                onError(e.code, "网络错误")
            } else {
                onError(e.code, e.message ?: "")
            }

        } else if (e is SocketException || e is UnknownHostException) {
            //网络异常
            onError(-100, "当前网络异常，请检查网络连接")
        } else if (e is HttpException) {
            onError(-100, "服务器连接异常")
        } else if (e is SocketTimeoutException) {
            onError(-100, "请求超时，请检查网络连接")
        } else if (e is JsonParseException
            || e is JSONException
            || e is ParseException
            || e is com.alibaba.fastjson.JSONException
        ) {
            //数据解析异常
            onError(-100, "")
        } else {
            // Any other throwable passes on its message, or an empty string when it has none.
            if ((e.message ?: "").isNotEmpty()) {
                onError(-100, e.message ?: "")
            } else {
                onError(-100, "")
            }
        }
    }

    abstract fun _OnSuccess(bean: T?)

    abstract fun onError(code: Int, msg: String = "")

}
