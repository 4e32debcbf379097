/*
 * Handles the result of a request started by a GalleryPermissionAction: a grant marks storage as
 * granted and opens the image picker with its camera button and the action's crop flag, and a
 * denial shows a denial notice with no listener.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import java.util.List;

import com.yansedd.xh.R;

import com.hjq.permissions.OnPermissionCallback;

public class GalleryPermissionCallback implements OnPermissionCallback {
    public final GalleryPermissionAction action;

    public GalleryPermissionCallback(GalleryPermissionAction action) {
        this.action = action;
    }

    @Override
    public void onGranted(List<String> grantedList, boolean allGranted) {
        action.activity.hasStoragePermission = true;
        action.activity.openImagePicker(true,action.enableCrop);
    }
    @Override
    public void onDenied(List<String> deniedList, boolean hasPermanentlyDenied) {
        action.activity.showPermissionIntro(action.activity.getString(R.string.permission_denied_title),
                "没有相关权限，无法打开相册", null);
    }
}
