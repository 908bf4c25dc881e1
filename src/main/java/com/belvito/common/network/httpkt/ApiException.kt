package com.belvito.common.network.httpkt

/**
 * 服务器返回的业务错误：提示信息和错误码（解析失败时为 -1）
 */
class ApiException(message: String?, val code: Int) : RuntimeException(message)
