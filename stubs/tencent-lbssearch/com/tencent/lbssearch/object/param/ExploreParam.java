/* Stand-in for the Tencent map SDK's lbssearch ExploreParam (not in the served 4.3.9.9): places
 * around a point, a page at a time; the search stand-in (TencentSearch) reads them. */
package com.tencent.lbssearch.object.param;

public class ExploreParam {

    public enum Policy {
        DEFAULT
    }

    private final SearchParam.Nearby mNearby;
    private int mPageIndex = 1;
    private int mPageSize = 10;

    public ExploreParam(SearchParam.Nearby nearby) {
        mNearby = nearby;
    }

    public ExploreParam policy(Policy policy) {
        return this;
    }

    public ExploreParam pageSize(int pageSize) {
        mPageSize = pageSize;
        return this;
    }

    public ExploreParam pageIndex(int pageIndex) {
        mPageIndex = pageIndex;
        return this;
    }

    public SearchParam.Nearby getNearby() {
        return mNearby;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public int getPageSize() {
        return mPageSize;
    }
}
