/* Stand-in for the Tencent map SDK's lbssearch Geo2AddressResultObject: the places near a point
 * (built by the search stand-in, TencentSearch). */
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.List;

public class Geo2AddressResultObject extends BaseObject {

    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public List<Poi> pois;
    }
}
