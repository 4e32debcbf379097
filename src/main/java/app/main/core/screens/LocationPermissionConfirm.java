/*
 * Handles the answer to a location-permission confirm dialog for a LocationActivity. Cancelling,
 * or confirming and then being denied ACCESS_FINE_LOCATION, calls postMainDelayed with 1510. A
 * grant calls it with 31010 instead.
 */
package app.main.core.screens;

import com.spring.sunflower.common.LocationActivity;

import java.util.List;

import app.core.home.listener.ConfirmListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public final class LocationPermissionConfirm implements ConfirmListener {

    /**
     * Activity passed both to XXPermissions for the request and to every postMainDelayed call.
     */
    public final LocationActivity activity;

    public LocationPermissionConfirm(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        LocationActivity.postMainDelayed(activity, 1510L);
    }

    @Override
    public void onConfirm() {
        // Confirming only starts the permission request; the follow-up depends on which callback
        // below fires.
        XXPermissions permissionRequest = XXPermissions.with(activity);
        permissionRequest.permission("android.permission.ACCESS_FINE_LOCATION");
        permissionRequest.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> list, boolean check) {
                LocationActivity.postMainDelayed(activity, 1510L);
            }

            @Override
            public void onGranted(List<String> permissions, boolean granted) {
                LocationActivity.postMainDelayed(activity, 31010L);
            }
        });
    }
}
