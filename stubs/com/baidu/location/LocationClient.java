// Stand-in for the Baidu location SDK (com.baidu.location), not on Maven Central: only the members this app needs.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * start() delivers one BDLocation to the listeners on the main looper: "no location" (locType 62,
 * no city) unless a test has set one with setTestLocation (locType 161 with that place).
 */
public class LocationClient {
    private static BDLocation testLocation;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    /** Test hook: where the device "is" from now on (null: no location). */
    public static void setTestLocation(String province, String city, String district, double latitude, double longitude) {
        BDLocation location = new BDLocation();
        location.locType = BDLocation.TypeNetWorkLocation;
        location.province = province;
        location.city = city;
        location.district = district;
        location.latitude = latitude;
        location.longitude = longitude;
        testLocation = city == null ? null : location;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        BDLocation found = testLocation;
        if (found == null) {
            found = new BDLocation();
            found.locType = BDLocation.TypeCriteriaException;
        }
        final BDLocation location = found;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener listener : listeners) listener.onReceiveLocation(location);
        });
    }

    public void stop() {
        started = false;
    }
}
