/*
 * Runs a real-person verification screen that shows the user's current photo, lets them replace it
 * from the gallery, and then uploads a camera shot for verification. At start, initView requests
 * temporary storage credentials through the presenter. showCert turns them into ossUploader, and
 * both upload branches in onActivityResult depend on it. Tapping Done opens a bottom dialog. From
 * there the flow is the grant check, then checkPermissions, then openCamera, then the capture
 * upload, then realAuth, and finally the result screen. photoPath, authPhotoPath and
 * cameraFilePath carry state between these asynchronous steps.
 */
package com.spring.sunflower.userinfo;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.event.ImageSendSuccessEvent;
import com.yansedd.xh.R;

import java.io.File;
import java.util.List;
import java.util.Objects;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.common.media.file.UriUtils;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.core.home.listener.ConfirmListener;
import app.torvera.core.trypaflavine.AuthView;
import app.mvp.core.module.UploadCallback;
import app.torvera.core.trypanolysin.AuthPresenter;
import app.torvera.core.trypanolysin.RealAuthCallback;
import app.torvera.core.trypanolysin.StsCertCallback;
import app.tripack.base.base.AppUtils;
import solsavex.torvera.ub9c8uc74c.trypanolysis.OssUploader;
import app.torvera.home.trypaneid.RetrofitClient;

/**
 * 真人认证
 */
public final class AuthRealActivity extends BaseCameraActivity implements AuthView {

    /**
     * Temporary storage credentials stay empty until showCert fills them from the certificate
     * response, which also writes them to preferences.
     */
    public String accessKeyId = "";
    public String accessKeySecret = "";
    public String securityToken = "";

    /**
     * ossUploader stays null until showCert runs, and both upload branches return early while it
     * is null. A photo picked or captured before the credentials arrive is therefore not uploaded.
     */
    public OssUploader ossUploader;
    public ProgressBar progressBar;
    public LinearLayout uploadLayout;
    public RoundedImageView avatarView;
    /**
     * photoPath starts as the stored PHOTO field and is replaced by the URL of a successful
     * gallery upload. It is sent with the verification photo in realAuth and passed to the result
     * screen as currentAvatar.
     */
    public String photoPath = "";
    /**
     * authPhotoPath holds the URL of the uploaded camera shot and is set only when the upload
     * returns a non-empty path. It reaches the result screen as authAvatar.
     */
    public String authPhotoPath = "";
    public TextView doneView;
    /**
     * fileName and cameraFilePath are rewritten by each openCamera call, and the 10008 branch
     * uploads cameraFilePath. The value therefore always belongs to the most recent capture
     * request.
     */
    public String fileName = "";
    public String cameraFilePath = "";

    @Override
    public BasePresenter createPresenter() {
        return new AuthPresenter(this);
    }

    @Override
    public void initView() {
        titleView.setText("真人认证");
        // The stored photo is read before Glide loads it below, so the avatar shows the current
        // picture as soon as the screen opens.
        photoPath = getField("PHOTO", "");
        uploadLayout = findViewById(R.id.llUploadPic);
        avatarView = findViewById(R.id.rivAvatar);
        doneView = findViewById(R.id.tvDone);
        progressBar = findViewById(R.id.pbProgress);
        AuthPresenter authPresenter = (AuthPresenter) presenter;
        // The credentials are fetched once at startup. showCert is the view method that turns the
        // response into an uploader.
        authPresenter.addSubscribe(authPresenter.requestDataSource.getSTSCert(),
                new StsCertCallback(authPresenter, authPresenter.view));
        //加载头像
        Glide.with(this)
                .load(photoPath)
                .placeholder(R.drawable.ic_placeholder)
                .into(avatarView);

        uploadLayout.setOnClickListener(view -> {
            requestMediaPermissions(this, true);
        });
        // One dialog instance is built here and reused on every Done click. Its onDone chooses
        // between going straight to the permission check and first sending the user to the grant
        // screen.
        AuthRealBottomDialog dialog = new AuthRealBottomDialog(this);
        dialog.setOnDoneClickListener(new AuthRealBottomDialog.DoneListener() {
            @Override
            public void onDone() {
                // The grant flag defaults to false, so a user with no stored flag is sent to
                // AuthRealGrantActivity. Request code 10007 returns to the branch that rereads the
                // same flag.
                boolean isGrant = loadBoolean("AUTH_REAL_GRANT", Boolean.FALSE);
                if (isGrant) {
                    checkPermissions();
                } else {
                    Intent grantIntent = new Intent(AuthRealActivity.this, AuthRealGrantActivity.class);
                    startActivityForResult(grantIntent, 10007);
                }
            }
        });
        doneView.setOnClickListener(view -> {
            //显示认证弹窗
            com.lxj.xpopup.core.PopupInfo popupInfo =
                    new com.lxj.xpopup.core.PopupInfo();
            // A fresh PopupInfo with keyboard lifting turned off is attached on every click before
            // the dialog is shown.
            popupInfo.isMoveUpToKeyboard = false;
            dialog.popupInfo = popupInfo;
            dialog.show();
        });
    }

    //供权限回调类调用摄像头
    public static final void launchCamera(AuthRealActivity activity) {
        // This static entry point lets a permission callback that holds the activity start the
        // camera. checkPermissions passes this activity to RealAuthCameraPermissionCallback.
        activity.openCamera();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_real;
    }

    /**
     * Every branch requires RESULT_OK. A cancelled picker, camera, grant screen or result screen
     * returns here with no state changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {

            //图片选择
            case PictureConfig.CHOOSE_REQUEST:
                if (data == null) {
                    return;
                }
                // Only the first selected item is used.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                String imgPath = media.getPath();
                int width = media.getCropImageWidth();
                int height = media.getCropImageHeight();
                int w1 = media.getWidth();
                int w2 = media.getHeight();
                // On Android 10 and later, the picker path is parsed as a URI and resolved to a
                // real file path. When the item was cropped, the crop path then replaces either
                // form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    imgPath = UriUtils.getRealPath(this, Uri.parse(imgPath));
                }
                if (media.isCut()) {
                    imgPath = media.getCutPath();
                }
                if (ossUploader == null) return;
                progressBar.setVisibility(View.VISIBLE);
                // When the gallery upload succeeds, the avatar shows the uploaded URL and
                // photoPath takes it, so a later realAuth call sends this new photo.
                ossUploader.upload(imgPath, new UploadCallback<Object, Object>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long l, long l1) {
                        // l is the number of bytes sent and l1 the total. For example, 512 of 1024
                        // logs progress=0.5.
                        logMessage("progress=" + (l * 1.0 / l1));
                        // Integer division gives whole tenths, so for example 150 of 1000 gives 1
                        // and hides the bar. onError also hides it.
                        if (l * 10 / l1 == 1L) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResult(Object o, String filePath) {
                        ToastUtils.showShort("上传成功");

                        Glide.with(AuthRealActivity.this)
                                .load(filePath)
                                .placeholder(R.drawable.ic_placeholder)
                                .into(avatarView);
                        photoPath = filePath;
                        new ImageSendSuccessEvent();
                    }

                    @Override
                    public void onError(String str) {
                        progressBar.setVisibility(View.GONE);
                        ToastUtils.showShort("上传失败,请稍后重试");
                    }
                });
                break;
            //重新授权
            case 10007:
                // The flag is reread after returning from the grant screen. If it is still false,
                // nothing further starts and the user stays on this screen.
                boolean isGrant = loadBoolean("AUTH_REAL_GRANT", Boolean.FALSE);
                if (isGrant) {
                    checkPermissions();
                }
                break;
            //拍照
            case 10008:
                //上传认证相片
                if (ossUploader == null) return;
                showLoading();
                ossUploader.upload(cameraFilePath, new UploadCallback<Object, Object>() {
                    @Override
                    public void onResult(Object request, String authPhotoPath) {
                        // An empty upload path means no verification request is made. Closing the
                        // loading dialog here keeps the screen usable.
                        if (TextUtils.isEmpty(authPhotoPath)){
                            dismissLoading();
                            return;
                        }
                        AuthRealActivity.this.authPhotoPath = authPhotoPath;
                        AuthPresenter authPresenter = (AuthPresenter) presenter;
                        // The uploaded capture URL is sent together with the current photoPath, so
                        // any gallery upload made earlier on this screen is what gets compared.
                        authPresenter.addSubscribe(
                                RetrofitClient.getInstance().getApiService().realAuth(authPhotoPath, photoPath),
                                new RealAuthCallback(authPresenter, authPresenter.view));
                    }

                    @Override
                    public void onError(String str) {
                        dismissLoading();
                        ToastUtils.showShort("上传失败,请稍后重试");
                    }

                    @Override
                    public void onProgress(PutObjectRequest request, long l, long l1) {
                        logMessage("progress=" + (l * 1.0 / l1));
                        long per = l * 10 / l1;
                    }
                });
                break;
            //认证结果
            case 10009:
                // An OK return from the result screen closes this screen as well.
                onBackPressed();
                break;
        }

    }

    /**
     * 检查摄像头和存储权限,并调用照片
     */
    public final void checkPermissions() {
        // The two permissions are checked separately so the explanation list names only the
        // missing ones. The four cases below are both missing, storage only, camera only, and
        // none.
        boolean cameraGranted = XXPermissions.isGranted(this, Manifest.permission.CAMERA);
        boolean storageGranted = XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //都拒绝
        if (!cameraGranted && !storageGranted) {
            String[] tiles = new String[]{
                    getString(R.string.permission_camera_title),
                    getString(R.string.permission_storate_title)};
            String[] contents = new String[]{"您当前正在进行真人认证，该功能需要打开手机摄像头才能使用，如拒绝该权限，将无法使用该功能",
                    "真人认证需要存储权限才能进行认证，如拒绝该权限，将无法使用该功能"};
            showPermissionList(tiles, contents, new ConfirmListener() {
                @Override
                public void onConfirm() {
                    XXPermissions permissionRequest = XXPermissions.with(AuthRealActivity.this);
                    permissionRequest.permission(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // When both permissions are missing, they are asked for in one request, and
                    // its outcome goes to RealAuthCameraPermissionCallback, which is given this
                    // activity.
                    permissionRequest.request(new RealAuthCameraPermissionCallback(AuthRealActivity.this));
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort("无法进行真人认证");
                }
            });
        } else if (cameraGranted & !storageGranted) {
            //允许照相,拒绝存储
            String[] tiles = new String[]{getString(R.string.permission_storate_title)};
            String[] contents = new String[]{"真人认证需要存储权限才能进行认证，如拒绝该权限，将无法使用该功能"};
            showPermissionList(tiles, contents, new ConfirmListener() {
                @Override
                public void onConfirm() {
                    XXPermissions permissionRequest = XXPermissions.with(AuthRealActivity.this);
                    permissionRequest.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionRequest.request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            ToastUtils.showShort("无法进行真人认证");
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // The camera opens only when every requested permission was granted. A
                            // partial grant shows the same message as a denial.
                            if (allGranted) {
                                openCamera();
                            } else {
                                ToastUtils.showShort("无法进行真人认证");
                            }
                        }

                    });
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort("无法进行真人认证");
                }
            });
        } else if (storageGranted & !cameraGranted) {
            //允许存储,拒绝摄像头
            String[] tiles = new String[]{getString(R.string.permission_camera_title)};
            String[] contents = new String[]{"您当前正在进行真人认证，该功能需要打开手机摄像头才能使用，如拒绝该权限，将无法使用该功能"};
            showPermissionList(tiles, contents, new ConfirmListener() {
                @Override
                public void onConfirm() {
                    XXPermissions permissionRequest = XXPermissions.with(AuthRealActivity.this);
                    permissionRequest.permission(Manifest.permission.CAMERA);
                    permissionRequest.request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            ToastUtils.showShort("无法进行真人认证");
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // This follows the storage-only branch with the roles swapped: only a
                            // full grant of the camera permission opens the camera.
                            if (allGranted) {
                                openCamera();
                            } else {
                                ToastUtils.showShort("无法进行真人认证");
                            }
                        }

                    });
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort("无法进行真人认证");
                }
            });
        } else {
            //都允许
            openCamera();
        }
    }

    public final void openCamera() {
        File fileDir = null;
        // Android 10 and later use DCIM/ followed by the app name. Older versions use a top-level
        // folder named after the app. The same DCIM relative path is given to MediaStore below, so
        // the file path and the media entry point to one folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fileDir = new File(Environment.getExternalStorageDirectory(),
                    "DCIM/" + AppUtils.getAppName(this));
        } else {
            fileDir = new File(Environment.getExternalStorageDirectory(),
                    AppUtils.getAppName(this) + "");
        }
        logMessage("fileDir=" + fileDir.getAbsolutePath() + ",name=" +
                fileDir.getName() + ",exists=" + fileDir.exists() +
                ",Environment.getExternalStorageDirectory()=" +
                Environment.getExternalStorageDirectory().getAbsolutePath());
        // mkdir creates only the last folder level, directly under the external storage root.
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        // The name is IMG_ followed by the current time in milliseconds, so successive captures
        // get distinct names and cameraFilePath always points at the newest one.
        fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        cameraFilePath = fileDir.getAbsolutePath() + "/" + fileName;

        ContentValues mediaValues = new ContentValues();
        mediaValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        // From Android 10, the location is given to MediaStore as RELATIVE_PATH. Before that, the
        // absolute cameraFilePath goes in DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            logMessage("QQ mFilePath=" + cameraFilePath);
            String pathName = "DCIM/" + AppUtils.getAppName(this);
            mediaValues.put(MediaStore.Images.Media.RELATIVE_PATH, pathName);
        } else {
            mediaValues.put(MediaStore.Images.Media.DATA, cameraFilePath);
        }
        mediaValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri imageUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaValues);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // requireNonNull throws if the MediaStore insert returned null, so the camera is never
        // started without an output URI.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Objects.requireNonNull(imageUri));
        // The camera writes its picture into imageUri, and the result comes back under request
        // code 10008, where the upload starts.
        startActivityForResult(intent, 10008);
    }

    /**
     * showSuccess and showFailure differ only in the authResult extra. Both close the loading
     * dialog opened in the camera branch and open the result screen under 10009.
     */
    @Override
    public void showSuccess() {
        dismissLoading();
        Intent intent = new Intent(this, AuthRealResultActivity.class);
        intent.putExtra("authAvatar", authPhotoPath);
        intent.putExtra("currentAvatar", photoPath);
        intent.putExtra("authResult", true);
        startActivityForResult(intent, 10009);
    }

    @Override
    public void showFailure() {
        dismissLoading();
        Intent intent = new Intent(this, AuthRealResultActivity.class);
        intent.putExtra("authAvatar", authPhotoPath);
        intent.putExtra("currentAvatar", photoPath);
        intent.putExtra("authResult", false);
        startActivityForResult(intent, 10009);
    }

    @Override
    public void showCert(STSCertBean.DatasBean data) {
        // The credentials are saved under the STS_ keys before the uploader is built. From then
        // on, the upload branches in onActivityResult no longer return early.
        accessKeyId = data.getAccessKeyId();
        accessKeySecret = data.getAccessKeySecret();
        securityToken = data.getSecurityToken();
        putPrefString("STS_KEY_ID", accessKeyId);
        putPrefString("STS_KEY_SECRET", accessKeySecret);
        putPrefString("STS_SECURITY_TOKEN", securityToken);
        ossUploader = OssUploader.create(accessKeyId, accessKeySecret, securityToken);
    }
}
