package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;

import java.util.List;

import com.yansedd.xh.R;

import com.hjq.permissions.OnPermissionCallback;

public class StoragePermissionCallback implements OnPermissionCallback {
    public final StoragePermissionAction action;

    public StoragePermissionCallback(StoragePermissionAction action) {
        this.action = action;
    }

    @Override
    public void onGranted(List<String> grantedList, boolean allGranted) {
        boolean openCamera=false;
        if(allGranted){
            action.activity.hasStoragePermission = true;
            action.activity.hasCameraPermission = true;
            openCamera=true;
        }else{
            // Camera was granted but storage is incomplete, so this records camera access, shows
            // the intro and skips the picker.
            if(grantedList.contains(Manifest.permission.CAMERA)){
                action.activity.hasCameraPermission = true;
                action.activity.showPermissionIntro(action.activity.getString(R.string.permission_denied_title),
                        "没有相关权限，无法打开相册", null);
                return;
            }else{
                // A permission other than camera was granted, so this records storage access and
                // opens the picker without the camera.
                action.activity.hasStoragePermission = true;
                openCamera=false;
            }
        }
        action.activity.openImagePicker(openCamera,action.enableCrop);
    }

    @Override
    public void onDenied(List<String> deniedList, boolean hasPermanentlyDenied) {
        // Only a denied write permission shows the intro; other denials do nothing here.
        if(deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            action.activity.showPermissionIntro(action.activity.getString(R.string.permission_denied_title),
                    "没有相关权限，无法打开相册", null);
        }

    }
}
