package com.belvito.common.interfaces

import java.io.File

interface VideoResultCallback {
    fun onSuccess(file: File?)
    fun onFailure()
}
