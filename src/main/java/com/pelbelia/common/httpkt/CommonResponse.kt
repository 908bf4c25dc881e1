/*
 * Observes a Single from ApiService and passes its outcome to two abstract callbacks. It can show
 * a loading dialog from construction until the first result arrives. onSuccess hides the dialog
 * and hands the value to _OnSuccess. onError hides it and turns the Throwable into a code and
 * message for onError(code, msg). A server-side ApiException keeps its own code and its message is
 * also toasted; network and other failures all use code -100 with a fixed text or the exception
 * message.
 */
package com.pelbelia.common.httpkt

import android.app.Dialog
import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.pelbelia.common.utils.DialogUitl

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.HttpException

 abstract class CommonResponse<T : Any> : SingleObserver<T> {


    //获取服务器信息
     abstract fun onError(code:Int,msg:String="")

    //请求正常
    abstract fun _OnSuccess(bean:T)

    private var context: Context? = null

    private var loadingDialog: Dialog? = null

    /**
     * The dialog is created and shown here, so it appears as soon as the observer is built; with
     * no context, or with isShowLoading false, no dialog exists and dismissProgress does nothing.
     */
    constructor(context: Context?, isShowLoading: Boolean) {
        this.context = context
        if (isShowLoading && context != null) {
            if (loadingDialog == null) {
                loadingDialog = DialogUitl.loadingDialog(context)
            }
            loadingDialog?.show()
        }
    }
    /**
     * The no-argument form leaves context and loadingDialog null, so no loading dialog is shown.
     */
    constructor()

    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        dismissProgress()

        if (e is ApiException) { //服务器错误
            if (!TextUtils.isEmpty(e.message)) {
                ToastUtils.showShort(e.message)
            }
            // A null message becomes an empty string so the abstract onError always gets a
            // non-null msg.
            onError(e.code, e.message ?: "")

        } else if (e is SocketException) { //本地无网络
            onError(-100,"网络未连接")
        }else if (e is HttpException) {//HTTP错误
            onError(-100,"服务器连接异常")

        }else if (e is SocketTimeoutException) {
            // SocketException and SocketTimeoutException are both IOException subtypes, so they
            // must be tested before the IOException branch or they would get its generic text.
            onError(-100,"请求超时，请检查网络连接")

        }else if (e is IOException) {
            onError(-100,"服务器连接失败")
        } else {
            //空指针异常
            val error: String ?= e.message
            // When the message is null or empty, a generic message is passed on.
            if (error != null){
                if (error!!.length > 0) {
                    onError(-100,error)
                }else {
                    onError(-100,"空指针异常")
                }
            } else {
                onError(-100,"空指针异常")
            }
        }
    }

    /**
     * The dialog is hidden before _OnSuccess runs, so it is gone even if that callback throws.
     */
    override fun onSuccess(bean: T) {
        dismissProgress()
        _OnSuccess(bean)
    }

    private fun dismissProgress() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }
}
