/* Stand-in for the Tencent map SDK's lbssearch Address2GeoResultObject: the point of an address
 * (never built here, as there is no search service). */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Address2GeoResultObject extends BaseObject {

    public Address2GeoResult result;

    public static class Address2GeoResult {
        public LatLng latLng;
    }
}
