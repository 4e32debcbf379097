/*
 * Confirm listener for a permission prompt with two modes chosen by constructor: the first sets
 * owner and takes the album path, the second sets activity and takes the camera path. Exactly one
 * of owner and activity is non-null, and both onConfirm and onCancel branch on activity to pick
 * the mode. In album mode the grant callbacks set permission flags on the owner and then either
 * open the album or show the denial intro.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.content.Context;

import com.yansedd.xh.R;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.core.home.listener.ConfirmListener;

public class CameraPermissionAction implements ConfirmListener {
    public final Context context;
    public final BaseCameraActivity owner;
    // the camera asked for the image picker (the second constructor); owner asks for the album
    public final BaseCameraActivity activity;
    public final boolean enableCrop;

    public CameraPermissionAction(BaseCameraActivity owner, Context context) {
        this.owner = owner;
        this.context = context;
        this.activity = null;
        this.enableCrop = false;
    }

    public CameraPermissionAction(BaseCameraActivity activity, boolean enableCrop, Context context) {
        this.activity = activity;
        this.enableCrop = enableCrop;
        this.context = context;
        this.owner = null;
    }

    @Override
    public void onConfirm() {
        // Camera mode asks only for CAMERA and leaves all result handling to
        // CameraPermissionCallback.
        if (activity != null) {
            XXPermissions request = XXPermissions.with(context);
            request.permission(Manifest.permission.CAMERA);
            request.request(new CameraPermissionCallback(this));
            return;
        }
        XXPermissions request = XXPermissions.with(this.context);
        request.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        request.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean z) {
                BaseCameraActivity owner;
                // z is true when every requested permission was granted; both flags are set here
                // and control falls through to set storage again and open the album.
                if (z) {
                    CameraPermissionAction.this.owner.hasStoragePermission = true;
                    owner = CameraPermissionAction.this.owner;
                    owner.hasCameraPermission = true;
                } else if (list.contains(Manifest.permission.CAMERA)) {
                    // Camera granted but storage missing: the album still cannot be opened
                    owner = CameraPermissionAction.this.owner;
                    owner.hasCameraPermission = true;
                    owner.showPermissionIntro(owner.getString(R.string.permission_denied_title), "没有相关权限，无法打开相册", null);
                    return;
                } else
                    owner = CameraPermissionAction.this.owner;
                owner.hasStoragePermission = true;
                owner.openAlbum();
            }

            @Override
            public void onDenied(List<String> list, boolean z) {
                // The intro is shown only when write storage is among the denied permissions; a
                // denied camera on its own shows nothing.
                if (list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    BaseCameraActivity owner = CameraPermissionAction.this.owner;
                    owner.showPermissionIntro(owner.getString(R.string.permission_denied_title), "没有相关权限，无法打开相册", null);
                }
            }
        });

    }

    @Override
    public void onCancel() {
        // In camera mode, cancelling still opens the picker, passing false and the stored
        // enableCrop; in album mode, cancel does nothing.
        if (activity != null) {
            BaseCameraActivity.openImagePickerFromPermission(activity,false,enableCrop);
        }
    }
}
