/* Stand-in for the Tencent map SDK's lbssearch AdInfo: the administrative area of a place, as the
 * app copies it into AddressSearchBean. */
package com.tencent.lbssearch.httpresponse;

public class AdInfo {
    public String province;
    public String city;
    public String district;
}
