/* Stand-in for the Tencent location SDK's TencentLocationManager (the served location AAR is not
 * used here): reports the host's location as android.location.LocationManager holds it, i.e. the
 * newest last known location of any provider (GPS only when the request allows it), with the
 * address from the host's Geocoder. With no location, or before the user agreed to the privacy
 * policy (setUserAgreePrivacy(true)), the listener gets a non-ERROR_OK code and a reason.
 * Results are posted to the given looper: once for a single request, and every interval
 * milliseconds for repeated updates until removeUpdates. Coordinates are the host's (WGS-84):
 * the coordinate type is kept but nothing is converted here. */
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TencentLocationManager {

    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static final int ERROR_NO_LOCATION = 404;

    private static volatile boolean sUserAgreePrivacy;
    private static TencentLocationManager sInstance;

    private final Context mContext;
    /** One handler per listener with repeated updates, so removeUpdates can drop all its posts. */
    private final Map<TencentLocationListener, Handler> mUpdates = new HashMap<>();
    private int mCoordinateType;

    private TencentLocationManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager(context);
        }
        return sInstance;
    }

    public static void setUserAgreePrivacy(boolean agree) {
        sUserAgreePrivacy = agree;
    }

    public int getCoordinateType() {
        return mCoordinateType;
    }

    public void setCoordinateType(int coordinateType) {
        mCoordinateType = coordinateType;
    }

    public void requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        handlerFor(looper).post(() -> deliver(request, listener));
    }

    public void requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        Handler handler = handlerFor(looper);
        Runnable update = new Runnable() {
            @Override
            public void run() {
                deliver(request, listener);
                if (request != null && request.getInterval() > 0) {
                    handler.postDelayed(this, request.getInterval());
                }
            }
        };
        synchronized (mUpdates) {
            mUpdates.put(listener, handler);
        }
        handler.post(update);
    }

    public void removeUpdates(TencentLocationListener listener) {
        Handler handler;
        synchronized (mUpdates) {
            handler = mUpdates.remove(listener);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private static Handler handlerFor(Looper looper) {
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    private void deliver(TencentLocationRequest request, TencentLocationListener listener) {
        if (listener == null) {
            return;
        }
        if (!sUserAgreePrivacy) {
            listener.onLocationChanged(new TencentLocation(null, null), ERROR_NO_LOCATION, "用户未同意隐私政策");
            return;
        }
        Location location = lastKnownLocation(request == null || request.isAllowGPS());
        if (location == null) {
            listener.onLocationChanged(new TencentLocation(null, null), ERROR_NO_LOCATION, "没有可用的位置信息");
            return;
        }
        listener.onLocationChanged(new TencentLocation(location, addressOf(location)), TencentLocation.ERROR_OK, "");
    }

    /** The newest last known location over all providers; none without location permission. */
    private Location lastKnownLocation(boolean allowGps) {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : manager.getProviders(false)) {
            if (!allowGps && LocationManager.GPS_PROVIDER.equals(provider)) {
                continue;
            }
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission for this provider, or it went away
            }
        }
        return newest;
    }

    private Address addressOf(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(mContext, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
