/*
 * Callback interface whose single success method receives a nullable phone number string.
 */
package com.belvito.common.interfaces

interface LoginYzmCallback {
    fun onSuccess(telphone:String?)
}
