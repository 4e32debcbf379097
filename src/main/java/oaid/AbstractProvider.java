package oaid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class AbstractProvider implements OaidProvider {
    public String authority, path;
    /**
     * Shared by all instances: once it is non-empty, getOaid returns it without querying, whatever
     * this instance's authority is.
     */
    public static String cachedOaid = null;
    public static boolean providerFound = false;
    public boolean checked = false;

    public AbstractProvider(String authority, String path) {
        this.authority = authority;
        this.path = path;
    }

    @Override
    public String getOaid(Context ctx) {
        if (!TextUtils.isEmpty(cachedOaid)) {
            return cachedOaid;
        }
        try {
            final Uri uri = Uri.parse("content://" + authority + "/" + path);
            final Cursor c = ctx.getContentResolver().query(uri, null, null, null, null);
            if (c != null) {
                // The result of moveToFirst is ignored, so an empty cursor or a missing "value"
                // column makes getString throw; the catch below then caches null.
                c.moveToFirst();
                final int columnIndex = c.getColumnIndex("value");
                cachedOaid = c.getString(columnIndex);
            }
        } catch (Throwable ignore) {
            cachedOaid = null;
        }
        return cachedOaid;
    }

    @Override
    public boolean isSupported(Context ctx) {
        return true;
    }

    @Override
    public boolean isAvailable(final Context ctx) {
        // checked is per instance but providerFound is static, so another instance's later check
        // can change what this returns.
        if (checked) return providerFound;
        if (ctx == null) return false;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null && packageManager.resolveContentProvider(authority, 0) != null) {
                providerFound = true;
            } else {
                providerFound = false;
            }
        } catch (Throwable e) {
            providerFound = false;
        }
        checked = true;
        return providerFound;
    }
}
