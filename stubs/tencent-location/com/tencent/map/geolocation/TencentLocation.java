/* Stand-in for the Tencent location SDK's TencentLocation (the served location AAR is not used
 * here): a location result built from the host's android.location.Location, with the province,
 * city, district and address from the host's android.location.Geocoder when it has them (null
 * otherwise). A result without a fix (error code other than ERROR_OK) has no provider, a 0,0
 * position and no address. */
package com.tencent.map.geolocation;

import android.location.Address;
import android.location.Location;

public class TencentLocation {

    public static final int ERROR_OK = 0;

    private final Location mLocation;
    private final Address mAddress;

    TencentLocation(Location location, Address address) {
        mLocation = location;
        mAddress = address;
    }

    public double getLatitude() {
        return mLocation != null ? mLocation.getLatitude() : 0;
    }

    public double getLongitude() {
        return mLocation != null ? mLocation.getLongitude() : 0;
    }

    public float getAccuracy() {
        return mLocation != null ? mLocation.getAccuracy() : 0;
    }

    public String getProvider() {
        return mLocation != null ? mLocation.getProvider() : null;
    }

    public String getProvince() {
        return mAddress != null ? mAddress.getAdminArea() : null;
    }

    public String getCity() {
        return mAddress != null ? mAddress.getLocality() : null;
    }

    public String getDistrict() {
        return mAddress != null ? mAddress.getSubLocality() : null;
    }

    public String getAddress() {
        return mAddress != null && mAddress.getMaxAddressLineIndex() >= 0 ? mAddress.getAddressLine(0) : null;
    }
}
