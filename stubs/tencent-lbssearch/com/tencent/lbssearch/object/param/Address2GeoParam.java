/* Stand-in for the Tencent map SDK's lbssearch Address2GeoParam: an address to turn into a point,
 * within a city. There is no search service here, so the values are not kept. */
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {

    public Address2GeoParam(String address) {
    }

    public Address2GeoParam region(String city) {
        return this;
    }
}
