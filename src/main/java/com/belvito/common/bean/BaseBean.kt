/*
 * Holds a server reply's code, message, success flag, payload and optional task, handing each back
 * through the BaseResponse accessor overrides.
 */
package com.belvito.common.bean

import com.belvito.common.network.BaseResponse

/**
 * 接口响应的通用包装
 */
data class BaseBean<T>(
    val code: Int,
    val message: String,
    val success: Boolean,
    val data: T,
    val task: TaskBean?
) : BaseResponse<T>() {
    /**
     * Success is the reply's own flag, independent of code.
     */
    override fun isSuccess(): Boolean {
        return success
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseData(): T {
        return data
    }

    override fun getResponseMsg(): String {
        return message
    }

    override fun getTaskData(): TaskBean? {
        return task
    }

}
