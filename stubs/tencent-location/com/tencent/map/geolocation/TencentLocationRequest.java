/* Stand-in for the Tencent location SDK's TencentLocationRequest (the served location AAR is not
 * used here): the interval of repeated updates and whether GPS may be used. The request level,
 * indoor mode and location mode only tune Tencent's own positioning, which is not here, so they
 * have no effect. */
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    private long mInterval;
    private boolean mAllowGPS = true;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between repeated updates. */
    public long getInterval() {
        return mInterval;
    }

    public TencentLocationRequest setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    boolean isAllowGPS() {
        return mAllowGPS;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        mAllowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        return this;
    }

    public TencentLocationRequest setLocMode(int locMode) {
        return this;
    }
}
