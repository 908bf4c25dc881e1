/* Stand-in for the Tencent map SDK's TencentSearch (the served tencent-map-vector-sdk 4.3.9.9
 * has an older copy without explore(); this one takes its place): there is no map search service
 * here, so every request answers onFailure on the main thread, as a network answer would come,
 * and never onSuccess. */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;

public class TencentSearch {

    private static final int ERROR_NO_SEARCH_SERVICE = -1;
    private static final String MSG_NO_SEARCH_SERVICE = "地图搜索服务不可用";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    private void fail(HttpResponseListener<?> listener) {
        if (listener != null) {
            mMainHandler.post(() -> listener.onFailure(ERROR_NO_SEARCH_SERVICE, MSG_NO_SEARCH_SERVICE, null));
        }
    }

    /** Places around a point. */
    public void explore(ExploreParam param, HttpResponseListener<?> listener) {
        fail(listener);
    }

    /** Places by keyword. */
    public void search(SearchParam param, HttpResponseListener<?> listener) {
        fail(listener);
    }

    /** Address of a point, with the places near it. */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<?> listener) {
        fail(listener);
    }

    /** Point of an address. */
    public void address2geo(Address2GeoParam param, HttpResponseListener<?> listener) {
        fail(listener);
    }

    /** Driving route between two points. */
    public void getRoutePlan(DrivingParam param, HttpResponseListener<?> listener) {
        fail(listener);
    }
}
