/* Stand-in for the Tencent map SDK's lbssearch ExploreParam (not in the served 4.3.9.9): places
 * around a point. There is no search service here, so the values are not kept. */
package com.tencent.lbssearch.object.param;

public class ExploreParam {

    public enum Policy {
        DEFAULT
    }

    public ExploreParam(SearchParam.Nearby nearby) {
    }

    public ExploreParam policy(Policy policy) {
        return this;
    }

    public ExploreParam pageSize(int pageSize) {
        return this;
    }

    public ExploreParam pageIndex(int pageIndex) {
        return this;
    }
}
