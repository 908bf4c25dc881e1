/*
 * Image result listener with a hook before the camera step, a nullable File on success, and a
 * failure call.
 */
package com.belvito.common.interfaces

import java.io.File

interface ImageResultCallback {
    fun beforeCamera()
    fun onSuccess(file: File?)
    fun onFailure()
}
