package com.spring.sunflower.conversation;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.BeautyConfigBean;
import com.spring.sunflower.bean.ChatGiftBean;
import com.spring.sunflower.bean.CommonBean;
import com.spring.sunflower.bean.LiveApplyChatBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.conversation.beauty.model.BeautyInfo;
import com.spring.sunflower.event.BaseChatEvent;
import com.spring.sunflower.event.CallRequestCancelEvent;
import com.spring.sunflower.event.GiftSendEvent;
import com.spring.sunflower.event.GiftSendSuccessEvent;
import com.spring.sunflower.event.JoinRoomEvent;
import com.spring.sunflower.event.NeedChargeEvent;
import com.spring.sunflower.event.RoomClosedEvent;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.yansedd.xh.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.core.Observable;

import jp.wasabeef.glide.transformations.BlurTransformation;

import app.util.common.helper.AppUtils;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.client.core.ui.beauty.widget.BeautyDialog;
import app.core.main.chat.VideoGestureListener;
import app.core.main.chat.VideoTouchListener;
import app.torvera.home.tripaleolate.FloatViewGestureListener;
import app.core.main.chat.GestureTouchListener;
import app.core.main.chat.RechargeDialogListener;
import app.core.main.chat.CallStatusTask;
import app.core.main.chat.CallTimerTask;
import app.core.main.chat.MessageSendCallback;
import app.core.main.chat.NoopCallback;
import app.core.main.chat.GiftListCallback;
import app.core.main.chat.GiftSendCallback;
import app.core.main.chat.CertInfoCallback;
import app.core.main.chat.AnchorDetailCallback;
import app.core.main.chat.LiveChatPresenter;
import app.core.main.chat.HangUpCallback;
import app.core.main.chat.LiveChatView;
import app.mvp.core.chat.ChatMessageHelper;
import app.torvera.home.tripal.AppConfig;
import app.core.home.listener.ConfirmListener;
import app.feature.home.helper.CallRingtonePlayer;
import solsavex.torvera.ub9c8uc74c.trypanolysis.OssUploader;
import solsavex.torvera.ub9c8uc74c.trypanolysis.RoundOutlineProvider;
import app.torvera.home.trypaneid.RetrofitClient;
import app.mvp.core.module.UploadCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import app.helper.io.file.FileUtil;
import app.common.core.util.DisplayUtils;
import app.log.util.TextBuilders;
import com.opensource.svgaplayer.SVGACallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.PopupInfo;

public class ChatVideoActivity extends BaseCameraActivity implements LiveChatView, View.OnClickListener {

    private static final String ENVIRONMENT_PRODUCT = "ENVIRONMENT_PRODUCT";
    // TRTC SDKAppID（正式环境 / 测试环境）
    private static final int SDK_APP_ID_PRO = 0;
    private static final int SDK_APP_ID_TEST = 0;

    public RoundedImageView avatarView;               // 对方头像
    public RoundedImageView avatarViewH;               // 对方头像
    public TextView nicknameView;                       // 对方昵称
    public TextView nicknameViewH;                       // 对方昵称
    public TextView statusView;                       // 提示呼叫或者接听
    public RelativeLayout containerLayout;
    public TXCloudVideoView localVideoView;    // 本地渲染视图
    public TXCloudVideoView remoteVideoView;   // 远端渲染视图
    public ImageView blurBackground;           // 背景高斯模糊
    public ImageView acceptButton;             // 接听按钮
    public ImageView hangupButton;             // 挂断按钮
    public ImageView refuseButton;             // 拒绝按钮
    public ImageView audioButton;              // 切换摄像头按钮
    public ImageView micButton;                // 麦克风按钮
    public ImageView giftButton;               // 礼物按钮
    public ImageView beautyButton;             // 美颜按钮
    public LinearLayout beautyLayout;          // 美颜布局
    public LinearLayout giftLayout;          // 礼物布局
    public LinearLayout avatarContainerH;      // 对方头像左上角悬浮
    public LinearLayout avatarContainerV;      // 对方头像
    public LinearLayout functionLayout;      // 功能按钮容器布局
    public ConstraintLayout hangupContainer;       // 挂断按钮容器
    public ConstraintLayout acceptRefuseContainer; // 接听拒绝容器
    public TextView tipView;                   // 提示语
    public TextView timeView;                  // 接听时长
    public BottomGiftDialog giftDialog;
    public String stsKeyId = "";
    public String stsKeySecret = "";
    public String stsSecurityToken = "";
    public OssUploader ossUploader;

    public int roomId;
    public boolean selfDial;
    public String otherUserId;
    public String otherAvatarUrl;
    public String nickname;
    public String userId;
    public String userSig;

    public boolean remoteConnected = false;
    public boolean micOn = true;
    public boolean remoteSmall = true; // 远端视频是否为小窗
    public int margin = 0;
    public int topMargin = 0;
    public RelativeLayout.LayoutParams remoteLayoutParams;
    public RelativeLayout.LayoutParams localLayoutParams;
    public int screenWidth;
    public int screenHeight;

    // 账户余额
    public String myMoney;
    public List<ChatGiftBean.Data> giftList = new ArrayList<>();

    public int smallHeight;
    public int smallSize;
    public int radiusLarge;
    public SVGAImageView giftSvga;
    public int realScreenHeight;

    public BeautyDialog beautyDialog;
    public TRTCCloud trtcCloud;
    public int beautyFilterIndex = 1;  // 滤镜索引

    public Handler handler = new Handler();

    public int videoState;
    public int snapshotIntervalSeconds; // 截图时间间隔 秒
    public boolean videoCallShow = false;
    public Timer durationTimer; // 通话计时
    public Timer heartbeatTimer; // 心跳
    public Timer snapshotTimer; // 截图

    // the call's state under the names its helpers read (CallTimerTask, CallStatusTask, RechargeDialogListener,
    // MessageSendCallback, and the gesture listeners of the local (VideoGestureListener) and remote
    // (FloatViewGestureListener) video views, which drag the small window)
    public int callSeconds; // 通话秒数
    public TextView durationView; // = timeView
    public int callId; // = roomId
    public String peerUserId; // = otherUserId
    public boolean dragEnabled, fullscreen; // the local view is the small one (= the remote one fills the screen)
    public TXCloudVideoView floatingView, floatView; // the small view
    public RelativeLayout.LayoutParams floatingLayoutParams, floatParams; // = localLayoutParams, the small view's
    public int horizontalMargin, minX, minTopMargin, minY, bottomOffset, bottomInset;
    public int floatingViewWidth, viewWidth, floatingViewHeight, viewHeight, parentWidth, parentHeight;

    /**
     * TRTCCloud截图
     */
    public TimerTask snapshotTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    trtcCloud.snapshotVideo(null, 0, new TRTCCloudListener.TRTCSnapshotListener() {
                        @Override
                        public void onSnapshotComplete(Bitmap bitmap) {
                            if (bitmap != null) {
                                String fileName = System.currentTimeMillis() + ".jpeg";
                                String destAddress = getExternalCacheDir() + "/live/";
                                AppUtils.prepareDir(destAddress);
                                File file = new File(destAddress);
                                if (!file.exists() && !file.mkdirs()) {
                                    Log.d("Save Bitmap", "TargetPath isn't exist");
                                } else {
                                    // 生成文件
                                    File fileTarget = new File(destAddress, fileName);
                                    try {
                                        FileOutputStream fos = new FileOutputStream(fileTarget);
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                                        fos.flush();
                                        fos.close();
                                        Log.d("Save Bitmap", "The picture is save to your phone!");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // 上传oss
                                if (ossUploader == null) return;
                                String localFilePath = FileUtil.joinPath(destAddress, fileName);
                                ossUploader.uploadByType(localFilePath, new UploadCallback() {
                                    @Override
                                    public void onProgress(PutObjectRequest request, long current, long total) {

                                    }

                                    @Override
                                    public void onResult(Object o, String fileUrl) {
                                        hideLoading();
                                        // 通知后台
                                        LiveChatPresenter chatPresenter = (LiveChatPresenter) presenter;
                                        int currentRoomId = roomId;
                                        chatPresenter.subscribe(RetrofitClient.getInstance().getService()
                                                        .reportSnapshot(currentRoomId, fileUrl),
                                                new NoopCallback(chatPresenter));
                                    }

                                    @Override
                                    public void onError(String s) {
                                        hideLoading();
                                    }
                                }, 2, roomId);
                            }
                        }
                    });
                }
            });
        }
    };

    /**
     * 通话监听器
     */
    public TRTCCloudListener trtcListener = new TRTCCloudListener() {

        /**
         * 进房结果事件
         * @param result < 0 时为进房失败
         */
        @Override
        public void onEnterRoom(long result) {
            if (result < 0) {
                finishCall(ChatVideoActivity.this);
            } else {
                startHeartbeat(ChatVideoActivity.this); // 视频通话开始心跳
                if (selfDial) {
                    // 自己拨打时显示视频布局
                    showVideoLayout();
                }
            }
        }

        @Override
        public void onExitRoom(int reason) {
            remoteConnected = false;
        }

        /**
         * @param userId       用户标识
         * @param available    该用户是否有视频数据
         */
        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            if (available) {
                // 停止铃声
                CallRingtonePlayer ringtonePlayer = CallRingtonePlayer.getInstance(ChatVideoActivity.this);
                MediaPlayer player = ringtonePlayer.mediaPlayer;
                if (player != null && player.isPlaying()) {
                    ringtonePlayer.mediaPlayer.stop();
                }
                startSnapshotTimer(ChatVideoActivity.this);
                if (snapshotTimer == null) {
                    snapshotTimer = new Timer();
                    snapshotTimer.schedule(snapshotTask, 0, snapshotIntervalSeconds * 1000);
                }
                tipView.setVisibility(View.GONE);
                trtcCloud.setRemoteViewFillMode(userId, TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
                trtcCloud.startRemoteView(userId, remoteVideoView);
                remoteConnected = true;
                giftLayout.setVisibility(View.VISIBLE);

                acceptRefuseContainer.setVisibility(View.GONE);
                hangupContainer.setVisibility(View.VISIBLE);
            } else {
                // 远端视频不可用
                trtcCloud.stopRemoteView(userId);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
        }


        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
        }
    };

    /**
     * 礼物特效播放回调接口
     */
    public SVGACallback svgaCallback = new SVGACallback() {

        @Override
        public void onStep(int i, double v) {

        }

        @Override
        public void onFinished() {
            if (effectQueue.size() > 1) {
                // 播放多于一个时候，播放完毕，删除第一首，然后播放第二首
                effectQueue.remove(0);
                String s = effectQueue.get(0);
                ChatMessageHelper.playSvgaGift(ChatVideoActivity.this, giftSvga, s);
            } else if (effectQueue.size() > 0) {
                effectQueue.remove(0);
            }
        }

        @Override
        public void onPause() {

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_video;
    }

    @Override
    public BasePresenter createPresenter() {
        return new LiveChatPresenter(this);
    }

    public List<String> effectQueue = new ArrayList<>();

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void prepareCreate() {
        // 全屏、保持屏幕常亮、禁止截屏
        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * 功能面板是否显示
     */
    public boolean panelVisible = true;

    @Override
    public void initView() {
        snapshotIntervalSeconds = 10;
        AppConfig.saveBoolean = false;
        AppConfig.enabled = true;
        screenWidth = AppUtils.getScreenWidth(this);
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        screenHeight = dm.heightPixels - 1;

        WindowManager wm1 = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm1.getDefaultDisplay().getRealMetrics(displayMetrics);
        realScreenHeight = displayMetrics.heightPixels - 1;

        Intent intent = getIntent();
        selfDial = intent.getBooleanExtra("isSelfDial", false);
        otherUserId = intent.getStringExtra("videoCallOtherId");
        peerUserId = otherUserId;
        videoCallShow = intent.getBooleanExtra("videoCallShow", false);

        putPrefString("USERID_OTHER", otherUserId);
        if (TextUtils.isEmpty(otherUserId)) {
            ToastUtils.showShort("无法获取有效信息，请重试");
            hangUp();
        }
        otherAvatarUrl = intent.getStringExtra("videoCallOtherFaceUrl");
        if (TextUtils.isEmpty(otherAvatarUrl)) {
            otherAvatarUrl = loadString("AVATAR_OTHER", "");
        }
        nickname = intent.getStringExtra("videoCallOtherNickname");
        if (TextUtils.isEmpty(nickname)) {
            nickname = loadString("NICKNAME_OTHER", "");
        }
        String otherGender = loadString("GENDER", "1");
        userId = loadString("USERID", "");
        userSig = loadString("SIGNATURE", "");

        // 获取 OSS 相关密钥
        LiveChatPresenter certPresenter = (LiveChatPresenter) presenter;
        certPresenter.subscribe(RetrofitClient.getInstance().getService().getStsCert(),
                new CertInfoCallback(certPresenter, certPresenter.view));

        LiveChatPresenter detailPresenter = (LiveChatPresenter) presenter;
        detailPresenter.subscribe(detailPresenter.model.getAnchorDetail(userId),
                new AnchorDetailCallback(detailPresenter));

        avatarContainerH = (LinearLayout) findViewById(R.id.llAvatarContainerH);
        avatarContainerV = (LinearLayout) findViewById(R.id.llAvatarContainerV);
        avatarView = (RoundedImageView) findViewById(R.id.rivAvatar);
        avatarViewH = (RoundedImageView) findViewById(R.id.rivAvatarH);
        nicknameView = (TextView) findViewById(R.id.tvNickname);
        nicknameViewH = (TextView) findViewById(R.id.tvNicknameH);

        Glide.with(this)
                .load(otherAvatarUrl)
                .into(avatarView);

        Glide.with(this)
                .load(otherAvatarUrl)
                .into(avatarViewH);

        nicknameView.setText(nickname);
        nicknameViewH.setText(nickname);
        statusView = (TextView) findViewById(R.id.tvStatus);
        statusView.setText("等待接听中...");
        avatarContainerH.setVisibility(View.GONE);
        avatarContainerV.setVisibility(View.VISIBLE);

        // 初始化
        containerLayout = (RelativeLayout) findViewById(R.id.rlContainer);
        localVideoView = (TXCloudVideoView) findViewById(R.id.txLocalVideoView);
        remoteVideoView = (TXCloudVideoView) findViewById(R.id.txRemoteVideoView);
        blurBackground = (ImageView) findViewById(R.id.ivBlurBackground);
        acceptButton = (ImageView) findViewById(R.id.iv_accept);
        hangupButton = (ImageView) findViewById(R.id.iv_hangup);
        refuseButton = (ImageView) findViewById(R.id.iv_refuse);
        audioButton = (ImageView) findViewById(R.id.iv_audio);
        micButton = (ImageView) findViewById(R.id.iv_micro);
        giftButton = (ImageView) findViewById(R.id.iv_gift);
        beautyButton = (ImageView) findViewById(R.id.iv_beauty);
        beautyLayout = (LinearLayout) findViewById(R.id.llBeauty);
        giftLayout = (LinearLayout) findViewById(R.id.llGift);
        giftLayout.setVisibility(View.INVISIBLE);
        functionLayout = (LinearLayout) findViewById(R.id.llFunction);
        hangupContainer = (ConstraintLayout) findViewById(R.id.clHangupContainer);
        acceptRefuseContainer = (ConstraintLayout) findViewById(R.id.clAcceptRefuse);
        tipView = (TextView) findViewById(R.id.tvTip);
        timeView = (TextView) findViewById(R.id.tvTime);
        durationView = timeView;
        giftSvga = (SVGAImageView) findViewById(R.id.svgaPlayer);
        giftSvga.setCallback(svgaCallback);

        // 绑定点击事件
        acceptButton.setOnClickListener(this);
        hangupButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
        micButton.setOnClickListener(this);
        audioButton.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        beautyButton.setOnClickListener(this);
        beautyLayout.setOnClickListener(this);
        localVideoView.setOnClickListener(this);
        remoteVideoView.setOnClickListener(this);
        // 设置高斯模糊背景
        Glide.with(this)
                .load(otherAvatarUrl)
                .apply(RequestOptions.bitmapTransform(
                        new BlurTransformation(25, 5)))
                .into(blurBackground);

        if (selfDial) {
            acceptRefuseContainer.setVisibility(View.GONE);
            hangupContainer.setVisibility(View.VISIBLE);
        } else {
            acceptRefuseContainer.setVisibility(View.VISIBLE);
            hangupContainer.setVisibility(View.GONE);
        }
        if (videoCallShow) {
            beautyLayout.setVisibility(View.GONE);
            // 59秒未接听，本地挂断电话
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    finishCall(ChatVideoActivity.this);
                }
            };
            handler.postDelayed(timeoutRunnable, 59 * 1000);
        } else {

            // Trtc 业务初始化
            beautyLayout.setVisibility(View.VISIBLE);
            trtcCloud = TRTCCloud.sharedInstance(this);
            trtcCloud.setListener(trtcListener);

            TRTCCloud.setConsoleEnabled(false); // debug开关控制log显示
            margin = DisplayUtils.dpToPx(15.0F);
            topMargin = DisplayUtils.dpToPx(50.0F);
            radiusLarge = DisplayUtils.dpToPx(120.0F);
            remoteLayoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // 填充父容器
                    ViewGroup.LayoutParams.MATCH_PARENT);
            smallSize = DisplayUtils.dpToPx(100.0F);
            smallHeight = (smallSize * screenHeight) / screenWidth;
            localLayoutParams = new RelativeLayout.LayoutParams(
                    smallSize, smallHeight);
            localLayoutParams.setMargins(
                    screenWidth - smallSize - margin,
                    topMargin, 0, 0);
            remoteVideoView.setLayoutParams(localLayoutParams);
            setRoundedOutlines(remoteVideoView, localVideoView);
            horizontalMargin = minX = margin;
            minTopMargin = minY = bottomOffset = bottomInset = topMargin;
            floatingViewWidth = viewWidth = smallSize;
            floatingViewHeight = viewHeight = smallHeight;
            parentWidth = screenWidth;
            parentHeight = screenHeight;
            floatingLayoutParams = floatParams = localLayoutParams;
            syncFloatView();
            // 声明一个手势监听器
            GestureDetector.OnGestureListener gestureListener = new VideoGestureListener(this);
            GestureDetector mGestureDetector = new GestureDetector(this, gestureListener);
            // 为本地预览 View 设置一个触摸事件监听器
            localVideoView.setOnTouchListener(new VideoTouchListener(this, mGestureDetector));

            // 声明一个手势监听器
            GestureDetector.OnGestureListener gestureListener2 = new FloatViewGestureListener(this);
            GestureDetector mGestureDetector2 = new GestureDetector(this, gestureListener2);
            // 为远端 View 设置一个触摸事件监听器
            remoteVideoView.setOnTouchListener(new GestureTouchListener(this, mGestureDetector2));

            // 美颜
            String beautyConfig = loadString("BEAUTY_CONFIG", "");
            if (TextUtils.isEmpty(beautyConfig)) {
                beautyConfig = AppUtils.readAssetText("default_beauty_data.json");
            } else {
                BeautyConfigBean beautyConfigBean = new Gson().fromJson(beautyConfig, BeautyConfigBean.class);
                beautyFilterIndex = beautyConfigBean.getBeautyTabList().get(1).getCurrentSelectFilterIndex();
            }
            AppConfig.beautyConfig = beautyConfig;
            putPrefString("BEAUTY_CONFIG", beautyConfig);
            BeautyInfo beautyInfo = AppUtils.parseBeautyInfo(beautyConfig);
            beautyDialog = new BeautyDialog(this);
            // 设置美颜数据对象
            beautyDialog.setBeautyInfo(beautyInfo);
            // 设置 TRTC 美颜接口
            beautyDialog.setBeautyManager(trtcCloud.getBeautyManager());
            // 设置滤镜
            beautyDialog.setFilterIndex(beautyFilterIndex);
            beautyDialog.setLevel(0);
        }

        CallRingtonePlayer.getInstance(this).playCallRingtone();
        // 获取通话信息
        LiveChatPresenter callInfoPresenter = (LiveChatPresenter) presenter;
        callInfoPresenter.subscribe(callInfoPresenter.model.getCallInfo(),
                new GiftListCallback(callInfoPresenter));
    }

    public Runnable timeoutRunnable;
    public int pendingCount;

    public static void finishCall(ChatVideoActivity activity) {
        activity.hangUp();
    }

    public static void startIncomingCall(Context context, LiveApplyChatBean.Datas applyBean) {
        Intent intent = new Intent(context, ChatVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isSelfDial", false);
        intent.putExtra("videoCallOtherId", applyBean.getSender());
        intent.putExtra("videoCallOtherFaceUrl", applyBean.getPhoto());
        intent.putExtra("videoCallOtherNickname", applyBean.getNickname());
        intent.putExtra("videoCallShow", false);
        context.startActivity(intent);
    }

    // the names the IM router (ChatMessageListener) starts the screen with
    public static void startFromApply(Context context, LiveApplyChatBean.Datas applyBean) {
        startIncomingCall(context, applyBean);
    }

    public static void startFromInvite(Context context, LiveApplyChatBean.Datas applyBean) {
        startShowCall(context, applyBean);
    }

    public static void startShowCall(Context context, LiveApplyChatBean.Datas applyBean) {
        Intent intent = new Intent(context, ChatVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isSelfDial", false);
        intent.putExtra("videoCallOtherId", applyBean.getSender());
        intent.putExtra("videoCallOtherFaceUrl", applyBean.getPhoto());
        intent.putExtra("videoCallOtherNickname", applyBean.getNickname());
        intent.putExtra("videoCallShow", true);
        context.startActivity(intent);
    }

    public static void startSnapshotTimer(ChatVideoActivity activity) {
        if (activity.durationTimer != null) {
            return;
        }
        activity.durationTimer = new Timer();
        activity.durationTimer.schedule(new CallTimerTask(activity), 0, 1000);
    }

    public static void startHeartbeat(ChatVideoActivity activity) {
        activity.heartbeatTimer = new Timer();
        activity.heartbeatTimer.schedule(new CallStatusTask(activity), 0, 5 * 1000);
    }

    @Override
    public void onAccepted(String s) {
        CallRingtonePlayer instance = CallRingtonePlayer.getInstance(this);
        instance.resetPlayer();
        instance.mediaPlayer = MediaPlayer.create(CallRingtonePlayer.appContext, R.raw.receive);
        instance.mediaPlayer.setLooping(false);
        instance.mediaPlayer.start();

        roomId = Integer.valueOf(s); // 接听成功
        enterRoom(roomId);
    }

    public final void hangUp() {
        CallRingtonePlayer instance = CallRingtonePlayer.getInstance(this);
        instance.resetPlayer();
        instance.mediaPlayer = MediaPlayer.create(CallRingtonePlayer.appContext, R.raw.hangup);
        instance.mediaPlayer.setLooping(false);
        instance.mediaPlayer.start();
        // 释放通话资源
        if (trtcCloud != null) {
            trtcCloud.stopAllRemoteView();
            trtcCloud.stopLocalAudio();
            trtcCloud.stopLocalPreview();
            trtcCloud.muteAllRemoteAudio(true);
            trtcCloud.exitRoom();
            TRTCCloud.destroySharedInstance();
        }
        finish();
    }

    @Override
    public void onGiftSendSuccess(String money, int giftIdx) {
        // 赠送礼物成功
        //设置当前可用金额并刷新界面
        TextView moneyView = giftDialog.tvMoney;
        moneyView.setText(money);
        TextBuilders.putString(app.display.metrics.AppConfig.getInstance().prefs, "MY_MONEY", money);
        putPrefString("MY_MONEY", money);
        ChatGiftBean.Data data = giftList.get(giftIdx);
        GiftSendSuccessEvent eventMsg = new GiftSendSuccessEvent();
        {
            eventMsg.setGiftPath(data.getImagePath());
            eventMsg.setGiftEffect(data.getEffects());
            eventMsg.setGiftName(data.getName());
            eventMsg.setGiftNum("1");

            BaseChatEvent msg = new BaseChatEvent();
            msg.setEvent(eventMsg);
            // 发送自定义消息以播放礼物
            ChatMessageHelper.sendCustomMessage("【礼物】", "gift", msg, new MessageSendCallback(this));
        }
    }

    @Override
    public void onGiftSendFailed(String str) {
        ToastUtils.showShort("发送失败" + str);
    }

    @Override
    public void onGiftList(List<ChatGiftBean.Data> lst) {
        if (null != lst && !lst.isEmpty()) {
            lst.get(0).setChecked(true);
        }
        this.giftList = lst;
    }

    @Subscribe
    public void chatRoomClosed(RoomClosedEvent event) {
        logMessage("chatRoomClosed::" + event.getMessage());
        hangUp();
    }

    /**
     * 队列为空时立即播放礼物特效，否则排队等待
     */
    @Subscribe
    public void giftEffectShow(GiftSendEvent event) {
        if (effectQueue.size() >= 1) {
            effectQueue.add(event.getEffects());
        } else {
            effectQueue.add(event.getEffects());
            ChatMessageHelper.playSvgaGift(this, giftSvga, event.getEffects());
        }
    }

    @Subscribe
    public void inviteCancel(CallRequestCancelEvent event) {
        // 被邀请的一方，结束通话
        hangUp();
    }

    @Subscribe
    public void needCharge(NeedChargeEvent event) {
        event.getMessage();
        event.getMinute();
        showNoticeDialog("温馨提醒", "余额提醒", "当前余额不足1分钟", "去充值", new ConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(ChatVideoActivity.this, WalletActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 对方接听，进入房间
     *
     * @param event
     */
    @Subscribe
    public void onPeerAccepted(JoinRoomEvent event) {
        enterRoom(roomId = event.getRoomId());
    }

    /**
     * 进入 TRTC 房间并开启本地预览和音频
     * @param roomId 房间号
     */
    public final void enterRoom(int roomId) {
        String env = loadString("KEY_ENVIRONMENT", ENVIRONMENT_PRODUCT);
        TRTCCloudDef.TRTCParams param = new TRTCCloudDef.TRTCParams();
        param.sdkAppId = env.equals(ENVIRONMENT_PRODUCT) ? SDK_APP_ID_PRO : SDK_APP_ID_TEST;
        param.userId = userId;
        param.roomId = roomId;
        callId = roomId;
        param.userSig = userSig;
        trtcCloud.enterRoom(param, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // 用于显示视频的 View 的填充模式
        trtcCloud.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL);
        TRTCCloudDef.TRTCRenderParams renderParams = new TRTCCloudDef.TRTCRenderParams();
        trtcCloud.startLocalPreview(true, localVideoView);
        // 开始采集和发布本地音频
        trtcCloud.startLocalAudio();
        // 设置音频路由
        trtcCloud.setAudioRoute(TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER);
        // 获取美颜管理对象
        trtcCloud.getBeautyManager();
    }

    @Override
    public void onHangupRequest() {
        hangUp();
    }

    @Override
    public void onRejectRequest() {
        hangUp();
    }

    @Override
    public void onPeerHangup() {
        hangUp();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_accept:
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (videoCallShow) {
                    showNoticeDialog("温馨提醒", "余额提醒", "当前余额不足1分钟", "去充值", new RechargeDialogListener(this, true));
                    return;
                }
                if (!XXPermissions.isGranted(this,
                        Manifest.permission.RECORD_AUDIO) ||
                        !XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
                    showPermissionList(new String[]{getString(R.string.permission_audio_title), getString(R.string.permission_camera_title)}, new String[]{getString(R.string.permission_audio_desc), getString(R.string.permission_camera_desc)}, new ConfirmListener() {
                        @Override
                        public void onConfirm() {// 权限
                            XXPermissions permissionHelper = XXPermissions.with(ChatVideoActivity.this);
                            permissionHelper.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
                            permissionHelper.request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        // 接听接口
                                        ((LiveChatPresenter) presenter).acceptLiveChat(userId, otherUserId);
                                        showVideoLayout();
                                    } else {
                                        showPermissionIntro(getString(R.string.permission_denied_title), "无法正常进行视频通话", null);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    showPermissionIntro(getString(R.string.permission_denied_title), "无法正常进行视频通话", null);
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    return;
                }

                // 接听接口
                ((LiveChatPresenter) presenter).acceptLiveChat(userId, otherUserId);
                showVideoLayout();
                break;
            case R.id.iv_hangup: // 挂断视频
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (videoCallShow) {
                    ((LiveChatPresenter) presenter).endChat(otherUserId);
                    return;
                }
                if (remoteConnected) {
                    // 主动结束房间
                    LiveChatPresenter chatPresenter = (LiveChatPresenter) presenter;
                    String roomIdText = String.valueOf(roomId);
                    Observable<CommonBean> request;
                    if ("1".equals(chatPresenter.getPrefString("GENDER", ""))) {
                        request = RetrofitClient.getInstance().getService().memberExitRoom(roomIdText);
                    } else {
                        request = RetrofitClient.getInstance().getService().anchorExitRoom(roomIdText);
                    }
                    chatPresenter.subscribe(request, new HangUpCallback(chatPresenter));
                } else {
                    // 当前是呼叫中
                    LiveChatPresenter chatPresenter = (LiveChatPresenter) presenter;
                    Observable<CommonBean> request;
                    if ("1".equals(chatPresenter.getPrefString("GENDER", ""))) {
                        HashMap map = TextBuilders.buildMap("MID", userId, "anchorId", otherUserId);
                        request = RetrofitClient.getInstance().getService().memberCancelCall(map);
                    } else {
                        request = RetrofitClient.getInstance().getService().anchorCancelCall(otherUserId);
                    }
                    chatPresenter.subscribe(request, new HangUpCallback(chatPresenter));
                }
                break;
            case R.id.iv_refuse: // 拒绝接听
            {
                if (AppUtils.isFastClick()) {
                    return;
                }
                LiveChatPresenter chatPresenter = (LiveChatPresenter) presenter;
                Observable<CommonBean> request;
                if ("1".equals(chatPresenter.getPrefString("GENDER", ""))) {
                    request = RetrofitClient.getInstance().getService().memberRefuseCall(otherUserId);
                } else {
                    HashMap map = TextBuilders.buildMap("MID", userId, "memberId", otherUserId);
                    request = RetrofitClient.getInstance().getService().anchorRefuseCall(map);
                }
                chatPresenter.subscribe(request, new HangUpCallback(chatPresenter));
                break;
            }
            case R.id.iv_audio: // 切换前后摄像头
                TXDeviceManager txDeviceManager = trtcCloud.getDeviceManager();

                if (txDeviceManager.isFrontCamera()) {
                    txDeviceManager.switchCamera(false);
                    audioButton.setBackgroundResource(R.drawable.ic_bg_call_button_transparent);
                    audioButton.setColorFilter(0xFFFFFFFF);
                } else {
                    txDeviceManager.switchCamera(true);
                    audioButton.setBackgroundResource(R.drawable.ic_bg_call_button_white);
                    audioButton.setColorFilter(0xFFFADB4A);

                }
                break;
            case R.id.iv_gift: // 赠送礼物
                if (AppUtils.isFastClick()) {
                    return;
                }

                // 底部弹出礼物对话框
                giftDialog = new BottomGiftDialog(giftList, myMoney, this);
                giftDialog.setOnGiftActionListener(new BottomGiftDialog.GiftActionListener() {
                    @Override
                    public void onGiftCallBack(int position) {
                    }

                    // gift/give; the answer comes back to onGiftSendSuccess / onGiftSendFailed
                    @Override
                    public void onGiftSend(Map<String, String> params, int position) {
                        LiveChatPresenter giftPresenter = (LiveChatPresenter) presenter;
                        giftPresenter.subscribe(giftPresenter.settings.giveGift(params), new GiftSendCallback(giftPresenter, position));
                    }

                    @Override
                    public void onRecharge() {
                        startActivity(new Intent(ChatVideoActivity.this, WalletActivity.class));
                    }
                });
                // 弹窗配置
                PopupInfo popupConfig = new PopupInfo();
                popupConfig.enableDrag = false;
                popupConfig.hasShadowBg = Boolean.FALSE;
                BasePopupView popupView = giftDialog;
                if (!(popupView instanceof CenterPopupView) && !(popupView instanceof BottomPopupView)
                        && !(popupView instanceof AttachPopupView)
                        && !(popupView instanceof ImageViewerPopupView)) {
                    boolean isPositionPopup = popupView instanceof PositionPopupView;
                }
                popupView.popupInfo = popupConfig;
                popupView.show();
                break;
            case R.id.iv_beauty:
            case R.id.llBeauty:
                if (AppUtils.isFastClick()) {
                    return;
                }

                if (beautyDialog != null) {
                    beautyDialog.show();
                }
                break;
            case R.id.iv_micro: // 麦克风开关
                if (micOn) {
                    micOn = false;
                    trtcCloud.stopLocalAudio();
                    micButton.setBackgroundResource(R.drawable.ic_bg_call_button_transparent);
                    micButton.setImageResource(R.drawable.ic_call_micro_mute);
                    micButton.setColorFilter(0xFFFFFFFF);
                    ToastUtils.showShort("麦克风已关");
                } else {
                    micOn = true;
                    trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
                    micButton.setBackgroundResource(R.drawable.ic_bg_call_button_white);
                    micButton.setImageResource(R.drawable.ic_call_micro_normal);
                    micButton.setColorFilter(0xFFFADB4A);
                    ToastUtils.showShort("麦克风已开");

                }
                break;
            case R.id.txLocalVideoView:
                // 本地视频在小窗时切换
                if (remoteSmall) {
                    break;
                }
                swapVideoViews();
                break;
            case R.id.txRemoteVideoView:
                // 远端视频在小窗时切换
                if (remoteSmall) {
                    swapVideoViews();
                }
                break;
        }
    }

    public void syncFloatView() {
        dragEnabled = fullscreen = !remoteSmall;
        floatingView = floatView = remoteSmall ? remoteVideoView : localVideoView;
    }

    public void switchVideoView() {
        swapVideoViews();
    }

    public void toggleControls() {
        swapVideoViews();
    }

    public void toggleControlPanel() {
        toggleFunctionPanel();
    }

    public void showControls() {
        toggleFunctionPanel();
    }

    public void setRoundedOutlines(TXCloudVideoView small, TXCloudVideoView large) {
        small.setOutlineProvider(new RoundOutlineProvider(15.0F));
        large.setOutlineProvider(new RoundOutlineProvider(0.0F));
    }

    public void showVideoLayout() {
        avatarContainerH.setVisibility(View.VISIBLE);
        avatarContainerV.setVisibility(View.GONE);
    }

    public void toggleFunctionPanel() {
        AnimatorSet animatorSet;
        float hangupContainerHeight = hangupContainer.getTop();
        float avatarContainerHeight = avatarContainerH.getBottom();
        float deltaHeightHangup = realScreenHeight - hangupContainerHeight + 100;

        if (panelVisible) { // 关闭状态播放渐隐效果
            panelVisible = false;
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(functionLayout, "alpha", 0f), // 渐隐效果
                    ObjectAnimator.ofFloat(hangupContainer, "translationY", 0, deltaHeightHangup),
                    ObjectAnimator.ofFloat(avatarContainerH, "translationY", 0, -avatarContainerHeight)
            );
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.start();
        } else {
            panelVisible = true;
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(functionLayout, "alpha", 1f),
                    ObjectAnimator.ofFloat(hangupContainer, "translationY", deltaHeightHangup, 0),
                    ObjectAnimator.ofFloat(avatarContainerH, "translationY", -avatarContainerHeight, 0)
            );
            animatorSet.setDuration(300);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.start();
        }
    }

    // 切换全屏和小窗的占比
    public void swapVideoViews() {
        if (remoteSmall == true) {
            remoteSmall = false;

            // remote view
            remoteVideoView.setLayoutParams(remoteLayoutParams);

            // local view
            localVideoView.setLayoutParams(localLayoutParams);
            setRoundedOutlines(localVideoView, remoteVideoView);
            containerLayout.bringChildToFront(localVideoView);
        } else {
            remoteSmall = true;
            // remote view：
            remoteVideoView.setLayoutParams(localLayoutParams);
            // local view
            localVideoView.setLayoutParams(remoteLayoutParams);

            setRoundedOutlines(remoteVideoView, localVideoView);
            containerLayout.bringChildToFront(remoteVideoView);
        }
        syncFloatView();
    }

    @Override
    public void onAnchorDetail(AnchorDetailBean.DatasBean dataBean) {
        myMoney = dataBean == null ? "0" : dataBean.getMoney();
        putPrefString("MY_MONEY", myMoney);
    }

    @Override
    public void onCertInfo(STSCertBean.DatasBean dataBean) {
        stsKeyId = dataBean.getAccessKeyId();
        stsKeySecret = dataBean.getAccessKeySecret();
        stsSecurityToken = dataBean.getSecurityToken();

        putPrefString("STS_KEY_ID", stsKeyId);
        putPrefString("STS_KEY_SECRET", stsKeySecret);
        putPrefString("STS_SECURITY_TOKEN", stsSecurityToken);
        ossUploader = OssUploader.create(stsKeyId, stsKeySecret, stsSecurityToken);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
            heartbeatTimer.purge();
            heartbeatTimer = null;
        }

        if (durationTimer != null) {
            durationTimer.cancel();
            durationTimer.purge();
            durationTimer = null;
        }

        if (snapshotTimer != null) {
            snapshotTimer.cancel();
            snapshotTimer.purge();
            snapshotTimer = null;
        }
        AppConfig.enabled = false;
        CallRingtonePlayer instance = CallRingtonePlayer.getInstance(this);
        // 先停止播放
        if (instance.mediaPlayer != null && instance.mediaPlayer.isPlaying()) {
            instance.mediaPlayer.stop();
        }
        // 再释放资源
        if (instance.mediaPlayer != null) {
            instance.mediaPlayer.release();
            instance.mediaPlayer = null;
        }
        if (CallRingtonePlayer.appContext != null) {
            CallRingtonePlayer.appContext = null;
        }
    }

    /**
     * 屏蔽返回键
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
