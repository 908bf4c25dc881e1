/* Stand-in for the Tencent map SDK's lbssearch DrivingParam: a driving route between two points.
 * There is no road data here (TencentSearch answers no route), so the values are not kept. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class DrivingParam {

    /** Which road the start point is on. */
    public enum RoadType {
        ON_MAIN_ROAD_BELOW_BRIDGE
    }

    public DrivingParam(LatLng from, LatLng to) {
    }

    public DrivingParam roadType(RoadType roadType) {
        return this;
    }

    /** Direction of travel at the start, in degrees. */
    public DrivingParam heading(int heading) {
        return this;
    }

    /** Accuracy of the start point, in metres. */
    public DrivingParam accuracy(int accuracy) {
        return this;
    }
}
