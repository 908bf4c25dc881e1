/*
 * Reports whether the GPS location provider is enabled; if the system returns no LocationManager,
 * the answer is false rather than an exception.
 */
package com.belvito.common.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * 设备状态
 */
public class Util {

    /**
     * 是否打开了 GPS 定位
     */
    public static boolean checkGPSIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
