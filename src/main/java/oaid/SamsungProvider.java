package oaid;

/** Samsung: its DeviceIdService. */
public class SamsungProvider extends NoArgServiceProvider {
    public SamsungProvider() {
        super("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService", null,
                "com.samsung.android.deviceidservice.IDeviceIdService");
    }
}
