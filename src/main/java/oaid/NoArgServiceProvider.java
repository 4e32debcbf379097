package oaid;

import android.content.Context;
import android.text.TextUtils;

/** A ServiceProvider whose id call takes no arguments (Huawei, Samsung): transaction 1 returns the OAID. */
public class NoArgServiceProvider extends ServiceProvider {
    public NoArgServiceProvider(String pkg, String cls, String action, String extra) {
        super(pkg, cls, action, extra);
    }

    @Override
    public String getOaid(Context ctx) {
        if (TextUtils.isEmpty(cachedOaid) && connection != null && connection.proxy != null) {
            cachedOaid = connection.proxy.queryOaid("", "", "", 1);
        }
        return cachedOaid;
    }
}
