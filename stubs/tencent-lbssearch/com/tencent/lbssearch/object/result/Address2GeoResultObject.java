/* Stand-in for the Tencent map SDK's lbssearch Address2GeoResultObject: the point of an address
 * (built by the search stand-in, TencentSearch). */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Address2GeoResultObject extends BaseObject {

    public Address2GeoResult result;

    public static class Address2GeoResult {
        public LatLng latLng;
    }
}
