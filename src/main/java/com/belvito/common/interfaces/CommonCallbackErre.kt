/*
 * Generic callback base class with a Boolean-returning handler for a non-null value and a separate
 * error method.
 */
package com.belvito.common.interfaces

abstract class CommonCallbackErre<T> {
    abstract fun callback(bean: T): Boolean
    abstract fun err()
}
