/** Stand-in for GroMore's GMNetworkRequestInfo (not served here): the fallback ad network's app and unit ids. */
package com.bytedance.msdk.api.v2;

public class GMNetworkRequestInfo {
    private final String mAppId;
    private final String mAdUnitId;

    protected GMNetworkRequestInfo(String appId, String adUnitId) {
        mAppId = appId;
        mAdUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "GMNetworkRequestInfo{appId='" + mAppId + "', adUnitId='" + mAdUnitId + "'}";
    }
}
