/* Stand-in for the Tencent map SDK's lbssearch SearchParam: a keyword search inside a region, and
 * the Nearby circle that ExploreParam takes. There is no search service here, so the values are
 * not kept. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {

    public SearchParam keyword(String keyword) {
        return this;
    }

    public SearchParam boundary(Region region) {
        return this;
    }

    public SearchParam pageIndex(int pageIndex) {
        return this;
    }

    public SearchParam pageSize(int pageSize) {
        return this;
    }

    /** A circle of radius metres around a point. */
    public static class Nearby {
        public Nearby(LatLng point, int radius) {
        }
    }

    /** A city (poi), optionally widened beyond it (autoExtend), ranked around a center. */
    public static class Region {
        public Region autoExtend(boolean autoExtend) {
            return this;
        }

        public Region center(LatLng center) {
            return this;
        }

        public Region poi(String city) {
            return this;
        }
    }
}
