package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.content.Context;

import app.permission.core.PermissionRequest;
import app.ui.base.dialog.DialogListener;

public class StoragePermissionAction2 implements DialogListener {
    public final boolean allowCrop;
    public final BaseCameraActivity cameraActivity;
    public final Context hostContext;

    public StoragePermissionAction2(BaseCameraActivity cameraActivity, boolean allowCrop, Context hostContext) {
        this.cameraActivity = cameraActivity;
        this.allowCrop = allowCrop;
        this.hostContext = hostContext;
    }

    @Override
    public void onConfirm() {
        PermissionRequest request = new PermissionRequest(hostContext);
        request.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.request(new GalleryPermissionCallback(this));
    }

    @Override
    public void onCancel() {
        BaseCameraActivity.openImagePickerFromPermission(cameraActivity, true, allowCrop);
    }
}
