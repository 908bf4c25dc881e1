/*
 * Runs one-shot or continuous Tencent SDK location requests through a lazily created singleton and
 * relays each result, error or status change to a single stored LocationCallBack. A start call
 * saves the callback, creates the request on first use and registers the listener on the main
 * looper; stopLocation removes the listener and clears the callback. Its fields belong to this
 * class alone, so its callback and listener are independent of TencentLocationUtils, and its log
 * lines carry their own tag.
 */
package com.belvito.common.util

import android.os.Looper
import android.util.Log
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.belvito.common.base.appContext

class TencentLocationUtils1 private constructor() {
    private var callBack: LocationCallBack? = null
    private var mRequest: TencentLocationRequest? = null
    /**
     * Obtained with appContext during construction, so appContext must be initialised before
     * getInstance is first called.
     */
    private val mLocationManager: TencentLocationManager = TencentLocationManager.getInstance(appContext)

    companion object {
        private var sInstance: TencentLocationUtils1? = null

        // The lock makes the null check and creation atomic, so only one instance is ever created.
        @Synchronized
        fun getInstance(): TencentLocationUtils1 {
            if (sInstance == null) {
                sInstance = TencentLocationUtils1()
            }
            return sInstance!!
        }
    }

    fun startSingleLocation(callBack: LocationCallBack) {
        this.callBack = callBack
        if (mRequest == null) {
            initLocationRequest()
        }
        //开启单次定位
        mLocationManager.requestSingleFreshLocation(mRequest, mLocationListener, Looper.getMainLooper())
    }

    fun startLocation(callBack: LocationCallBack) {
        this.callBack = callBack
        if (mRequest == null) {
            initLocationRequest()
        }
        //开启定位
        mLocationManager.requestLocationUpdates(mRequest, mLocationListener, Looper.getMainLooper())
    }

    fun stopLocation(){
        mLocationManager.removeUpdates(mLocationListener)
        callBack = null
    }

    /**
     * Created once and reused by both start methods, so these settings cannot differ between
     * single and continuous requests.
     */
    private fun initLocationRequest(){
        mRequest = TencentLocationRequest.create()
                .setInterval(10000)
                .setRequestLevel(3)
                .setAllowGPS(true)
                .setIndoorLocationMode(true)
                .setLocMode(10)
    }

    /**
     * Successful fixes log longitude and latitude before calling onSuccess; any other code goes to
     * onError. After stopLocation, callBack is null and events are only logged.
     */
    private val mLocationListener:TencentLocationListener = object :TencentLocationListener{
        override fun onLocationChanged(location: TencentLocation, code: Int, reason: String) {
            if (code == TencentLocation.ERROR_OK) {
                Log.d("TencentLocationUtils1", "获取经纬度成功------>经度：" + location.longitude + "，纬度：" + location.latitude)
                callBack?.onSuccess(location)
            } else {
                callBack?.onError(code, reason)
                Log.d("TencentLocationUtils1", "code：" + code + "，desc：" + reason)
            }
        }

        override fun onStatusUpdate(name: String, status: Int, desc: String) {
            callBack?.onStatus(name, status, desc)
            Log.d("TencentLocationUtils1", "name：" + name + "，status：" + status + "，desc：" + desc)
        }

    }



    interface LocationCallBack {
        /**
         * onLocationChanged中code为TencentLocation.ERROR_OK时，返回定位结果
         * @param location 定位结果
         */
        fun onSuccess(location: TencentLocation?)

        /**
         * 当onLocationChanged中code不为TencentLocation.ERROR_OK时，返回失败原因
         * @param code
         * @param reason
         */
        fun onError(code: Int, reason: String?)

        /**
         * onStatusUpdate回调时，返回状态信息
         * @param name
         * @param status
         * @param desc
         */
        fun onStatus(name: String?, status: Int, desc: String?)
    }
}
