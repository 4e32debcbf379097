/*
 * A base screen for an MVP view that runs a fixed start-up order. onCreate calls prepareCreate
 * before the platform setup, inflates the layout chosen through a chain of hooks, installs the
 * toolbar as action bar, builds the presenter and then calls initView. Resume and pause keep the
 * screen in the shared ActivityStack and in the application's popup holder, and exitApp later
 * drains that stack to finish every tracked screen when a session ends. Media picking goes through
 * requestMediaPermissions, which either opens the picker at once or shows an explanation whose
 * action objects request permissions and call back into the picker methods.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.spring.sunflower.MainActivity;
import com.spring.sunflower.common.LogOutActivity;
import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.dialog.NoticeDialog;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.umeng.analytics.MobclickAgent;
import com.yansedd.xh.R;

import java.util.List;
import java.util.Stack;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import org.greenrobot.eventbus.EventBus;
import app.torvera.home.trypaneid.RetrofitClient;
import solsavex.torvera.ub9c8uc74c.trypanolysis.ActivityStack;
import app.display.metrics.AppConfig;
import app.mvp.core.base.BaseView;
import app.main.ui.base.BaseMvpFragment;
import app.main.ui.base.TrypApplication;
import app.torvera.base.trypanophobia.ImageLoaderEngine;
import app.ui.main.base.BasePresenter;
import app.core.home.listener.ConfirmListener;

/**
 * Base activity that wires the presenter, the toolbar, the loading popup and the media permission flow.
 */
public abstract class BaseCameraActivity<T extends BasePresenter> extends DialogBaseActivity
        implements BaseView {

    /**
     * Both presenter fields point to the same object, assigned in onCreate, so subclasses may use
     * either name; onDestroy detaches it only through presenter.
     */
    public T presenter;
    public T mPresenter;

    /**
     * Filled from the camera check in onCreate and not refreshed on resume, so it reflects the
     * grant state at creation time.
     */
    public boolean hasCameraPermission;

    public boolean hasStoragePermission;
    /**
     * Built lazily by showLoading and set back to null by hideLoading, so each show after a hide
     * creates a fresh popup.
     */
    public LoadingPopupView loadingView;

    public ActionBar actionBar;
    /**
     * Looked up by id in onCreate; they stay null when the layout has no views with those ids.
     */
    public TextView titleView, functionXView;



    /**
     * Show the top-up reminder dialog
     */
    @Override
    public void showBalanceInsufficient() {
        // Confirm starts the wallet screen; cancel does nothing.
        NoticeDialog dialog = new NoticeDialog(this, new ConfirmListener() {
            @Override
            public void onConfirm() {
                //去充值
                Intent intent = new Intent(BaseCameraActivity.this, WalletActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {}

        });
        // The texts are set in the view-created callback because the dialog's child views exist
        // only after its layout has been built.
        dialog.setOnCreateViewListener(new NoticeDialog.OnCreateViewListener() {
            @Override
            public void onViewCreated() {
                TextView tv = dialog.findViewById(R.id.tv);
                TextView tvTitle = dialog.findViewById(R.id.tvTitle);
                TextView tvDesc = dialog.findViewById(R.id.tvDesc);
                tvTitle.setText("余额提醒");
                tvDesc.setText("当前余额不足，无法进行该操作");
                tvDesc.setTextColor(ContextCompat.getColor(BaseCameraActivity.this, R.color.red_2));
                TextView tvOK = dialog.findViewById(R.id.tvOK);
                tvOK.setText("去充值");
            }
        });
        // Touching outside and pressing back both leave the popup open, so the user has to choose
        // one of its two buttons.
        PopupInfo callback=new PopupInfo();
        callback.popupAnimation= PopupAnimation.ScaleAlphaFromCenter;
        callback.isDismissOnTouchOutside=false;
        callback.isDismissOnBackPressed= Boolean.valueOf(false);
        dialog.popupInfo=callback;
        dialog.show();
    }

    /**
     * Called when the login session expires
     */
    @Override
    public void onLoginExpired(){
        //友盟统计
        MobclickAgent.onProfileSignOff();
        ToastUtils.showShort("登录已失效，请重新登录");
        // Local state is cleared in this order: stored config, the network client singleton, the
        // cached conversations, then the subclass hook clearUserData, all before exitApp tears
        // down IM and the screen stack.
        AppConfig.getInstance(this).clear();
        RetrofitClient.clearInstance();
        BaseMvpFragment.conversations.clear();
        clearUserData();
        exitApp();
    }

    public final void exitApp() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
            }

            @Override
            public void onRecvMessageModified(V2TIMMessage msg) {
                super.onRecvMessageModified(msg);
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
            }

            @Override
            public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                super.onRecvC2CReadReceipt(receiptList);
            }
        });
        // Logout is asynchronous: the SDK is uninitialised only on success, and the lines below
        // run at once without waiting for either outcome.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                //反初始化IM
                V2TIMManager.getInstance().unInitSDK();

            }

            @Override
            public void onError(int code, String desc) {
                //登出失败
            }
        });
        Intent intent = new Intent(this, LogOutActivity.class);
        // CLEAR_TASK together with NEW_TASK starts the logout screen as the only activity in its
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // blockBack is a field of the parent class and is set before the tracked screens are
        // finished.
        blockBack = true;
        //断开入栈
        while (!ActivityStack.activities.isEmpty()) {
            Activity activity = ActivityStack.activities.pop();
            if (activity != null) {
                activity.finish();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the view stops presenter callbacks from reaching a destroyed screen, and
        // disposing the subscriptions cancels work still pending.
        if (presenter != null) {
            presenter.view = null;
            if (presenter.disposables != null)
                presenter.disposables.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paused screen leaves the stack, so between a pause and the next resume it is not among
        // the screens exitApp finishes.
        Stack<Activity> stack = ActivityStack.activities;
        if (stack != null && stack.contains(this)) {
            ActivityStack.activities.remove(this);
        }
        if (currentPopup != null) {
            // The holder is cleared only while it still points here, so a screen that has already
            // taken it over keeps its reference.
            if (this.equals(currentPopup.currentActivity)) {
                currentPopup.currentActivity = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //入栈，防止退出的时候有些activity出不来
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack<>();
        }
        // Added on every resume and removed again in onPause.
        ActivityStack.activities.add(this);
        if (currentPopup != null) {
            currentPopup.currentActivity = this;
        }
        // Scans every network from getAllNetworkInfo and stops at the first in CONNECTED state;
        // for example Wi-Fi disconnected but mobile connected gives hasNet true. A missing
        // manager, a null array or no connected entry all show the toast.
        ConnectivityManager cMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);//用来判断是否连网络
        boolean hasNet = false;
        if (cMgr != null) {
            NetworkInfo[] info = cMgr.getAllNetworkInfo();
            if (info != null){
                for (int i = 0; i < info.length; i++) {
                    if (info [i].getState() == NetworkInfo.State.CONNECTED) {
                        hasNet = true;
                        break;
                    }
                }
            }
        }
        if (!hasNet) {
            ToastUtils.showShort("网络无连接");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareCreate runs before super.onCreate so a subclass can act before the parent's
        // creation logic and before the layout is set.
        prepareCreate();
        super.onCreate(savedInstanceState);
        // getLayoutId delegates to getContentLayoutId and then getLayoutResId, which returns 0 by
        // default, so a subclass has to override one of the three to supply a layout.
        setContentView(getLayoutId());
        // initialize permission-related fields
        hasCameraPermission = XXPermissions.isGranted(this, Manifest.permission.CAMERA);
        XXPermissions.isGranted(this,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO);

        Toolbar toolBar=findViewById(R.id.toolBar);
        titleView = findViewById(R.id.tvTitle);
        functionXView = findViewById(R.id.tvFunctionX);

        // The toolbar is installed only when the layout contains one; otherwise
        // getSupportActionBar returns whatever the theme provides, possibly null.
        if (null != toolBar) {
            setSupportActionBar(toolBar);
        }

        //获得ActionBar对象
        actionBar = getSupportActionBar();
        if (null != actionBar) {
            log("supportActionBar != null");
            // The up button is shown here and handled in onOptionsItemSelected as a back press.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle("");
        } else {
            log("supportActionBar == null");
        }

        // presenter init
        presenter=createPresenter();
        mPresenter = presenter;
        initView();
        // The application object is cast to TrypApplication and kept as the popup holder whose
        // currentActivity onResume and onPause update.
        currentPopup= (TrypApplication) getApplicationContext();


    }


    /**
     * Subclasses return true to be registered with the default EventBus between onStart and
     * onStop.
     */
    public boolean needsEventBus() {
        return false;
    }


    public int getLayoutId() {
        return getContentLayoutId();
    }

    // the layout hook under the names some screens override
    public int getContentLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return 0;
    }
    public abstract T createPresenter();
    public abstract void initView();


    /**
     * Opens MainActivity with the tab index in the extra "switch2Index".
     */
    public void switchToMainTab(int tab) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("switch2Index", tab);
        startActivity(intent);
    }

    // region ==================== 权限相关方法 ====================

    /**
     * Called before super.onCreate.
     * Default implementation is empty.
     */
    public void prepareCreate() {
        // Subclasses override as needed
    }

    /**
     * Unified media-permission entry point
     * <p>Checks storage and camera permissions, explains the missing ones, then opens the image picker
     */
    public void requestMediaPermissions(Context context, boolean enableCrop) {
        // Storage counts as granted from WRITE_EXTERNAL_STORAGE alone. Both missing shows a
        // two-entry list handled by StoragePermissionAction; only camera missing uses
        // CameraPermissionAction; only storage missing uses GalleryPermissionAction; with nothing
        // missing the image picker opens with its camera button.
        boolean needStorage = !XXPermissions.isGranted(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean needCamera  = !XXPermissions.isGranted(this,
                Manifest.permission.CAMERA);

        if (needStorage && needCamera) {
            // permissions not granted for either one
            showPermissionList(
                    new String[]{
                            getString(R.string.permission_storate_title),
                            getString(R.string.permission_camera_title)},
                    new String[]{
                            getString(R.string.permission_storate_desc),
                            getString(R.string.permission_camera_desc)},
                    new StoragePermissionAction(this, context, enableCrop)
            );
        } else if (needCamera) {
            // only camera permission missing (storage already granted)
            showPermissionIntro(
                    getString(R.string.permission_camera_title),
                    getString(R.string.permission_camera_desc),
                    new CameraPermissionAction(this, enableCrop, context)
            );
        } else if (needStorage) {
            // only storage permission missing (camera already granted)
            showPermissionIntro(
                    getString(R.string.permission_storate_title),
                    getString(R.string.permission_storate_desc),
                    new GalleryPermissionAction(this, enableCrop, context)
            );
        } else {
            // both permissions already granted
            openImagePicker(true, enableCrop);
        }


    }


    /**
     * Open the image picker (static delegate to an Activity instance for inner classes to call)
     */
    public static void openImagePickerFromPermission(BaseCameraActivity activity, boolean openCamera, boolean enableCrop) {
        // Static entry points let the permission action and callback classes reach the instance
        // picker methods of a given screen.
        activity.openImagePicker(openCamera, enableCrop);
    }

    /**
     * Open the video picker
     */
    public static void openVideoPickerFromPermission(BaseCameraActivity activity, boolean enableCrop) {
        activity.openVideoPicker();
    }

    /**
     * Open the image picker
     * @param openCamera open camera directly
     * @param enableCrop enable crop
     */
    public final void openImagePicker(boolean openCamera, boolean enableCrop) {
        // Single image only, previewable, compressed unless under 100 KB; when enableCrop is set
        // the crop box starts at 1:1 and can be dragged freely. The choice returns through
        // onActivityResult with CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(ImageLoaderEngine.getInstance())//外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(openCamera)// 是否显示拍照按钮
                .isEnableCrop(enableCrop)// 是否裁剪
                .isCompress(true)// 是否压缩
                .withAspectRatio(1, 1)//1:1裁剪
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果返回码
    }

    /**
     * Open the video picker
     */
    public final void openVideoPicker() {
        // Lists only videos between 6 and 30 seconds, one selectable, camera entry shown; it uses
        // the same request code as the image picker, so the code alone does not tell image results
        // from video results.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(ImageLoaderEngine.getInstance())//外部传入图片加载引擎，必传项
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .maxSelectNum(1)// 最大图片选择数量
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .videoMaxSecond(30)//显示多少秒以内的视频
                .videoMinSecond(6)//显示多少秒以内的视频
                .isCamera(true)//是否显示拍照按钮
                .forResult(PictureConfig.CHOOSE_REQUEST);// 结果返回码
    }

    // endregion
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // True is returned for every item, so any menu item a subclass does not handle in its own
        // override is consumed here.
        log("onOptionsItemSelected==" + (item.getItemId() == android.R.id.home));
        if (item.getItemId() == android.R.id.home) {
            //这里处理back事件
            this.onBackPressed();
        }
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop use the same flag, so needsEventBus has
        // to return the same value at both points for the calls to match.
        if (needsEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (needsEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    public void showEmpty() {
        // Default empty implementation
    }

    @Override
    public void showError(String error) {
        // Default empty implementation
    }

    @Override
    public void onFailure(int code, String msg) {
        // Only the message is shown as a toast; the code is not used.
        ToastUtils.showShort(msg);
    }


    @Override
    public void showLoading() {
        // The popup is reused while it exists and shown only when not already visible, so repeated
        // calls show a single spinner.
        if(loadingView==null){
            loadingView = new XPopup.Builder(this).dismissOnTouchOutside(false).hasShadowBg(false).asLoading();
        }
        if(!loadingView.isShow()){
            loadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        // Only a visible popup is dismissed and dropped; one that is not showing is kept for the
        // next showLoading.
        if(loadingView!=null&&loadingView.isShow()){
            loadingView.dismiss();
            loadingView=null;
        }
    }

    @Override
    public void showTip(String content) {

    }

    /**
     * Generic Intent jump
     * @param clazz target Activity class
     */
    public void startActivityByClass(Class<? extends BaseCameraActivity> clazz) {
        // Accepts only BaseCameraActivity subclasses; openActivity below takes any Activity class.
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    // the same dialogs, pickers and permission state under the names the screens use
    public void showRechargeDialog() {
        // These wrappers forward to the dialogs, loading popup and pickers above under the names
        // the screens call.
        showBalanceInsufficient();
    }

    public void showMessageDialog(String title, String desc, ConfirmListener listener) {
        showPermissionIntro(title, desc, listener);
    }

    public void showPermissionDialog(String title, String desc, ConfirmListener listener) {
        showPermissionIntro(title, desc, listener);
    }

    public void showPermissionsDialog(String[] titles, String[] descs, ConfirmListener listener) {
        showPermissionList(titles, descs, listener);
    }

    public void showCommitLoadingDialog() {
        showLoading();
    }

    public void dismissCommitLoadingDialog() {
        hideLoading();
    }

    public void openActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void openPictureSelector(Context context, boolean enableCrop) {
        requestMediaPermissions(context, enableCrop);
    }

    /**
     * Both no-argument pickers open the video picker directly, while the two-argument
     * openPictureSelector goes through the permission checks for images.
     */
    public void openPictureSelector() {
        openVideoPicker();
    }

    public void openAlbum() {
        openVideoPicker();
    }

    public static void skipStoragePermission(BaseCameraActivity activity, boolean enableCrop) {
        // Opens the video picker with no permission check.
        activity.openVideoPicker();
    }
}
