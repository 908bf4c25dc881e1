/*
 * Generic callback base class whose single method takes a nullable value and returns a Boolean.
 */
package com.belvito.common.interfaces

abstract class CommonCallback<T> {
    abstract fun callback(bean: T?): Boolean
}
