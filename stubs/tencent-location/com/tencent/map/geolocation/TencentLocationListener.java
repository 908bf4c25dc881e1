/* Stand-in for the Tencent location SDK's TencentLocationListener (the served location AAR is
 * not used here): receives a location result with its error code (TencentLocation.ERROR_OK for a
 * fix) and provider status changes. */
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
