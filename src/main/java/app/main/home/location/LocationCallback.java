package app.main.home.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

/** Receives the location client's answer: keeps it, stops the client and tells the helper's listener. */
public class LocationCallback extends BDAbstractLocationListener {
    public final LocationHelper helper;

    public LocationCallback(LocationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        helper.location = location;
        helper.client.stop();
        if (helper.listener != null) {
            helper.listener.onLocated(location);
        }
    }
}
