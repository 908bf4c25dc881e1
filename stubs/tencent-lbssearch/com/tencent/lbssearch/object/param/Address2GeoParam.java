/* Stand-in for the Tencent map SDK's lbssearch Address2GeoParam: an address to turn into a point,
 * within a city; the search stand-in (TencentSearch) reads them. */
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {

    private final String mAddress;
    private String mCity;

    public Address2GeoParam(String address) {
        mAddress = address == null ? "" : address;
    }

    public Address2GeoParam region(String city) {
        mCity = city;
        return this;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getCity() {
        return mCity;
    }
}
