/* Stand-in for the Tencent map SDK's TencentSearch (the served tencent-map-vector-sdk 4.3.9.9
 * has an older copy without explore(); this one takes its place): the searches look in a small
 * list of places (Places) instead of the map service, and answer on the main thread, as a network
 * answer would come: the places around a point by distance, by keyword (in a city when the region
 * names one), the point of an address, the places near a point. A driving route needs the map
 * service's road data, which is not here: that request answers onFailure. */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.ExploreResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject.SearchResultData;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TencentSearch {

    /** The map service's status for a query that found nothing. */
    private static final int ERROR_NO_RESULT = 347;
    private static final int ERROR_NO_ROUTE_SERVICE = -1;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void answer(HttpResponseListener<?> listener, BaseObject result) {
        if (listener != null) {
            mMainHandler.post(() -> ((HttpResponseListener) listener).onSuccess(0, result));
        }
    }

    private void fail(HttpResponseListener<?> listener, int code, String message) {
        if (listener != null) {
            mMainHandler.post(() -> listener.onFailure(code, message, null));
        }
    }

    /** The places within the circle, nearest first, a page of them. */
    private static List<SearchResultData> around(LatLng center, int radius) {
        List<SearchResultData> found = new ArrayList<>();
        for (SearchResultData place : Places.all()) {
            place.distance = Places.distance(center, place.latLng);
            if (place.distance <= radius) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(place -> place.distance));
        return found;
    }

    /** Places around a point. */
    public void explore(ExploreParam param, HttpResponseListener<?> listener) {
        SearchParam.Nearby nearby = param.getNearby();
        ExploreResultObject result = new ExploreResultObject();
        result.data = Places.page(around(nearby.getPoint(), nearby.getRadius()), param.getPageIndex(), param.getPageSize());
        answer(listener, result);
    }

    /** Places by keyword: its words in the name or the address. */
    public void search(SearchParam param, HttpResponseListener<?> listener) {
        String keyword = param.getKeyword().trim();
        SearchParam.Region region = param.getRegion();
        String city = region != null ? region.getCity() : null;
        LatLng center = region != null ? region.getCenter() : null;
        List<SearchResultData> found = new ArrayList<>();
        for (SearchResultData place : Places.all()) {
            boolean inCity = city == null || city.isEmpty() || region.isAutoExtend()
                    || place.ad_info.city.startsWith(city);
            if (inCity && !keyword.isEmpty() && (place.title.contains(keyword) || place.address.contains(keyword))) {
                place.distance = center != null ? Places.distance(center, place.latLng) : 0;
                found.add(place);
            }
        }
        if (center != null) {
            found.sort(Comparator.comparingDouble(place -> place.distance));
        }
        SearchResultObject result = new SearchResultObject();
        result.data = Places.page(found, param.getPageIndex(), param.getPageSize());
        answer(listener, result);
    }

    /** Point of an address: the place the address names (its name or its address, in the city). */
    public void address2geo(Address2GeoParam param, HttpResponseListener<?> listener) {
        String address = param.getAddress().trim();
        String city = param.getCity();
        for (SearchResultData place : Places.all()) {
            boolean inCity = city == null || city.isEmpty() || place.ad_info.city.startsWith(city);
            if (inCity && !address.isEmpty() && (address.contains(place.title) || address.contains(place.address)
                    || place.address.contains(address))) {
                Address2GeoResultObject result = new Address2GeoResultObject();
                result.result = new Address2GeoResultObject.Address2GeoResult();
                result.result.latLng = place.latLng;
                answer(listener, result);
                return;
            }
        }
        fail(listener, ERROR_NO_RESULT, "查询无结果");
    }

    /** Address of a point, with the places near it. */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<?> listener) {
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        result.result = new Geo2AddressResultObject.ReverseAddressResult();
        result.result.pois = new ArrayList<>();
        if (param.isGetPoi()) {
            int radius = param.getPoiOptions() != null ? param.getPoiOptions().getRadius() : 1000;
            for (SearchResultData place : around(param.getLocation(), radius)) {
                Poi poi = new Poi();
                poi.title = place.title;
                poi.address = place.address;
                poi.latLng = place.latLng;
                result.result.pois.add(poi);
            }
        }
        answer(listener, result);
    }

    /** Driving route between two points: no road data here. */
    public void getRoutePlan(DrivingParam param, HttpResponseListener<?> listener) {
        fail(listener, ERROR_NO_ROUTE_SERVICE, "路线规划服务不可用");
    }
}
