/* Stand-in for the Tencent map SDK's lbssearch DrivingResultObject: driving routes, each a
 * polyline (never built here, as there is no search service). */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class DrivingResultObject extends BaseObject {

    public Result result;

    public static class Result {
        public List<Route> routes;
    }

    public static class Route {
        public List<LatLng> polyline;
    }
}
