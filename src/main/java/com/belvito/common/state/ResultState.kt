/*
 * Models a request as one of three states and pushes that state into LiveData. The companion
 * factories build Loading, Success or Error. The two extension functions turn a server response or
 * an AppException into a new value on the observed MutableLiveData. Because T is covariant and
 * Loading and Error use Nothing, those two cases fit any ResultState<T>.
 */
package com.belvito.common.state

import androidx.lifecycle.MutableLiveData
import com.belvito.common.network.AppException
import com.belvito.common.network.BaseResponse

/**
 * 自定义结果集封装类：加载中 / 成功 / 失败
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
        fun <T> onAppLoading(loadingType: String): ResultState<T> = Loading(loadingType)
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
    }

    data class Loading(val loadingType: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}

/**
 * 处理返回值：业务成功时发送数据，否则发送服务器给出的错误
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<out T>) {
    // Assigns value directly, so by LiveData's rules the call must run on the main thread. A
    // business failure keeps the server's own code and message inside the AppException.
    value = if (result.isSuccess()) {
        ResultState.onAppSuccess(result.getResponseData())
    } else {
        ResultState.onAppError(AppException(result.getResponseCode(), result.getResponseMsg()))
    }
}

/**
 * 异常时发送错误
 */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: AppException) {
    value = ResultState.onAppError(e)
}
