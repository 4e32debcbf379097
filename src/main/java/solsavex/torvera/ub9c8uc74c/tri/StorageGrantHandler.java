/*
 * Confirm listener that asks for read and write storage. On a grant it marks storage as granted on
 * the activity and opens the album. On a denial it shows the denial intro instead, and on cancel
 * it hands off to skipStoragePermission.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.content.Context;

import com.yansedd.xh.R;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.core.home.listener.ConfirmListener;

public class StorageGrantHandler implements ConfirmListener {
    public final Context context;
    public final BaseCameraActivity activity;

    public StorageGrantHandler(BaseCameraActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        XXPermissions request = XXPermissions.with(context);
        request.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean z) {
                // z is never checked, so any grant, whether full or partial, sets the flag and
                // opens the album.
                StorageGrantHandler.this.activity.hasStoragePermission = true;
                StorageGrantHandler.this.activity.openAlbum();
            }

            @Override
            public void onDenied(List<String> list, boolean z) {
                StorageGrantHandler.this.activity.showPermissionIntro(StorageGrantHandler.this.activity.getString(R.string.permission_denied_title), "没有相关权限，无法打开相册", null);
            }
        });
    }

    @Override
    public void onCancel() {
        // Declining the prompt requests nothing and passes straight to the activity's static
        // helper with true.
        BaseCameraActivity.skipStoragePermission(activity, true);
    }
}
