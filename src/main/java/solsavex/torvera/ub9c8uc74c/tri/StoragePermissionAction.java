package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.content.Context;

import app.tri.permission.PermissionRequest;
import app.torvera.base.tripalmitin.DialogActionListener;

public class StoragePermissionAction implements DialogActionListener {
    public final BaseCameraActivity activity;
    public final Context context;
    public final boolean enableCrop;

    public StoragePermissionAction(BaseCameraActivity activity, Context context,boolean enableCrop) {
        this.activity = activity;
        this.context = context;
        this.enableCrop = enableCrop;
    }

    @Override
    public void onConfirm() {
        PermissionRequest request = new PermissionRequest(context);
        request.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        );
        request.request(new StoragePermissionCallback(this));
    }
    @Override
    public void onCancel() {
    }
}
