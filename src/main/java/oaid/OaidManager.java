/*
 * Picks an OaidProvider from the device manufacturer and drives it through availability, support
 * and fetch steps. The constructor maps the upper-cased Build.MANUFACTURER to an id kept in the
 * shared ProviderConfig.manufacturerId and chooses a provider from it. fetchOaid then sets
 * appContext, calls isAvailable, then isSupported, and only then getOaid, returning null when a
 * step fails.
 */
package oaid;

import android.content.Context;
import android.os.Build;
import app.display.metrics.ProviderConfig;

import java.util.Locale;

public class OaidManager {

    public static OaidManager instance;
    public Context appContext;
    public OaidProvider provider;
    /**
     * Manufacturer ids; "HUA_WEI" and "HUAWEI" get separate ids but the same provider, as do the
     * three Xiaomi-family names.
     */
    public static final int OPPO = 0;
    public static final int VIVO_OR_IQOO = 1;
    public static final int VIVO = 2;
    private static final int REDMI = 3;
    private static final int BLACKSHARK = 4;
    private static final int XIAOMI = 5;
    private static final int HONOR = 6;
    private static final int HUAWEI_HUA = 7;
    private static final int HUAWEI_WEI = 8;
    private static final int MEIZU = 9;
    private static final int SAMSUNG = 10;

    public boolean ready, available;

    public OaidManager() {
        // Locale.ROOT keeps the upper-casing independent of the device's default locale.
        String MANUFACTURER = Build.MANUFACTURER.toUpperCase(Locale.ROOT);
        // At most one of these comparisons matches; if none does, manufacturerId keeps whatever
        // value it already held.
        if (MANUFACTURER.equals("SAMSUNG")) {
            ProviderConfig.manufacturerId = SAMSUNG;
        }
        if (MANUFACTURER.equals("XIAOMI")) {
            ProviderConfig.manufacturerId = XIAOMI;
        }
        if (MANUFACTURER.equals("BLACKSHARK")) {
            ProviderConfig.manufacturerId = BLACKSHARK;
        }
        if (MANUFACTURER.equals("IQOO")) {
            ProviderConfig.manufacturerId = VIVO_OR_IQOO;
        }
        if (MANUFACTURER.equals("OPPO")) {
            ProviderConfig.manufacturerId = OPPO;
        }
        if (MANUFACTURER.equals("VIVO")) {
            ProviderConfig.manufacturerId = VIVO;
        }
        if (MANUFACTURER.equals("HONOR")) {
            ProviderConfig.manufacturerId = HONOR;
        }
        if (MANUFACTURER.equals("MEIZU")) {
            ProviderConfig.manufacturerId = MEIZU;
        }
        if (MANUFACTURER.equals("REDMI")) {
            ProviderConfig.manufacturerId = REDMI;
        }
        if (MANUFACTURER.equals("HUA_WEI")) {
            ProviderConfig.manufacturerId = HUAWEI_HUA;
        }
        if (MANUFACTURER.equals("HUAWEI")) {
            ProviderConfig.manufacturerId = HUAWEI_WEI;
        }
        switch (ProviderConfig.manufacturerId) {
            case MEIZU:
                provider = new MeizuProvider();
                break;
            case BLACKSHARK:
            case REDMI:
            case XIAOMI:
                provider = new ReflectionProvider();
                break;
            case HUAWEI_HUA:
            case HUAWEI_WEI:
            case HONOR:
                provider = new HuaweiProvider();
                break;
            case SAMSUNG:
                provider = new SamsungProvider();
                break;
            case OPPO:
                provider = new OppoProvider();
                break;
            case VIVO:
            case VIVO_OR_IQOO:
                provider = new VivoProvider();
                break;
            // With no provider, fetchOaid never becomes available and returns null.
            default:
                provider = null;
                break;
        }
        ready = available = false;
    }

    // 获取OAID 标记码
    public static String fetchOaid(final OaidManager manager, final Context context) {
        // appContext is replaced only when a provider exists and context is non-null; otherwise it
        // keeps its previous value.
        if (manager.provider != null && context != null) {
            manager.appContext = context.getApplicationContext();
        }
        try {
            // An exception from isAvailable counts as unavailable.
            manager.available = (manager.appContext != null && manager.provider != null) && manager.provider.isAvailable(manager.appContext);
        } catch (Throwable e) {
            manager.available = false;
        }

        // ready is not reset when available is false, so a true value from an earlier call carries
        // over.
        if (manager.available) {
            manager.ready = manager.provider.isSupported(manager.appContext);
        }
        String oaid = null;
        if (manager.ready) {
            try {
                // An exception from getOaid leaves oaid null.
                oaid = (manager.appContext != null && manager.provider != null && manager.ready) ? manager.provider.getOaid(manager.appContext) : null;
            } catch (Throwable ignore) {
            }
        }
        return oaid;
    }
}
