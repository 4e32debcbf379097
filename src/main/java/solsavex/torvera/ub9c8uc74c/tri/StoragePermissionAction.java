package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.content.Context;

import com.hjq.permissions.XXPermissions;
import app.core.home.listener.ConfirmListener;

public class StoragePermissionAction implements ConfirmListener {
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
        XXPermissions request = XXPermissions.with(context);
        request.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        );
        request.request(new StoragePermissionCallback(this));
    }
    /**
     * Cancelling makes no request, so no picker opens.
     */
    @Override
    public void onCancel() {
    }
}
