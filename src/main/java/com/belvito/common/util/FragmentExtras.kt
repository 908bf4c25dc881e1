/*
 * Property delegate that reads a fragment argument by key on first access and caches it. A missing
 * or null argument falls back to defaultValue. setValue replaces only the cache, not the arguments
 * bundle.
 */
package com.belvito.common.util

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class FragmentExtras<T>(private val extraName: String, private val defaultValue: T) :
    ReadWriteProperty<Fragment, T> {
    private var extra: T? = null
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        var e = extra
        if (e == null) {
            val bundle = thisRef.arguments
            if (bundle != null) {
                e = bundle.get(extraName) as T?
                if (e != null) extra = e
            }
            if (e == null) {
                e = defaultValue
                extra = e
            }
        }
        return e as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        extra = value
    }
}
