package com.spring.sunflower.userinfo;

import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import runtime.jvm.checks.Preconditions;

import lib.permission.callback.PermissionCallback;

public final class AuthRealActivityClosure6x1 implements PermissionCallback {
    public final AuthRealActivity val$activity;

    public AuthRealActivityClosure6x1(AuthRealActivity authRealActivity) {
        this.val$activity = authRealActivity;
    }

    @Override
    public void onDenied(List<String> list, boolean z) {
        Preconditions.checkNotNullParameter(list, "permissions");
        this.val$activity.getClass();
        ToastUtils.끝까지("无法进行真人认证");
    }

    @Override
    public void onResult(List<String> list, boolean z) {
        Preconditions.checkNotNullParameter(list, "permissions");
        if (z) {
            AuthRealActivity.startVerification(this.val$activity);
        } else {
            this.val$activity.getClass();
            ToastUtils.끝까지("无法进行真人认证");
        }
    }
}
