package app.main.home.location;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/** The device's location through the Baidu location client; the nearby page asks for it. */
public class LocationHelper {
    /** Told when a location (or the failure to find one) arrives. */
    public interface Listener {
        void onLocated(BDLocation location);
    }

    public static LocationHelper instance;
    public static Context appContext;
    public LocationClient client;
    public Listener listener;
    public BDLocation location;

    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            instance = new LocationHelper();
        }
        return instance;
    }

    private LocationHelper() {
        client = new LocationClient(appContext);
        // Hand the listener to the client's handler
        client.registerLocationListener(new LocationCallback(this));
        LocationClientOption option = new LocationClientOption();
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        // Hand the option to the client's handler
        client.setLocOption(option);
    }

    /** Asks for the location once; the listener hears the answer. */
    public void start() {
        client.start();
    }
}
