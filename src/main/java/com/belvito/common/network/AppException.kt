/*
 * Carries an integer code, a message for display, a log text and the cause of a failed request. It
 * is built either from raw values or from an error's key and value.
 */
package com.belvito.common.network

class AppException : Exception {
    var errorMsg: String
    var errCode: Int
    var errorLog: String?
    var throwable: Throwable?

    constructor(
        errCode: Int,
        error: String?,
        errorLog: String? = "",
        throwable: Throwable? = null
    ) :
        super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        // Only a null log falls back to the message; an explicit empty string is kept.
        this.errorLog = errorLog ?: errorMsg
        this.throwable = throwable
    }

    // Builds the exception from a predefined error; the exception message itself stays unset
    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
        throwable = e
    }
}
