/*
 * Base class for callbacks that receive an activity result's Intent, which may be null.
 */
package com.belvito.common.interfaces

import android.content.Intent

abstract class ActivityResultCallback {

    abstract fun onSuccess(data: Intent?)

    fun onFailure(){

    }
}
