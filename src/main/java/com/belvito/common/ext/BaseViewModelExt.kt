/*
 * Glue between ViewModels and screens for network calls. request runs a suspend call in
 * viewModelScope, then either publishes a ResultState to LiveData or calls success/error lambdas
 * directly. Every failure except coroutine cancellation becomes an AppException. parseState,
 * written alike for activities, fragments and dialog fragments, turns a ResultState into
 * loading-dialog calls and callbacks.
 */
package com.belvito.common.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belvito.common.base.activity.BaseVmActivity
import com.belvito.common.base.dialog.BaseVmDialogFragment
import com.belvito.common.base.fragment.BaseVmFragment
import com.belvito.common.base.viewmodel.BaseViewModel
import com.belvito.common.network.AppException
import com.belvito.common.network.BaseResponse
import com.belvito.common.state.ResultState
import com.belvito.common.state.paresException
import com.belvito.common.state.paresResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 把请求中抛出的任何异常统一成 AppException
 */
private fun Throwable.toAppException(): AppException {
    // Other throwables are wrapped with code -1, a fixed user-facing message, their own message
    // and the throwable itself.
    return if (this is AppException) this else AppException(-1, "请求失败，请稍后再试", message, this)
}

/**
 * 显示页面状态：加载中时显示加载框，成功或失败时关闭加载框并回调
 * @param resultState 请求结果
 */
fun <T> BaseVmActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            // Loading only shows the dialog; the Success and Error branches both dismiss it before
            // their callback, so it closes whatever the outcome.
            showLoading(resultState.loadingType)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            // With no onError given, an error only closes the dialog.
            onError?.invoke(resultState.error)
        }
    }
}

fun <T> BaseVmFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingType)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

fun <T> BaseVmDialogFragment<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> {
            showLoading(resultState.loadingType)
            onLoading?.invoke()
        }
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

/**
 * 网络请求，结果以 ResultState 发送到 resultState
 * @param block 请求体
 * @param resultState 请求回调的 LiveData
 * @param isShowLoading 是否显示加载框
 * @param loadingType 加载框类型
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<out T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowLoading: Boolean = false,
    loadingType: String = "1_Z"
): Job {
    return viewModelScope.launch {
        // Set inside the coroutine before block runs, so observers see Loading ahead of any result
        // for this call.
        if (isShowLoading) resultState.value = ResultState.onAppLoading(loadingType)
        try {
            val response = block()
            // The raw response goes to paresResult; thrown failures go to paresException as
            // AppException.
            resultState.paresResult(response)
        } catch (e: CancellationException) {
            // Rethrown so that clearing the ViewModel cancels quietly instead of being posted as a
            // request error.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            resultState.paresException(e.toAppException())
        }
    }
}

/**
 * 网络请求，业务成功时回调 success，失败（包括服务器返回的失败 code）时回调 error
 * @param block 请求体
 * @param success 成功回调
 * @param error 失败回调
 * @param isShowLoading 是否显示加载框
 * @param loadingType 加载框类型
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowLoading: Boolean = false,
    loadingType: String = "1_Z"
): Job {
    // Posted before launching, so the show request is queued ahead of any dismiss the coroutine
    // posts.
    if (isShowLoading) loadingChange.showDialog.postValue(loadingType)
    return viewModelScope.launch {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            // On both failure paths the dialog is dismissed before error runs, as it is before
            // success below.
            if (isShowLoading) loadingChange.dismissDialog.postValue(false)
            error(e.toAppException())
            return@launch
        }
        if (isShowLoading) loadingChange.dismissDialog.postValue(false)
        if (response.isSuccess()) {
            // Exceptions thrown by the success callback itself also go to error, so one call can
            // see error after a partly run success.
            try {
                success(response.getResponseData())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
                error(e.toAppException())
            }
        } else {
            // A response that arrived but reports failure becomes an AppException built from the
            // server's code and message.
            error(AppException(response.getResponseCode(), response.getResponseMsg()))
        }
    }
}
