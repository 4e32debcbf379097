package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.content.Context;

import java.util.List;

import app.feature.home.dialog.ConfirmCancelListener;
import app.permission.home.PermissionCallback;
import app.permission.home.PermissionRequest;

public class CameraPermissionRequester implements ConfirmCancelListener {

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

        PermissionRequest request = new PermissionRequest(context);
        request.blockBack(Manifest.permission.CAMERA);
        request.currentPopup(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> p, boolean dialog) {

                        owner.cameraPermissionGranted = true;
                        owner.openVideoPicker();
                    }

                    @Override
                    public void onDenied(List<String> p, boolean dialog) {

                        BaseCameraActivity.openVideoPickerFromPermission(owner, false);
                    }
                });
    }

    @Override
    public void onCancel() {

        BaseCameraActivity.openVideoPickerFromPermission(owner, false);
    }
}
