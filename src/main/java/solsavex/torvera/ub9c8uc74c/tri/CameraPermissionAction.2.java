package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.content.Context;

import app.tri.permission.PermissionRequest;
import app.torvera.base.tripalmitin.DialogActionListener;

public class CameraPermissionAction implements DialogActionListener {
    public final BaseCameraActivity activity;
    public final boolean enableCrop;
    public final Context context;

    public CameraPermissionAction(BaseCameraActivity activity, boolean enableCrop, Context context) {
        this.activity = activity;
        this.enableCrop = enableCrop;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        PermissionRequest request = new PermissionRequest(context);
        request.permission(Manifest.permission.CAMERA);
        request.request(new CameraPermissionCallback(this));
    }
    @Override
    public void onCancel() {
        BaseCameraActivity.openImagePickerFromPermission(activity,false,enableCrop);
    }
}
