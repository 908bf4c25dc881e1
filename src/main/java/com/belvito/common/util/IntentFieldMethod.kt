/*
 * Looks up, by reflection on first use, the hidden Intent.mExtras and BaseBundle.mMap fields and
 * the unparcel method, then makes them accessible. If a lookup fails, the error is printed. Any
 * property not yet assigned stays unset and throws when read.
 */
package com.belvito.common.util

import android.content.Intent
import android.os.BaseBundle

import java.lang.reflect.Field
import java.lang.reflect.Method

internal object IntentFieldMethod {
    lateinit var mExtras: Field
    lateinit var unparcel: Method
    lateinit var mMap: Field

    init {
        try {
            mExtras = Intent::class.java.getDeclaredField("mExtras")
            mMap = BaseBundle::class.java.getDeclaredField("mMap")
            unparcel = BaseBundle::class.java.getDeclaredMethod("unparcel")
            mExtras.isAccessible = true
            mMap.isAccessible = true
            unparcel.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
