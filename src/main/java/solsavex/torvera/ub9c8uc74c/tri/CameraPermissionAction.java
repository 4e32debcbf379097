package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.content.Context;

import com.yansedd.xh.R;

import java.util.List;

import app.permission.core.PermissionCallback;
import app.permission.core.PermissionRequest;
import app.ui.base.dialog.DialogListener;

public class CameraPermissionAction implements DialogListener {
    public final Context context;
    public final BaseCameraActivity owner;

    public CameraPermissionAction(BaseCameraActivity owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        PermissionRequest request = new PermissionRequest(this.context);
        request.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        request.request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean z) {
                BaseCameraActivity owner;
                if (z) {
                    CameraPermissionAction.this.owner.storageGranted = true;
                    owner = CameraPermissionAction.this.owner;
                    owner.cameraGranted = true;
                } else if (list.contains(Manifest.permission.CAMERA)) {
                    // Camera granted but storage missing: the album still cannot be opened
                    owner = CameraPermissionAction.this.owner;
                    owner.cameraGranted = true;
                    owner.showPermissionIntro(owner.getString(R.string.permission_denied_title), "没有相关权限，无法打开相册", null);
                    return;
                } else
                    owner = CameraPermissionAction.this.owner;
                owner.storageGranted = true;
                owner.openAlbum();
            }

            @Override
            public void onDenied(List<String> list, boolean z) {
                if (list.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    BaseCameraActivity owner = CameraPermissionAction.this.owner;
                    owner.showPermissionIntro(owner.getString(R.string.permission_denied_title), "没有相关权限，无法打开相册", null);
                }
            }
        });

    }

    @Override
    public void onCancel() {
    }
}
