/* Part of the stand-in for the Tencent map search (com.tencent.lbssearch): the small list of places
 * the search finds here, in place of the map service's database (a few places of Shanghai's Xuhui
 * district, where the sample records are, and of Kunming), with the plain geometry the searches
 * need: the distance between two points in metres, and a page of a list. */
package com.tencent.lbssearch;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.object.result.SearchResultObject.SearchResultData;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Places {

    private static final String[][] PLACES = {
            // id, title, address, category, province, city, district, latitude, longitude
            {"p1001", "徐汇滨江", "上海市徐汇区龙腾大道", "旅游景点:风景名胜", "上海市", "上海市", "徐汇区", "31.178600", "121.459200"},
            {"p1002", "西岸美术馆", "上海市徐汇区龙腾大道2600号", "文化场馆:美术馆", "上海市", "上海市", "徐汇区", "31.170800", "121.459400"},
            {"p1003", "龙华寺", "上海市徐汇区龙华路2853号", "旅游景点:寺庙", "上海市", "上海市", "徐汇区", "31.174700", "121.447600"},
            {"p1004", "上海体育场", "上海市徐汇区天钥桥路666号", "运动健身:体育场馆", "上海市", "上海市", "徐汇区", "31.183600", "121.437200"},
            {"p1005", "徐家汇商城", "上海市徐汇区肇嘉浜路1111号", "购物:商场", "上海市", "上海市", "徐汇区", "31.194600", "121.437000"},
            {"p1006", "港汇恒隆广场", "上海市徐汇区虹桥路1号", "购物:商场", "上海市", "上海市", "徐汇区", "31.195100", "121.437900"},
            {"p1007", "上海南站", "上海市徐汇区沪闵路9001号", "交通设施:火车站", "上海市", "上海市", "徐汇区", "31.155300", "121.430200"},
            {"p2001", "南屏步行街", "云南省昆明市五华区南屏街", "购物:步行街", "云南省", "昆明市", "五华区", "25.040600", "102.712600"},
            {"p2002", "翠湖公园", "云南省昆明市五华区翠湖南路67号", "旅游景点:公园", "云南省", "昆明市", "五华区", "25.047100", "102.704800"},
    };

    private Places() {
    }

    /** Every place, each a new copy (the app keeps and changes what it is given). */
    static List<SearchResultData> all() {
        List<SearchResultData> list = new ArrayList<>();
        for (String[] p : PLACES) {
            SearchResultData place = new SearchResultData();
            place.id = p[0];
            place.title = p[1];
            place.address = p[2];
            place.category = p[3];
            place.type = "0";
            place.ad_info = new AdInfo();
            place.ad_info.province = p[4];
            place.ad_info.city = p[5];
            place.ad_info.district = p[6];
            place.latLng = new LatLng(Double.parseDouble(p[7]), Double.parseDouble(p[8]));
            list.add(place);
        }
        return list;
    }

    /** Metres between two points on the earth (haversine). */
    static float distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h))));
    }

    /** Page pageIndex (from 1) of pageSize items; past the end, an empty list. */
    static <T> List<T> page(List<T> list, int pageIndex, int pageSize) {
        int from = (Math.max(pageIndex, 1) - 1) * pageSize;
        if (pageSize <= 0 || from >= list.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + pageSize)));
    }
}
