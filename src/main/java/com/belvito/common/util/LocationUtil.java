/*
 * Runs continuous location through a single shared instance. Each successful fix is stored in both
 * CommonAppConfig and CacheUtil, with empty strings for missing place names. Unless switched off,
 * it is then broadcast as a LocationEvent on the default EventBus. A started flag stops repeat
 * starts until stopLocation clears it.
 */
package com.belvito.common.util;

import com.belvito.common.CommonAppConfig;
import com.belvito.common.event.LocationEvent;
import com.tencent.map.geolocation.TencentLocation;

import org.greenrobot.eventbus.EventBus;

/**
 * 持续定位：每次定位成功时保存位置，并（需要时）发出 LocationEvent
 */
public class LocationUtil {

    private static LocationUtil sInstance;

    /**
     * True from startLocation until stopLocation. An error does not clear it, so calling
     * startLocation again does nothing until stopLocation runs.
     */
    private boolean mLocationStarted;
    //定位成功时是否发出 LocationEvent
    private boolean mNeedPostLocationEvent = true;

    private LocationUtil() {
    }

    public static synchronized LocationUtil getInstance() {
        if (sInstance == null) {
            sInstance = new LocationUtil();
        }
        return sInstance;
    }

    public void setNeedPostLocationEvent(boolean needPostLocationEvent) {
        mNeedPostLocationEvent = needPostLocationEvent;
    }

    /**
     * 开始定位；已在定位时不重复开始
     */
    public void startLocation() {
        if (mLocationStarted) {
            return;
        }
        mLocationStarted = true;
        TencentLocationUtils.Companion.getInstance().startLocation(new TencentLocationUtils.LocationCallBack() {
            @Override
            public void onSuccess(TencentLocation location) {
                // A null fix is dropped without touching stored values.
                if (location == null) {
                    return;
                }
                double lng = location.getLongitude();
                double lat = location.getLatitude();
                String province = location.getProvince() == null ? "" : location.getProvince();
                String city = location.getCity() == null ? "" : location.getCity();
                String district = location.getDistrict() == null ? "" : location.getDistrict();
                // Both stores are written before the event is posted, so subscribers that read
                // them see the new fix.
                CommonAppConfig.getInstance().setLocationInfo(lng, lat, province, city, district);
                CacheUtil.INSTANCE.setLocationInfo(lng, lat, province, city, district);
                if (mNeedPostLocationEvent) {
                    EventBus.getDefault().post(new LocationEvent(lng, lat));
                }
            }

            @Override
            public void onError(int code, String reason) {
                // Errors are only logged; no event is posted.
                L.e("定位失败：" + code + " " + reason);
            }

            @Override
            public void onStatus(String name, int status, String desc) {
            }
        });
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        mLocationStarted = false;
        TencentLocationUtils.Companion.getInstance().stopLocation();
    }
}
