/*
 * Shows a full-screen portrait camera preview with a beauty-settings dialog. Each resume checks
 * camera permission, then startPreview takes the shared TRTC instance, loads the saved or default
 * beauty configuration, writes it back to preferences and AppConfig, and opens a dialog bound to
 * the TRTC beauty manager. Each pause destroys the shared instance and drops the dialog, so the
 * next resume builds both again. Cancelling the prompt, denying the permission or granting it only
 * partly ends the activity.
 */
package com.spring.sunflower.common;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.spring.sunflower.bean.BeautyConfigBean;
import com.spring.sunflower.conversation.beauty.model.BeautyInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.yansedd.xh.R;

import java.util.List;

import app.beauty.data.util.BeautyConfigLoader;
import app.ui.home.base.BaseActivity;
import app.torvera.home.tripal.AppConfig;
import app.core.home.listener.ConfirmListener;
import app.client.core.ui.beauty.widget.BeautyDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public final class BeautyPreviewActivity extends BaseActivity {

    /**
     * Null until startPreview and again after onPause; the tap listener and startPreview both
     * check for null before use.
     */
    public BeautyDialog beautyDialog;
    public TXCloudVideoView localVideoView;
    public TRTCCloud trtcCloud;
    /**
     * Starts at 1 and is replaced only when a saved configuration exists; it is not reset between
     * resumes, so a later resume without saved data keeps the last value read.
     */
    public int filterIndex = 1;

    @Override
    public void initBeforeLayout() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beauty_preview;
    }

    @Override
    public void initView() {
        localVideoView = findViewById(R.id.txLocalVideoView);
        if (localVideoView != null) {
            // Tapping the preview reopens the dialog only if one exists and is hidden, so taps
            // after onPause do nothing until the next resume.
            localVideoView.setOnClickListener(v -> {
                if (beautyDialog != null && !beautyDialog.isShowing()) {
                    beautyDialog.show();
                }
            });
        }
    }

    public final void startPreview() {
        // Must be taken on every call, because onPause destroys the shared instance and clears
        // this field.
        trtcCloud = TRTCCloud.sharedInstance(this);
        trtcCloud.startLocalPreview(true, localVideoView);
        String beautyConfig = loadPrefString("BEAUTY_CONFIG", "");
        // With no saved value the bundled default JSON is used and filterIndex is left as it was,
        // e.g. 1 on first launch.
        if (beautyConfig == null || beautyConfig.length() == 0) {
            beautyConfig = BeautyConfigLoader.readAsset("default_beauty_data.json");
        } else {
            // 读取之前进行过的配置
            BeautyConfigBean beautyConfigBean = new Gson().fromJson(beautyConfig, BeautyConfigBean.class);
            //最后一次设置的滤镜的索引
            filterIndex = beautyConfigBean.getBeautyTabList().get(1).getCurrentSelectFilterIndex();
        }
        // 同步保存当前美颜配置
        AppConfig.beautyConfig = beautyConfig;
        // Writing the string back means a default loaded from assets is saved too, so later runs
        // take the saved branch.
        putPrefString("BEAUTY_CONFIG", beautyConfig);
        BeautyInfo beautyInfo = BeautyConfigLoader.parseBeautyInfo(beautyConfig);
        // After onPause clears the dialog a new one is built here, so each resume shows the dialog
        // again.
        if (beautyDialog == null) {
            beautyDialog = new BeautyDialog(this);
            beautyDialog.setBeautyInfo(beautyInfo);
            beautyDialog.setBeautyManager(trtcCloud.getBeautyManager());
            beautyDialog.setFilterIndex(filterIndex);
            beautyDialog.setCurrentPage(0);
            if (!beautyDialog.isShowing()) {
                beautyDialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Preview starts at once when the camera permission is already held; otherwise an
        // explanation is shown and the request is made only after the user confirms.
        if (XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            startPreview();
        } else {
            showPermissionList(new String[]{getString(R.string.permission_camera_title)},
                    new String[]{"您当前正在进行美颜预览，该功能需要打开手机摄像头才能使用，如拒绝该权限，将退出页面"},
                    new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            BeautyPreviewActivity activity = BeautyPreviewActivity.this;
                            XXPermissions request = XXPermissions.with(activity);
                            request.permission("android.permission.CAMERA");
                            request.request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> allGranted, boolean isAll) {
                                    // A partial grant is treated like a refusal and closes the
                                    // page.
                                    if (isAll) {
                                        startPreview();
                                    } else {
                                        ToastUtils.showShort("无法美颜预览");
                                        activity.finish();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> deniedList, boolean isNever) {
                                    ToastUtils.showShort("无法美颜预览");
                                    activity.finish();
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.showShort("已退出美颜预览");
                            BeautyPreviewActivity.this.finish();
                        }
                    });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        logDebug("BeautyPreview onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the field before destroying the shared instance means no later code in this
        // class reaches the destroyed object through it.
        trtcCloud = null;
        TRTCCloud.destroySharedInstance();
        beautyDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logDebug("BeautyPreview onDestroy");
    }
}
