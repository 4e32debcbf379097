/*
 * Handles the camera permission request for AuthRealActivity. A full grant opens the camera
 * through that activity, and a denial or partial grant shows the same toast.
 */
package com.spring.sunflower.userinfo;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hjq.permissions.OnPermissionCallback;

public final class RealAuthCameraPermissionCallback implements OnPermissionCallback {
    public final AuthRealActivity activity;

    public RealAuthCameraPermissionCallback(AuthRealActivity authRealActivity) {
        this.activity = authRealActivity;
    }

    @Override
    public void onDenied(List<String> list, boolean never) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        ToastUtils.showShort("无法进行真人认证");
    }

    @Override
    public void onGranted(List<String> list, boolean allGranted) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        // A partial grant is treated like a denial, so the camera opens only when every requested
        // permission was granted.
        if (allGranted) {
            AuthRealActivity.launchCamera(this.activity);
        } else {
            ToastUtils.showShort("无法进行真人认证");
        }
    }
}
