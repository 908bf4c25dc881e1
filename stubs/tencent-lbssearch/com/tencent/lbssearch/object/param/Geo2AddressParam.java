/* Stand-in for the Tencent map SDK's lbssearch Geo2AddressParam: a point to turn into an address,
 * optionally with the places near it. There is no search service here, so the values are not
 * kept. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {

    public Geo2AddressParam(LatLng location) {
    }

    public Geo2AddressParam getPoi(boolean getPoi) {
        return this;
    }

    public Geo2AddressParam setPoiOptions(PoiOptions options) {
        return this;
    }

    /** Which nearby places to return: within radius metres, ranked by policy. */
    public static class PoiOptions {
        public PoiOptions setRadius(int radius) {
            return this;
        }

        public PoiOptions setPolicy(int policy) {
            return this;
        }
    }
}
