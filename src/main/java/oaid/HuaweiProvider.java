package oaid;

/** Huawei / Honor: the OpenDeviceIdentifierService of HMS Core. */
public class HuaweiProvider extends NoArgServiceProvider {
    public HuaweiProvider() {
        super("com.huawei.hwid", null, "com.uodis.opendevice.OPENIDS_SERVICE",
                "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
    }
}
