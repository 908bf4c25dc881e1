/*
 * Abstract contract that each server reply wrapper implements, so shared code can read success,
 * code, payload, message and task data the same way.
 */
package com.belvito.common.network

import com.belvito.common.bean.TaskBean

/**
 * 服务器返回数据的基类：成功与否、状态码、数据、提示信息和任务信息
 */
abstract class BaseResponse<T> {

    abstract fun isSuccess(): Boolean

    abstract fun getResponseCode(): Int

    abstract fun getResponseData(): T

    abstract fun getResponseMsg(): String

    abstract fun getTaskData(): TaskBean?
}
