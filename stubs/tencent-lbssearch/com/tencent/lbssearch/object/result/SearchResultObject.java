/* Stand-in for the Tencent map SDK's lbssearch SearchResultObject: the places a keyword search
 * finds (built by the search stand-in, TencentSearch). */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.AdInfo;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {

    public List<SearchResultData> data;

    public static class SearchResultData {
        public String id;
        public String title;
        public String address;
        public String category;
        public String type;
        public LatLng latLng;
        public AdInfo ad_info;
        /** Metres from the search center. */
        public float distance;
    }
}
