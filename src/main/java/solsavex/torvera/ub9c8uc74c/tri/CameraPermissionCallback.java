/*
 * Handles the result of a camera permission request made for a CameraPermissionAction. A grant
 * records camera access on the action's activity and opens the picker with camera enabled; a
 * denial opens it without the camera.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class CameraPermissionCallback implements OnPermissionCallback {
    public final CameraPermissionAction action;

    public CameraPermissionCallback(CameraPermissionAction action) {
        this.action = action;
    }

    @Override
    public void onGranted(List<String> grantedList, boolean allGranted) {
        action.activity.hasCameraPermission=true;
        action.activity.openImagePicker(true,action.enableCrop);

    }
    @Override
    public void onDenied(List<String> deniedList, boolean hasPermanentlyDenied) {

        BaseCameraActivity.openImagePickerFromPermission(action.activity,false,action.enableCrop);

    }

}
