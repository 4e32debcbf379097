/*
 * Shows a positioned popup for a lucky match. It fills the avatar, nickname, match degree, city
 * and age from a LuckyMatchEvent, then acts on the type string. Type "30" offers a video chat with
 * a visible countdown. Any other type opens the matched user's detail page, and type "25" also
 * closes itself after ten seconds. A video chat first checks the record-audio and camera
 * permissions, explaining and requesting them when needed, then asks UserApi for chat info before
 * starting ChatVideoActivity. The timer and the delayed dismiss are created lazily, and onDismiss
 * stops both so neither keeps running after the popup closes.
 */
package com.spring.sunflower.dialog;

import android.view.Gravity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.spring.sunflower.event.LuckyMatchEvent;
import com.yansedd.xh.R;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.log.util.TextBuilders;
import app.feature.home.api.UserApi;
import app.main.ui.base.TrypApplication;
import app.ui.home.dialog.LuckyMatchTimer;
import app.ui.home.dialog.PopupHelper;
import app.core.home.listener.ConfirmListener;
import app.ui.home.dialog.PermissionContentAdder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import kotlin.LazyKt;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.PopupInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

public final class LuckyMatchDialog extends PositionPopupView {
    /**
     * The constructor only stores its inputs and sets up lazy holders; views are bound later in
     * onCreate, so the view fields stay null until then.
     */
    public LuckyMatchDialog(Activity context, LuckyMatchEvent data, String type) {
        super(context);
        this.data = data;
        this.type = type;
        // The timer is built on the first getCountDownTimer call, with this popup as its owner;
        // for types other than "30" that first call happens in onDismiss.
        this.countDownTimer = LazyKt.lazy(new Function0<LuckyMatchTimer>() {
            @Override
            public final LuckyMatchTimer invoke() {
                return new LuckyMatchTimer(LuckyMatchDialog.this);
            }

        });
        // Kept as one field so the same Runnable instance passed to postDelayed can later be
        // removed in onDismiss.
        this.dismissRunnable = () -> onTimeout(LuckyMatchDialog.this);
        // The Handler is created on first use; a no-argument Handler binds to the Looper of the
        // thread that creates it.
        this.handler = LazyKt.lazy(HandlerInitializer.INSTANCE);
    }

    public final CountDownTimer getCountDownTimer() {
        return (CountDownTimer)this.countDownTimer.getValue();
    }

    private final Handler getMHandler() {
        return (Handler)this.handler.getValue();
    }

    @Override
    public void onCreate() {
        this.avatarView = (RoundedImageView)this.findViewById(R.id.rivAvatar);
        this.nicknameView = (TextView)this.findViewById(R.id.tvNickname);
        this.levelView = (TextView)this.findViewById(R.id.tvLevel);
        this.locationView = (TextView)this.findViewById(R.id.tvLocation);
        this.ageView = (TextView)this.findViewById(R.id.tvAge);
        this.doneView = (TextView)this.findViewById(R.id.tvDone);
        this.closeView = (ImageView)this.findViewById(R.id.ivClose);
        this.timeView = (TextView)this.findViewById(R.id.tvTime);
        this.doneLayout = (LinearLayout)this.findViewById(R.id.llDone);
        // Glide shows ic_placeholder until the photo loads.
        RequestBuilder<Drawable> request = Glide.with(this.getContext()).load(this.data.getPhoto()).placeholder(R.drawable.ic_placeholder);
        RoundedImageView avatar = this.avatarView;
        // Unlike the other views, the avatar is required: a layout without rivAvatar fails here
        // with a NullPointerException.
        Objects.requireNonNull(avatar);
        request.into(avatar);
        TextView nickname = this.nicknameView;
        if (nickname != null) {
            nickname.setText(this.data.getNickname());
        }

        TextView level = this.levelView;
        if (level != null) {
            // A match degree of 87 gives the text 匹配度87%.
            String matchText = TextBuilders.newBuilder("匹配度").append(this.data.getMatchDegree()).append('%').toString();
            level.setText(matchText);
        }

        TextView location = this.locationView;
        if (location != null) {
            String city = this.data.getCity();
            // An empty or null city falls back to the fixed text 火星.
            boolean noCity = TextUtils.isEmpty(city);
            location.setText(noCity ? "火星" : this.data.getCity());
        }

        TextView age = this.ageView;
        if (age != null) {
            // An age of 23 is shown as 23岁.
            age.setText(this.data.getAge() + "岁");
        }

        TextView done = this.doneView;
        if (done != null) {
            // Type "30" switches the button to video chat, shows the time view and starts the
            // countdown at once; every other type hides the time view and never starts the timer.
            if ("30".equals(this.getType())) {
                done.setText("视频聊天");
                TextView time = this.timeView;
                if (time != null) {
                    time.setVisibility(View.VISIBLE);
                }

                this.getCountDownTimer().start();
            } else {
                done.setText("立即查看");
                TextView time = this.timeView;
                if (time != null) {
                    time.setVisibility(View.GONE);
                }
            }
        }

        LinearLayout layout = this.doneLayout;
        if (layout != null) {
            // Clicks go through static helpers that take the popup as an explicit argument.
            layout.setOnClickListener(v -> onDoneClick(this, v));
        }

        ImageView close = this.closeView;
        if (close != null) {
            close.setOnClickListener(v -> onCloseClick(this, v));
        }

        // auto-dismiss this match type after ten seconds
        if ("25".equals(this.type)) {
            // Posted with the shared runnable so onDismiss can remove it; onTimeout still checks
            // isShow before dismissing.
            this.getMHandler().postDelayed(this.dismissRunnable, 10000L);
        }

    }

    /**
     * For type "30" the countdown is cancelled before the chat attempt; otherwise the detail
     * screen opens with the anchor id as a string extra. In both cases the popup is dismissed
     * right after, while any permission or network step continues asynchronously.
     */
    public static final void onDoneClick(LuckyMatchDialog this$0, View it) {
        Intent intent;
        if ("30".equals(this$0.type)) {
            this$0.getCountDownTimer().cancel();
            this$0.tryStartVideoChat();
        } else {
            intent = new Intent(this$0.getContext(), PersonalDetailActivity.class);
            intent.putExtra("TARGET_ID", String.valueOf(this$0.data.getAnchorId()));
            this$0.getContext().startActivity(intent);
        }

        this$0.dismiss();
    }

    public static final void onCloseClick(LuckyMatchDialog this$0, View it) {
        this$0.dismiss();
    }

    /**
     * Runs from the delayed post; the isShow check skips dismissing a popup that is no longer
     * shown.
     */
    public static final void onTimeout(LuckyMatchDialog this$0) {
        if (this$0.isShow()) {
            this$0.dismiss();
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_lucky_match;
    }

    /**
     * Cleans up both delayed sources: the pending auto-dismiss and the countdown. Reading the lazy
     * timer here creates it if it was never used.
     */
    @Override
    public void onDismiss() {
        this.getMHandler().removeCallbacks(this.dismissRunnable);
        this.getCountDownTimer().cancel();
    }

    /**
     * Chooses one of three paths: a failure toast when the anchor id text is empty, a direct call
     * when both permissions are already granted, or an explanation popup that leads to the
     * permission request.
     */
    public final void tryStartVideoChat() {
        if (TextUtils.isEmpty(String.valueOf(this.data.getAnchorId()))) {
            this.dismiss();
            // The toast uses the application context and is centred on screen.
            Toast toast = Toast.makeText(TrypApplication.context, "呼叫失败~", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else if (XXPermissions.isGranted(this.getContext(), "android.permission.RECORD_AUDIO") && XXPermissions.isGranted(this.getContext(), "android.permission.CAMERA")) {
            this.startVideoCall();
        } else {
            // explain the audio and camera permissions before requesting them
            PopupHelper helper = PopupHelper.getInstance();
            Context context = this.getContext();
            // Titles and descriptions are paired by index, audio first and then camera, and handed
            // to PermissionContentAdder to fill the list.
            String[] titles = new String[]{this.getContext().getString(R.string.permission_audio_title), this.getContext().getString(R.string.permission_camera_title)};
            String[] descriptions = new String[]{this.getContext().getString(R.string.permission_audio_desc), this.getContext().getString(R.string.permission_camera_desc)};
            ConfirmListener listener = new ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Both permissions are requested together in one request.
                    XXPermissions request = XXPermissions.with(LuckyMatchDialog.this.getContext());
                    request.permission("android.permission.RECORD_AUDIO", "android.permission.CAMERA");
                    request.request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is true only when every requested permission was granted; a
                            // partial grant shows the denied notice instead of starting the call.
                            if (all) {
                                LuckyMatchDialog.this.startVideoCall();
                            } else {
                                PopupHelper.getInstance().showPermissionIntro(LuckyMatchDialog.this.getContext(), LuckyMatchDialog.this.getContext().getString(R.string.permission_denied_title), "无法正常进行视频通话", null);
                            }

                        }

                        // A denial, including a permanent one, shows the same notice as a partial
                        // grant.
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            PopupHelper.getInstance().showPermissionIntro(LuckyMatchDialog.this.getContext(), LuckyMatchDialog.this.getContext().getString(R.string.permission_denied_title), "无法正常进行视频通话", null);
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            };
            PermissionIntroDialog dialog = new PermissionIntroDialog(context, R.layout.dialog_permission_intro_list, listener);
            dialog.setOnCreateViewListener(new PermissionContentAdder(helper, dialog, titles, context, descriptions));
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
            popupInfo.autoFocusEditText = false;
            // Both flags are set to false, so a back press or an outside touch does not close the
            // explanation popup.
            popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
            dialog.popupInfo = popupInfo;
            dialog.show();
        }

    }

    public final void startVideoCall() {
        Number anchorId = this.data.getAnchorId();
        // The request runs on the io scheduler, because the first subscribeOn in a chain decides
        // the subscription thread. Results are delivered on the main thread, where the activity is
        // started.
        UserApi.getInstance().getApplyChatInfo(String.valueOf(anchorId)).subscribeOn(Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object result) {
                // Each emitted result starts ChatVideoActivity as an outgoing call, passing the
                // anchor id, photo and nickname; the result value itself is not read.
                Intent intent = new Intent(LuckyMatchDialog.this.getContext(), ChatVideoActivity.class);
                intent.putExtra("isSelfDial", true);
                intent.putExtra("videoCallOtherId", String.valueOf(anchorId));
                intent.putExtra("videoCallOtherFaceUrl", LuckyMatchDialog.this.getData().getPhoto());
                intent.putExtra("videoCallOtherNickname", LuckyMatchDialog.this.getData().getNickname());
                intent.putExtra("videoCallShow", false);
                LuckyMatchDialog.this.getContext().startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                // A null error passes a null message to ToastUtils.
                ToastUtils.showLong(e == null ? null : e.getMessage());
            }

            @Override
            public void onComplete() {
                // Guards against a second dismiss, since onDoneClick dismisses right after
                // starting the attempt.
                if (LuckyMatchDialog.this.isShow()) {
                    LuckyMatchDialog.this.dismiss();
                }

            }
        });
    }

    public final LuckyMatchEvent getData() {
        return this.data;
    }

    /**
     * Replacing data after onCreate does not refresh the views, which were filled once there.
     */
    public final void setData(LuckyMatchEvent data) {
        this.data = data;
    }

    /**
     * Exposes the same runnable that onCreate posts and onDismiss removes.
     */
    public final Runnable getR() {
        return this.dismissRunnable;
    }

    public TextView nicknameView;

    public TextView levelView;

    public TextView locationView;

    public TextView ageView;

    public TextView doneView;

    public ImageView closeView;

    public TextView timeView;

    public LinearLayout doneLayout;

    public RoundedImageView avatarView;

    /**
     * Mutable so that setData can swap it; all view text and call extras are read from it.
     */
    public LuckyMatchEvent data;

    /**
     * Compared only against "30" and "25"; any other value behaves like a plain view-profile popup
     * without auto-dismiss.
     */
    public final String type;

    /**
     * Holds a LuckyMatchTimer, read through getCountDownTimer as a CountDownTimer.
     */
    public final Lazy countDownTimer;

    public final Runnable dismissRunnable;

    public final Lazy handler;

    public final String getType() {
        return this.type;
    }

    /** The countdown ran out: it stops and is no longer shown. */
    public final void stopTimer() {
        this.getCountDownTimer().cancel();
        // Guarded because timeView is null until onCreate binds it.
        if (this.timeView != null) {
            this.timeView.setVisibility(View.GONE);
        }
    }

    /** The match still waits for the user (the popup is showing). */
    public final boolean isAutoMatchEnabled() {
        // Same as isShow; whether the popup is showing is the only condition checked.
        return this.isShow();
    }

    /** The countdown ran out while waiting: the match lapses and the popup closes. */
    public final void autoMatch() {
        // Closing triggers onDismiss, which cancels the timer and the pending auto-dismiss.
        this.dismiss();
    }
}
