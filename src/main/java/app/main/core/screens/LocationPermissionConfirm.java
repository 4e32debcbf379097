package app.main.core.screens;

import com.spring.sunflower.common.LocationActivity;

import java.util.List;

import app.main.core.dialog.PermissionIntroCallback;
import app.permission.request.PermissionCallback;
import app.permission.request.PermissionRequest;

public final class LocationPermissionConfirm implements PermissionIntroCallback {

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
        PermissionRequest permissionRequest = new PermissionRequest(activity);
        permissionRequest.permission("android.permission.ACCESS_FINE_LOCATION");
        permissionRequest.request(new PermissionCallback() {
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
