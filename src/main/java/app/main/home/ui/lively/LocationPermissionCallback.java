package app.main.home.ui.lively;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.main.home.dialog.DialogCallback;
import app.settings.page.util.PermissionIntents;

public class LocationPermissionCallback implements DialogCallback {
    public final NearbyFragment fragment;
    public LocationPermissionCallback(NearbyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onConfirm() {
        Activity activity = NearbyFragment.getActivityContext(fragment);
        List list = PermissionIntents.asList(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
        Intent permissionIntent;
        // Pick the settings page that matches the requested permissions
        if (list != null && !list.isEmpty() && PermissionIntents.containsSpecialPermission(list)) {
            if (!PermissionIntents.isAndroid11() || list.size() != 3
                    || !list.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
                    || !list.contains("android.permission.READ_EXTERNAL_STORAGE")
                    || !list.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                if (list.size() != 1) {
                    permissionIntent = PermissionIntents.getAppDetailsIntent(activity);
                } else {
                    String permission = (String) list.get(0);
                    if (!"android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
                        if ("android.permission.REQUEST_INSTALL_PACKAGES".equals(permission)) {
                            permissionIntent = PermissionIntents.getInstallPermissionIntent(activity);
                        } else if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission)) {
                            permissionIntent = PermissionIntents.getOverlayPermissionIntent(activity);
                        } else if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
                            permissionIntent = PermissionIntents.getNotificationPermissionIntent(activity);
                        } else if ("android.permission.WRITE_SETTINGS".equals(permission)) {
                            permissionIntent = PermissionIntents.getWriteSettingsIntent(activity);
                        } else {
                            permissionIntent = PermissionIntents.getAppDetailsIntent(activity);
                        }
                    } else {
                        permissionIntent = PermissionIntents.getStoragePermissionIntent(activity);
                    }
                }
            } else {
                permissionIntent = PermissionIntents.getStoragePermissionIntent(activity);
            }
        } else {
            permissionIntent = PermissionIntents.getAppDetailsIntent(activity);
        }
        activity.startActivityForResult(permissionIntent, 1025);
    }

    @Override
    public void onCancel() {
        this.fragment.permissionDenied = true;
    }
}
