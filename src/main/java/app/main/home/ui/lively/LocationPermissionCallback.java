/*
 * Handles the two answers of a location-permission prompt. Confirming sends the user to the
 * permission settings page for fine location, and cancelling only sets the fragment's
 * permissionDenied flag.
 */
package app.main.home.ui.lively;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;

import java.util.List;

import app.core.home.listener.ConfirmListener;
import com.hjq.permissions.XXPermissions;

public class LocationPermissionCallback implements ConfirmListener {
    public final NearbyFragment fragment;
    public LocationPermissionCallback(NearbyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onConfirm() {
        Activity activity = NearbyFragment.getActivityContext(fragment);
        // Only fine location is listed, in a fixed-size list built by Arrays.asList.
        List<String> list = Arrays.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
        // Pick the settings page that matches the requested permissions
        XXPermissions.startPermissionActivity(activity, list);
    }

    @Override
    public void onCancel() {
        // Confirming never clears this flag, and this is the only path here that sets it.
        this.fragment.permissionDenied = true;
    }
}
