/*
 * Listener interface that receives a nullable event string together with a nullable, untyped event
 * object.
 */
package com.belvito.common.interfaces

interface IListener {

    fun notifyEvent(eventStr: String?, eventObj: Any?)

}
