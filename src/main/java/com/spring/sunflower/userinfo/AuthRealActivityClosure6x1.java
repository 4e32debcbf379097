package com.spring.sunflower.userinfo;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.hjq.permissions.OnPermissionCallback;

public final class AuthRealActivityClosure6x1 implements OnPermissionCallback {
    public final AuthRealActivity val$activity;

    public AuthRealActivityClosure6x1(AuthRealActivity authRealActivity) {
        this.val$activity = authRealActivity;
    }

    @Override
    public void onDenied(List<String> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        this.val$activity.getClass();
        ToastUtils.showShort("无法进行真人认证");
    }

    @Override
    public void onGranted(List<String> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        if (z) {
            AuthRealActivity.launchCamera(this.val$activity);
        } else {
            this.val$activity.getClass();
            ToastUtils.showShort("无法进行真人认证");
        }
    }
}
