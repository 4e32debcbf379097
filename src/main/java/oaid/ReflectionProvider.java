/*
 * Reads the OAID by reflection. isAvailable loads a platform class by name and stores it, and
 * getOaid then instantiates that class, calls its getOAID(Context) method and caches the string.
 */
package oaid;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class ReflectionProvider implements OaidProvider {
    public Class providerClass = null;
    public String oaid;

    @Override
    public String getOaid(final Context ctx) {
        if (TextUtils.isEmpty(oaid)) {
            try {
                // Requires isAvailable to have succeeded first; if providerClass is still null
                // this throws, the catch leaves oaid null, and the next call tries again.
                Object instance = providerClass.newInstance();
                Method getUdid = providerClass.getMethod("getOAID", Context.class);
                Object invoke = getUdid.invoke(instance, ctx);
                oaid = invoke == null ? null : String.valueOf(invoke);
            } catch (Throwable ignore) {
                oaid = null;
            }
        }
        return oaid;
    }

    @Override
    public boolean isSupported(Context ctx) {
        return true;
    }

    @Override
    public boolean isAvailable(final Context ctx) {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
