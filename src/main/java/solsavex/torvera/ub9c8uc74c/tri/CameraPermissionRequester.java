/*
 * Acts on a confirm dialog's result: confirming requests the camera permission. A grant marks the
 * owning activity as permitted and opens its video picker. A denial or a cancel passes false to
 * openVideoPickerFromPermission instead.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.content.Context;

import java.util.List;

import app.core.home.listener.ConfirmListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public class CameraPermissionRequester implements ConfirmListener {

    public final BaseCameraActivity owner;
    public final Context context;

    public CameraPermissionRequester(
            BaseCameraActivity owner,
            Context context
    ) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onConfirm() {

        // The request is built from the stored context, but every outcome is reported to owner.
        XXPermissions request = XXPermissions.with(context);
        request.permission(Manifest.permission.CAMERA);
        request.request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> p, boolean dialog) {

                        // This path is the only one here that sets the flag.
                        owner.hasCameraPermission = true;
                        owner.openVideoPicker();
                    }

                    @Override
                    public void onDenied(List<String> p, boolean dialog) {

                        // A denial takes the same path as cancelling the dialog.
                        BaseCameraActivity.openVideoPickerFromPermission(owner, false);
                    }
                });
    }

    @Override
    public void onCancel() {

        BaseCameraActivity.openVideoPickerFromPermission(owner, false);
    }
}
