/*
 * Immutable coordinates event; the constructor takes longitude first, then latitude.
 */
package com.belvito.common.event;

/**
 * EventBus 事件：定位成功后的经纬度
 */
public class LocationEvent {

    private final double mLng;
    private final double mLat;

    public LocationEvent(double lng, double lat) {
        mLng = lng;
        mLat = lat;
    }

    public double getLng() {
        return mLng;
    }

    public double getLat() {
        return mLat;
    }
}
