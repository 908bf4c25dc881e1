/* Stand-in for the Tencent map SDK's lbssearch SearchParam: a keyword search inside a region, and
 * the Nearby circle that ExploreParam takes; the search stand-in (TencentSearch) reads them. */
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {

    private String mKeyword = "";
    private Region mRegion;
    private int mPageIndex = 1;
    private int mPageSize = 10;

    public SearchParam keyword(String keyword) {
        mKeyword = keyword == null ? "" : keyword;
        return this;
    }

    public SearchParam boundary(Region region) {
        mRegion = region;
        return this;
    }

    public SearchParam pageIndex(int pageIndex) {
        mPageIndex = pageIndex;
        return this;
    }

    public SearchParam pageSize(int pageSize) {
        mPageSize = pageSize;
        return this;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public Region getRegion() {
        return mRegion;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public int getPageSize() {
        return mPageSize;
    }

    /** A circle of radius metres around a point. */
    public static class Nearby {
        private final LatLng mPoint;
        private final int mRadius;

        public Nearby(LatLng point, int radius) {
            mPoint = point;
            mRadius = radius;
        }

        public LatLng getPoint() {
            return mPoint;
        }

        public int getRadius() {
            return mRadius;
        }
    }

    /** A city (poi), optionally widened beyond it (autoExtend), ranked around a center. */
    public static class Region {
        private boolean mAutoExtend;
        private LatLng mCenter;
        private String mCity;

        public Region autoExtend(boolean autoExtend) {
            mAutoExtend = autoExtend;
            return this;
        }

        public Region center(LatLng center) {
            mCenter = center;
            return this;
        }

        public Region poi(String city) {
            mCity = city;
            return this;
        }

        public boolean isAutoExtend() {
            return mAutoExtend;
        }

        public LatLng getCenter() {
            return mCenter;
        }

        public String getCity() {
            return mCity;
        }
    }
}
