// Stand-in for XXPermissions (com.hjq.permissions), not on Maven Central: only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions. request(): when all are granted, onGranted(all, true); otherwise the missing
 * ones are asked for through the Activity's requestPermissions and the callback answers at once
 * from the current state: onGranted(granted, false) if some are granted, then onDenied(denied, false).
 * (The system's later answer is not waited for; a test grants with ShadowApplication.grantPermissions.)
 */
public final class XXPermissions {
    public static final int REQUEST_CODE = 1025;
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (denied.isEmpty()) {
            if (callback != null) callback.onGranted(granted, true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity != null) activity.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        if (callback == null) return;
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        callback.onDenied(denied, false);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the app's settings page (requestCode 1025) so the user can grant the permissions there. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    private static Activity findActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
