/* Stand-in for the Tencent map SDK's lbssearch Geo2AddressParam: a point to turn into an address,
 * optionally with the places near it; the search stand-in (TencentSearch) reads them. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {

    private final LatLng mLocation;
    private boolean mGetPoi;
    private PoiOptions mPoiOptions;

    public Geo2AddressParam(LatLng location) {
        mLocation = location;
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        mGetPoi = getPoi;
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        mPoiOptions = options;
        return this;
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public boolean isGetPoi() {
        return mGetPoi;
    }

    public PoiOptions getPoiOptions() {
        return mPoiOptions;
    }

    /** Which nearby places to return: within radius metres, ranked by policy. */
    public static class PoiOptions {
        private int mRadius = 1000;

        public PoiOptions setRadius(int radius) {
            mRadius = radius;
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            return this;
        }

        public int getRadius() {
            return mRadius;
        }
    }
}
