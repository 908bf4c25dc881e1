/*
 * Singleton that watches location provider changes and tells one listener whether GPS is on. The
 * receiver is registered on the application context in init and again after onDestroy when a
 * listener is set. It reads the current GPS state and forwards it to whatever callBack holds at
 * that moment.
 */
package com.belvito.common.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import com.belvito.common.base.appContext

class GPSUtil {

    private var receiver: Receiver? = null
    /**
     * True while receiver is registered; it is checked before registering and unregistering so
     * that neither happens twice.
     */
    private var mReceiverTag = false   //广播接受者标识
    private val gpsAction = "android.location.PROVIDERS_CHANGED"

    companion object {
        private var sInstance: GPSUtil? = null

        @Synchronized
        fun instance(): GPSUtil {
            if (null == sInstance) {
                sInstance = GPSUtil()
            }
            return sInstance!!
        }
    }

    private var callBack: GPSSwitchInterface? = null
    /**
     * Passing null clears the listener but leaves the receiver registered, so later broadcasts are
     * ignored.
     */
    fun setGPSSwitchListener(callBack: GPSSwitchInterface?) {
        this.callBack = callBack
        if (callBack != null) {
            observeGpsSwitch()
        }
    }

    private fun observeGpsSwitch() {
        if (!mReceiverTag){
            val filter = IntentFilter()
            filter.addAction(gpsAction)
            receiver = Receiver()
            mReceiverTag = true
            appContext.registerReceiver(receiver, filter)
        }
    }


    /**
     * GPS 状态变化通知
     */
    inner class Receiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null && gpsAction.matches(action.toRegex())) {
                // The state is read from LocationManager at that moment rather than from the
                // intent.
                callBack?.gpsSwitchState(gpsIsOpen(context))
            }
        }
    }

    init {
        // Registering in init makes the receiver live from the first instance() call, even before
        // any listener is set.
        observeGpsSwitch()
    }

    interface GPSSwitchInterface {
        fun gpsSwitchState(isOpen: Boolean)
    }

    /**
     * 销毁
     */
    fun onDestroy() {
        // After onDestroy the singleton stays, and setting a new listener registers the receiver
        // again.
        if (receiver != null && mReceiverTag) {
            mReceiverTag = false
            appContext.unregisterReceiver(receiver)
        }
    }

    /**
     * 判断GPS是否开启
     *
     * @return true 表示开启
     */
    fun gpsIsOpen(context: Context): Boolean {
        val locationManager =
            context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks only the GPS provider; network location being on does not count.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
