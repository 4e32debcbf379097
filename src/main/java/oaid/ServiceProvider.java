/*
 * Obtains the OAID from a bound system service. isAvailable checks that the service package is
 * installed. isSupported binds to the service, waits up to three seconds on the shared latch, and
 * wraps the returned binder in an IdServiceProxy. getOaid then queries that proxy with this app's
 * package name and SHA-1 signature hash. The latch, the version-check flags and the OAID are
 * static, so every instance shares them.
 */
package oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ServiceProvider implements OaidProvider {

    /**
     * Count of one; once it reaches zero, later awaits on it return at once.
     */
    public static final CountDownLatch serviceLatch = new CountDownLatch(1);
    public static boolean versionChecked = false, versionOk = false;
    /**
     * Static, so once any instance reads a non-empty OAID, every instance returns it without
     * querying again.
     */
    public static String cachedOaid;

    // mandatory props
    public String servicePackage, serviceClass, serviceAction, extraInfo;
    // runtime props
    public String packageName, signatureHash;
    /**
     * Created lazily in isSupported; its binder, descriptor, latch and proxy fields carry the
     * binding's state from isSupported to getOaid.
     */
    public IdServiceConnection connection;

    public ServiceProvider(String pkg, String cls, String action, String extra) {
        servicePackage = pkg;
        serviceClass = cls;
        serviceAction = action;
        extraInfo = extra;
    }

    @Override
    public String getOaid(final Context ctx) {
        // Queries only when nothing is cached and isSupported has produced a proxy; otherwise it
        // returns the cached value, which may be null.
        if (TextUtils.isEmpty(cachedOaid) && connection != null && connection.proxy != null) {
            try {
                if (TextUtils.isEmpty(packageName)) {
                    packageName = ctx.getPackageName();
                }
                cachedOaid = connection.proxy.queryOaid(packageName, getSignatureHash(ctx), "OUID", 1);
                if (!TextUtils.isEmpty(cachedOaid)) {
                    // Unbinds only after a non-empty answer, so after an empty or failed query the
                    // proxy stays available for a later retry.
                    ctx.unbindService(connection);
                }
            } catch (Throwable e) {
            }
        }
        return cachedOaid;
    }

    @Override
    public boolean isSupported(Context ctx) {
        boolean ret = false;
        if (ctx != null && !TextUtils.isEmpty(servicePackage)) {
            if (connection == null) {
                connection = new IdServiceConnection(extraInfo, serviceLatch);
            }
            final Intent intent = new Intent();
            // With no class name the intent targets the package only; otherwise it names the exact
            // component.
            if (TextUtils.isEmpty(serviceClass)) {
                intent.setPackage(servicePackage);
            } else {
                intent.setComponent(new ComponentName(servicePackage, serviceClass));
            }

            if (!TextUtils.isEmpty(serviceAction)) {
                intent.setAction(serviceAction);
            }

            // A proxy left by an earlier successful bind means later calls skip rebinding.
            if (connection.proxy != null) return true;
            try {
                boolean bound = ctx.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                // the latch is only counted down once a connection is made
                if (bound) {
                    // Waits at most three seconds; on timeout the binder is null and the proxy
                    // stays null, while ret still reports the bind as made.
                    connection.latch.await(3, TimeUnit.SECONDS);
                }
                IBinder binder = connection.binder;
                String extra = connection.descriptor;
                IdServiceProxy proxy = null;
                if (binder != null) {
                    IInterface queryLocalInterface = binder.queryLocalInterface(extra);
                    // queryLocalInterface returns the local object when the service runs in this
                    // process; otherwise the binder is wrapped in a new proxy using the
                    // descriptor.
                    proxy = (queryLocalInterface instanceof IdServiceProxy) ? (IdServiceProxy) queryLocalInterface : new IdServiceProxy(binder, extra);
                }
                connection.proxy = proxy;
                ret = bound;
            } catch (Throwable t) {
            }
        }
        return ret;
    }

    public String getSignatureHash(Context context) {
        if (TextUtils.isEmpty(signatureHash)) {
            try {
                if (TextUtils.isEmpty(packageName)) {
                    packageName = context.getPackageName();
                }
                PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                // Hashes only the first signature; with none, signatureHash stays unset and is
                // recomputed on the next call.
                if (pkgInfo.signatures != null && pkgInfo.signatures.length > 0) {
                    MessageDigest sha1 = MessageDigest.getInstance("SHA1");
                    byte[] digest = sha1.digest(pkgInfo.signatures[0].toByteArray());
                    StringBuilder sb = new StringBuilder();
                    for (byte b : digest) {
                        // OR-ing 0x100 forces three hex digits so the substring keeps two with a
                        // leading zero: byte 0x0A becomes 0x10A, then "10a", then "0a". The
                        // 20-byte digest yields 40 characters.
                        int b2 = (b & 0xFF) | 0x100;
                        sb.append(Integer.toHexString(b2).substring(1, 3));
                    }
                    signatureHash = sb.toString();
                }
            } catch (Throwable t) {
            }
        }
        return signatureHash;
    }

    @Override
    public boolean isAvailable(final Context ctx) {

        // Returns the remembered result once a check has completed.
        if (versionChecked) return versionOk;
        if (ctx == null || TextUtils.isEmpty(servicePackage)) {
            versionOk = false;
        } else {
            try {
                PackageManager pm = ctx.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(servicePackage, 0);
                // From API 28 the long version code is read; any installed version of at least 1
                // counts as available.
                if (Build.VERSION.SDK_INT >= 28) {
                    return !(pi == null || pi.getLongVersionCode() < 1);
                } else {
                    versionOk = !(pi == null || pi.versionCode < 1);
                }
            } catch (Throwable e) {
                // getPackageInfo throws NameNotFoundException when the package is not installed,
                // which gives false without recording the check.
                return false;
            }
        }
        versionChecked = true;
        return versionOk;
    }
}
