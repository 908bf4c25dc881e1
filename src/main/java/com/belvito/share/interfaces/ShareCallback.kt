/*
 * Receives the outcome of a share as success, failure or cancel.
 */
package com.belvito.share.interfaces

interface ShareCallback {

    /**
     * 分享成功
     */
    fun onComplete()
    /**
     * 分享失败
     */
    fun onError()
    /**
     * 取消分享
     */
    fun onCancel()

}
