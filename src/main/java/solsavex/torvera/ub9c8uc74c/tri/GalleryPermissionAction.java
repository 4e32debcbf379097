/*
 * Confirm listener that, when accepted, requests storage read and write permissions through
 * XXPermissions for hostContext and hands the outcome to GalleryPermissionCallback. When declined,
 * it calls BaseCameraActivity.openImagePickerFromPermission with the stored activity and crop
 * flag.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.content.Context;

import com.hjq.permissions.XXPermissions;
import app.core.home.listener.ConfirmListener;

public class GalleryPermissionAction implements ConfirmListener {
    public final boolean enableCrop;
    public final BaseCameraActivity activity;
    public final Context hostContext;

    public GalleryPermissionAction(BaseCameraActivity cameraActivity, boolean allowCrop, Context hostContext) {
        this.activity = cameraActivity;
        this.enableCrop = allowCrop;
        this.hostContext = hostContext;
    }

    @Override
    public void onConfirm() {
        XXPermissions request = XXPermissions.with(hostContext);
        request.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The callback receives this object, so it can read activity and enableCrop.
        request.request(new GalleryPermissionCallback(this));
    }

    @Override
    public void onCancel() {
        BaseCameraActivity.openImagePickerFromPermission(activity, true, enableCrop);
    }
}
