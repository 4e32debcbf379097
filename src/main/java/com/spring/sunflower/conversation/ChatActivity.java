/*
 * Runs a one-to-one chat screen. It loads the conversation history from the IM SDK into a
 * RecyclerView, appends live and self-sent custom messages, and hosts the input bar fragment at
 * the bottom. Every message follows the same path: MessageHelper.parseCustomMessage turns it into
 * a bean, MessageHelper.toEntity turns the bean into a list entity, and the result goes to the
 * shared ChatAdapter. The adapter, list view and peer id sit in static fields so that static
 * helpers, SDK callbacks and the input bar can reach them. Image upload needs applyCertData to
 * have built the OssUploader first. Gift animations play one at a time from a queue.
 */
package com.spring.sunflower.conversation;

import com.luck.picture.lib.config.PictureConfig;
import android.content.Context;
import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.bean.CustomMessageBean;
import com.spring.sunflower.bean.MessageCustomEntity;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.common.PhotoViewerActivity;
import com.spring.sunflower.dialog.FollowedDialog;
import com.spring.sunflower.event.BaseChatEvent;
import com.spring.sunflower.event.GiftSendEvent;
import com.spring.sunflower.event.GiftSendSuccessEvent;
import com.spring.sunflower.event.ImageSendSuccessEvent;
import com.spring.sunflower.event.LastChatEvent;
import com.spring.sunflower.event.VideoCallOverEvent;
import com.spring.sunflower.event.VoiceSendSuccessEvent;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.yansedd.xh.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.core.main.chat.PlaybackStopListener;
import app.main.home.chat.CertCallback;
import app.chat.module.conversation.ChatAdapter;
import app.chat.module.conversation.ChatPresenter;
import app.chat.module.conversation.ChatView;
import app.mvp.core.chat.CustomMessageTypeToken;
import app.main.home.chat.TagCheckCallback;
import app.main.home.chat.MessageFetchCallback;
import app.chat.module.conversation.MessageHelper;
import app.torvera.home.tripaleolate.LoadMessagesCallback;
import app.chat.module.conversation.TipsObserver;
import app.chat.module.helper.AccountUtils;
import solsavex.torvera.ub9c8uc74c.trypanolysis.MediaManager;
import solsavex.torvera.ub9c8uc74c.trypanolysis.OssUploader;
import app.chat.module.input.ChatActions;
import app.chat.module.input.ChatInputBar;
import app.ui.home.input.EmotionKeyboardHelper;
import app.ui.home.dialog.PopupHelper;
import app.chat.module.manager.PermissionRationaleCallback;
import app.chat.module.upload.UploadCallback;
import app.common.util.helper.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.PopupInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.opensource.svgaplayer.SVGACallback;
import com.blankj.utilcode.util.Utils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;


/**
 * The presenter and its callbacks report back through the ChatView methods (refresh, setLoading,
 * applyCertData, clearInput). initView hands this activity to the input bar as its chatActions.
 */
public class ChatActivity extends BaseCameraActivity implements ChatView, OnRefreshListener,
   View.OnClickListener, TextWatcher, ChatActions {
    /**
     * Static so that the static scrollToBottom can reach it; it holds the list view of whichever
     * instance ran initView last, and stays null until then.
     */
    public static RecyclerView recyclerView;
    /**
     * This is the adapter's backing list, passed straight to ChatAdapter. The click handlers index
     * into it by adapter position, so it must stay in step with what the adapter shows.
     */
    public List<MessageCustomEntity> messages = new ArrayList<>();
    /**
     * A reused output buffer for convertMessages. It is cleared at the start of each call, so a
     * list returned earlier changes when the next conversion runs.
     */
    public List<MessageCustomEntity> convertedMessages = new ArrayList<>();
    public static ChatAdapter messageAdapter;  //消息列表适配器
    public TextView titleView;
    /**
     * Set when a voice message starts playing. A later tap stops it and rests it on frame 2.
     */
    public AnimationDrawable audioAnimation;       //播放语音动画

    public MediaManager mediaManager;      //音频播放管理器
    public SmartRefreshLayout refreshLayout;

    public LinearLayout containerLayout;

    public ChatInputBar bottomFragment;

    /**
     * Read from the intent in initView. appendMessage and appendMessages drop incoming messages
     * whose sender id differs from it.
     */
    public static String otherUserId;      //对方的UserId
    public String otherNickname;
    public String otherAvatar;
    public String selfUserId;       //自身UserId

    public SVGAImageView giftView;

    /**
     * Assigned in initView, so it points at the most recently initialised chat screen.
     */
    public static ChatActivity instance;
    /**
     * Number of messages asked for per history fetch, both on first load and on each pull-down
     * refresh.
     */
    public int pageSize = 20;
    /**
     * Anchor for pull-down paging. onRefresh passes it to setLastMsg, and a null anchor starts
     * from the newest message.
     */
    public V2TIMMessage lastMessage = null;

    /**
     * These three credential fields stay empty strings until applyCertData fills them from the
     * presenter's certificate result.
     */
    public String accessKeyId = "";
    public String accessKeySecret = "";
    public String securityToken = "";

    /**
     * Null until applyCertData runs. While it is null, onActivityResult reports the upload as
     * failed instead of uploading.
     */
    public OssUploader ossUploader;

    /**
     * A queue of gift effect codes whose head is the effect now playing. giftEffectShow starts
     * playback only when the queue was empty; giftCallback.onFinished removes the head and plays
     * the next one.
     */
    public List<String> giftQueue = new ArrayList<>();
    //是否从客服跳转的
    public boolean isFromHelp = false;

    public ChatActivity() {
        new Rect();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public BasePresenter createPresenter() {
        // The base activity keeps this as presenter; later code casts it back to ChatPresenter to
        // reach its api and helpers.
        return new ChatPresenter(this);
    }


    @Override
    public void initView() {
        instance = this;
        FrameLayout mRootView = findViewById(R.id.fl_bottom_board);

        Intent intent = getIntent();
        isFromHelp = intent.getBooleanExtra("isFromHelp", false);
        intent.getStringExtra("conversationID");
        otherUserId = intent.getStringExtra("c2c_user_id");
        // The static aliases targetId and conversationId mirror the peer id for the code that
        // reads those names.
        targetId = conversationId = otherUserId;
        // Created up front so the history callbacks can check whether it is showing and dismiss
        // it.
        loadingDialog = new Dialog(this);
        otherNickname = intent.getStringExtra("c2c_show_name");
        otherAvatar = intent.getStringExtra("c2c_face_url");

        // Own user id from preferences; an empty string if none is stored.
        selfUserId = getPreference("USERID", "");
        getPreference("PHOTO", "");
        getPreference("NICKNAME", "");

        // Stores the peer's id, avatar and nickname. videoCallConnectFailed reads USERID_OTHER
        // back through MessageHelper.readPreference, so it relies on this write having happened.
        putPreference("USERID_OTHER", otherUserId);
        putPreference("AVATAR_OTHER", otherAvatar);
        putPreference("NICKNAME_OTHER", otherNickname);

        printLog("otherUserID=" + otherUserId);

        mediaManager = MediaManager.getInstance();

        // The more button draws a glyph from the bundled icon font instead of an image.
        functionXView.setText(getString(R.string.font_more));
        functionXView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        functionXView.setTypeface(Typeface.createFromAsset(getAssets(), "font/iconfont.ttf"));
        if (isFromHelp) {
            functionXView.setVisibility(View.GONE);
        } else {
            functionXView.setVisibility(View.VISIBLE);
        }

        titleView = findViewById(R.id.tvTitle);
        titleView.setText(otherNickname);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rvRecyclerView);
        containerLayout = findViewById(R.id.llContainer);
        giftView = findViewById(R.id.svgaPlayer);
        giftView.setCallback(giftCallback);
        // Only pull-down refresh is enabled; it loads older history through onRefresh, and
        // load-more at the bottom is off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new ChatAdapter(messages);
        // Publishes the same adapter under the static alias names that other readers use.
        chatAdapter = adapter = messageAdapter;
        recyclerView.setAdapter(messageAdapter);

        // On each ACTION_DOWN inside the list, this closes the soft keyboard and the emotion
        // panel. It returns false so the touch still reaches the items and the scrolling.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    // 收起软键盘
                    Window window = ChatActivity.this.getWindow();
                    if (window != null) {
                        View focusView = window.getCurrentFocus();
                        // When nothing has focus, a zero-size EditText tagged keyboardTagView is
                        // added to the decor view once and reused after that. It takes focus and
                        // supplies the window token needed to hide the keyboard.
                        if (focusView == null) {
                            View decorView = window.getDecorView();
                            focusView = decorView.findViewWithTag("keyboardTagView");
                            if (focusView == null) {
                                focusView = new EditText(window.getContext());
                                focusView.setTag("keyboardTagView");
                                ((ViewGroup) decorView).addView(focusView, 0, 0);
                            }
                            focusView.requestFocus();
                        }
                        InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp()
                           .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                        }
                    }
                    // The emotion panel is a static view of the input bar and may be null before
                    // the fragment builds its views. The face icon is reset to the emoji image as
                    // well.
                    LinearLayout emotionLayout = ChatInputBar.emotionLayout;
                    if (emotionLayout != null) {
                        emotionLayout.setVisibility(View.GONE);
                    }
                    ChatInputBar.faceIcon.setImageResource(R.drawable.ic_more_emoji);
                }
                return false;
            }
        });
        messageAdapter.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Debounces rapid taps: a click that follows another too closely is ignored.
                if (CommonUtils.isFastClick()) {
                    return;
                }
                MediaPlayer player = mediaManager.mediaPlayer;
                // While audio is playing, any tap only stops it: the animation is halted and left
                // on frame 2, and playback stops. Starting another voice message needs a second
                // tap.
                if (player != null && player.isPlaying()) {      //正在播放
                    if (audioAnimation != null && audioAnimation.isRunning()) {
                        audioAnimation.stop();
                    }
                    if (audioAnimation != null) {
                        audioAnimation.selectDrawable(2);
                    }
                    mediaManager.stopPlayback();
                } else {
                    MessageCustomEntity data = messages.get(position);
                    // Type 4 items carry an audio URL. The play icon is taken from the left or
                    // right bubble depending on the sender, and the right one is rotated 180
                    // degrees to mirror it.
                    if (4 == data.getItemType()) {
                        String url = data.getAudioUrl();
                        ImageView iv = null;
                        if (data.isSelf()) {
                            iv = (ImageView) adapter.getViewByPosition(position, R.id.iv_audio_play_right);
                            iv.setImageResource(R.drawable.play_voice_message);
                            iv.setRotation(180);
                        } else {
                            iv = (ImageView) adapter.getViewByPosition(position, R.id.iv_audio_play_left);
                            iv.setImageResource(R.drawable.play_voice_message);
                        }
                        audioAnimation = (AnimationDrawable) iv.getDrawable();
                        // The running animation is shared as voiceAnimation, so
                        // PlaybackStopListener ends the same drawable when playback finishes.
                        voiceAnimation = audioAnimation;
                        audioAnimation.start();
                        mediaManager.playUrl(url, new PlaybackStopListener(ChatActivity.this));
                    } else if (3 == data.getItemType()) {
                        String currentUrl = data.getPicUrl();
                        ArrayList<String> listUrlOri = new ArrayList<>();
                        for (MessageCustomEntity bean : messages) {
                            if (bean.getItemType() == 3) {
                                listUrlOri.add(bean.getPicUrl());
                            }
                        }
                        int positionToLook = listUrlOri.indexOf(currentUrl);
                        Intent intent = new Intent(ChatActivity.this, PhotoViewerActivity.class);
                        intent.putStringArrayListExtra("photoListViewer", listUrlOri);
                        intent.putExtra("photoCurrentPosition", positionToLook);
                        startActivity(intent);
                    }
                }
            }
        };
        // Only the two avatar views are registered for child clicks, so the switch below sees no
        // other ids.
        messageAdapter.addChildClickViewIds(R.id.user_icon_left, R.id.user_icon_right);
        messageAdapter.itemChildClickListener = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (CommonUtils.isFastClick()) {
                    return;
                }
                Intent intent = null;
                switch (view.getId()) {
                    case R.id.user_icon_left:
                        // For peer id 10001 the left avatar shows a toast built from the
                        // official_service string instead of opening a profile.
                        if (otherUserId.equals("10001")) {
                            ToastUtils.showShort(getString(R.string.official_service) + "正在和您对话中...");
                            return;
                        }
                        intent = new Intent(ChatActivity.this, PersonalDetailActivity.class);
                        intent.putExtra("TARGET_ID", otherUserId);
                        startActivity(intent);
                        break;
                    case R.id.user_icon_right:
                        intent = new Intent(ChatActivity.this, PersonalDetailActivity.class);
                        intent.putExtra("TARGET_ID", selfUserId);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        };

        printLog("getMsgHistorynull");
        // First page of history: pageSize messages with a null anchor, so it starts from the
        // newest. MessageFetchCallback receives the result together with this activity.
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(pageSize);
        option.setLastMsg(null);
        option.setUserID(otherUserId);
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(otherUserId,
           pageSize, null, new MessageFetchCallback(this, null));

        // 初始化输入模块
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromHelp",isFromHelp);
        ChatInputBar inputBar = new ChatInputBar();
        Bundle arguments = new Bundle();
        arguments.putBoolean("isFromHelp", bundle.getBoolean("isFromHelp", false));
        inputBar.setArguments(arguments);
        bottomFragment = inputBar;
        // The input bar gets its action target and the container layout before the transaction
        // commits, so both are set before the fragment creates its views.
        inputBar.chatActions = this;
        inputBar.containerLayout = containerLayout;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_bottom_board, bottomFragment);
        // addToBackStack throws on a transaction that disallows it; this check throws the same
        // exception itself before that call.
        if (!transaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.addToBackStack(null);
        transaction.commit();

        // Asks the server for upload credentials, which CertCallback handles. applyCertData is the
        // view method that turns such credentials into the uploader.
        ChatPresenter certPresenter = (ChatPresenter) presenter;
        certPresenter.addSubscribe(certPresenter.api.getStsCert(),
           new CertCallback(certPresenter, certPresenter.view));
        // Asks whether the peer is followed; TagCheckCallback receives the answer along with the
        // peer id.
        ChatPresenter followPresenter = (ChatPresenter) presenter;
        String targetId = otherUserId;
        followPresenter.addSubscribe(followPresenter.api.checkFollow(targetId),
           new TagCheckCallback(followPresenter, targetId));

        // The more button opens ChatCommentActivity with the peer's avatar, nickname and id, plus
        // the user's own id.
        functionXView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent chatComment = new Intent(ChatActivity.this, ChatCommentActivity.class);
                chatComment.putExtra("otherAvatar", otherAvatar);
                chatComment.putExtra("otherNickname", otherNickname);
                chatComment.putExtra("otherUserId", otherUserId);
                chatComment.putExtra("userId", selfUserId);
                startActivity(chatComment);
            }
        });
    }

    /* 将获得的人或礼物消息封装进list中 */
    public static List convertMessages(ChatActivity chatActivity,List<V2TIMMessage> messages, boolean isLoadMore) {
        chatActivity.convertedMessages.clear();
        if (isLoadMore) {
            Collections.reverse(messages);
        }
        for (V2TIMMessage message : messages) {
            CustomMessageBean msgBean = MessageHelper.parseCustomMessage(message);
            if (null != msgBean) {
                MessageCustomEntity data = MessageHelper.toEntity(msgBean, message);
                chatActivity.convertedMessages.add(data);
            }
        }
        return chatActivity.convertedMessages;
    }

    /**
     * If the emotion panel is showing, back only hides it and the screen stays open; otherwise the
     * activity finishes. The flag exists so a single press does only one of the two.
     */
    @Override
    public void onBackPressed() {
        if (bottomFragment != null) {       // 判断是否拦截返回
            EmotionKeyboardHelper keyboardHelper = bottomFragment.emotionKeyboardHelper;
            boolean intercepted = false;
            if (keyboardHelper.emotionView.isShown()) {
                keyboardHelper.hideEmotionLayout(false);
                intercepted = true;
            }
            if (!intercepted) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void prepareCreate() {
        // Keeps the screen on for as long as this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * If an effect is already queued, the new one waits in line. Otherwise it is queued and played
     * at once, so at most one effect plays at a time.
     */
    @Subscribe
    public void giftEffectShow(GiftSendEvent msgEvent) {
        if (giftQueue.size() >= 1) {
            giftQueue.add(msgEvent.getEffects());
        } else {
            giftQueue.add(msgEvent.getEffects());
            MessageHelper.playGiftEffect(this, giftView, msgEvent.getEffects());
        }
    }

    /**
     * A successful gift send becomes a custom chat message of type gift, wrapped in a
     * BaseChatEvent.
     */
    @Subscribe
    public void giftSendSuccess(GiftSendSuccessEvent msgEvent) {
        BaseChatEvent chatEvent = new BaseChatEvent();
        chatEvent.setEvent(msgEvent);
        sendCustomMessage("【礼物】", "gift", chatEvent);
    }

    public SVGACallback giftCallback = new SVGACallback() {
        @Override
        public void onStep(int currentFrame, double percentage) {

        }

        @Override
        public void onPause() {

        }

        // When an effect ends, the finished head is removed. If more were waiting, the new head
        // plays: [a, b] becomes [b] and b starts, while [a] becomes empty and the next gift event
        // plays straight away.
        @Override
        public void onFinished() {
            //礼物播放完毕
            if (giftQueue.size() > 1) {
                giftQueue.remove(0);
                String effectCode = giftQueue.get(0);
                MessageHelper.playGiftEffect(ChatActivity.this, giftView, effectCode);
            } else if (giftQueue.size() > 0) {
                giftQueue.remove(0);
            }
        }
    };

    /**
     * Writes the event's text as a local word message into this conversation's storage without
     * sending it. The stored message is then appended with isSelf true, so the sender filter does
     * not drop it.
     */
    @Subscribe
    public void videoCallConnectFailed(VideoCallOverEvent event) {
        List<V2TIMMessage> windows = new ArrayList<>();
        String videoTime = event.getMsgContent();
        V2TIMValueCallback callback = new V2TIMValueCallback() {
            @Override
            public void onSuccess(Object o) {
                V2TIMMessage window = (V2TIMMessage) o;
                windows.add(window);
                appendMessages(windows, true);
            }

            @Override
            public void onError(int code, String desc) {

            }
        };

        // Refreshes MessageHelper's static ids from preferences. The message is stored under the
        // peer's conversation with the user's own id as sender.
        MessageHelper.selfId = MessageHelper.readPreference("USERID", "");
        MessageHelper.otherId = MessageHelper.readPreference("USERID_OTHER", "");

        CustomMessageBean msgBean = MessageHelper.createMessageBean();
        msgBean.data.msgType = "word";
        msgBean.data.time = System.currentTimeMillis();
        msgBean.data.content = videoTime;

        // Serialised with Gson against CustomMessageTypeToken's type; the JSON bytes become the
        // payload of the custom message.
        Type type = new CustomMessageTypeToken().getType();
        Gson gson = new Gson();
        String msgBeanStr = gson.toJson(msgBean, type);
        V2TIMMessageManager messageManager = V2TIMManager.getMessageManager();
        V2TIMMessage message = messageManager.createCustomMessage(msgBeanStr.getBytes());
        messageManager.insertC2CMessageToLocalStorage(message,
           MessageHelper.otherId,
           MessageHelper.selfId,
           callback
        );
    }

    @Override
    public void refresh() {
        // Shows a follow-success toast.
        ToastUtils.showShort("关注成功");
    }

    /**
     * For the service account it only fetches the customer tips and returns. Otherwise, when show
     * is false and the showFollowedDialog preference is unset, it shows a FollowedDialog: at most
     * 220 wide, sliding in from the top, not dismissable by an outside touch or by back, and
     * destroyed on dismiss.
     */
    @Override
    public void setLoading(boolean show) {
        boolean isVideoFlag = getBooleanPreference("showFollowedDialog", false);

        if (AccountUtils.isServiceAccount(this)) {
            ChatPresenter chatPresenter = (ChatPresenter) presenter;
            chatPresenter.addSubscribe(chatPresenter.api.getTips("customerImTips"),
               new TipsObserver(chatPresenter, chatPresenter.view));
            return;
        }

        if (!show && !isVideoFlag) {
            PopupHelper.getInstance();
            FollowedDialog.OnFollowedListener followedListener = new FollowedDialog.OnFollowedListener() {};
            FollowedDialog dialog = new FollowedDialog(this);
            dialog.setOnFollowedListener(followedListener);
            PopupInfo popupOptions = new PopupInfo();
            popupOptions.hasStatusBarShadow = false;
            popupOptions.isDestroyOnDismiss = Boolean.TRUE;
            popupOptions.maxWidth = 220;
            popupOptions.isDismissOnTouchOutside = Boolean.FALSE;
            popupOptions.popupAnimation = PopupAnimation.TranslateAlphaFromTop;
            popupOptions.isDismissOnBackPressed = Boolean.FALSE;
            if (!((Object) dialog instanceof CenterPopupView) && !((Object) dialog instanceof BottomPopupView)
               && !((Object) dialog instanceof AttachPopupView)) {
                boolean isImageViewer = (Object) dialog instanceof ImageViewerPopupView;
            }
            dialog.popupInfo = popupOptions;
            dialog.show();
        }

    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    @Override
    public void showError() {
    }

    /**
     * Pull-down fetches the next older page of pageSize messages anchored at lastMessage, handled
     * by LoadMessagesCallback. The anchor's raw custom data is logged first.
     */
    @Override
    public void onRefresh(RefreshLayout event) {
        if (null != lastMessage) {
            byte[] data2 = lastMessage.getCustomElem().getData();
            String s = new String(data2);
            printDebugLog("s=" + s);
        }

        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(pageSize);
        option.setLastMsg(lastMessage);
        option.setUserID(otherUserId);
        option.setGetType(3);
        V2TIMManager.getMessageManager().getHistoryMessageList(option,
           new LoadMessagesCallback(this, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        printLog("onNewIntent");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        printLog("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        printLog("onStop");
        // Becomes true once onStop has run; no method in this class sets it back to false.
        isStopped = true;
    }

    public boolean isStopped = false;

    /**
     * Handles live messages posted on the event bus. When MessageHelper asks for a time separator,
     * one is inserted locally and appended together with the message as [time, msg]. Otherwise the
     * message is appended alone. Both paths use the sender filter, so messages from other users
     * are dropped.
     */
    @Subscribe
    public void refreshMsg(V2TIMMessage msg) {
        printLog("msg=" + msg.toString());
        // For peer id 10001 the title switches to the official_service string.
        if (otherUserId.equals("10001")) {
            titleView.setText(getString(R.string.official_service));
        }
        if (MessageHelper.needsTimeMessage()) {
            List<V2TIMMessage> windows = new ArrayList<>();
            V2TIMValueCallback callback = new V2TIMValueCallback() {
                @Override
                public void onSuccess(Object o) {
                    V2TIMMessage window = (V2TIMMessage) o;
                    windows.add(window);
                    windows.add(msg);
                    appendMessages(windows, false);
                }

                @Override
                public void onError(int code, String desc) {
                    printLog("ErrorCode=" + code + ",desc=" + desc);
                }
            };
            MessageHelper.insertTimeMessage("localTime", false, callback);
        } else {
            appendMessage(msg, false);
        }
    }


    /**
     * Self messages skip the sender checks. An incoming message needs a parsed bean with data
     * whose fromUser.memberId equals otherUserId; anything else, or a null entity, is dropped
     * before it reaches the adapter.
     */
    public void appendMessage(V2TIMMessage message, boolean isSelf) {
        CustomMessageBean messageBean = MessageHelper.parseCustomMessage(message);
        MessageCustomEntity data = null;
        if (isSelf) {
            if (null == (data = MessageHelper.toEntity(messageBean, message))) {
                return;
            }
        } else {
            if (messageBean == null) {
                return;
            }
            if (messageBean.data == null || null == messageBean.data) {
                return;
            }
            if (!messageBean.data.fromUser.memberId.equals(otherUserId)) {
                return;
            }
            if (null == (data = MessageHelper.toEntity(messageBean, message))) {
                return;
            }
        }
        messageAdapter.addMessage(data);   //adapter更新,同时滚动到最底
        scrollToBottom();
    }

    /**
     * The batch form of appendMessage. Incoming items pass if they come from the peer or are of
     * type localTime, so inserted time separators are kept. For example, [time, msg from peer, msg
     * from a third user] adds the first two in one update.
     */
    public void appendMessages(List<V2TIMMessage> messages, boolean isSelf) {
        List<MessageCustomEntity> datas = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            CustomMessageBean messageBean = MessageHelper.parseCustomMessage(message);
            MessageCustomEntity data = null;
            if (isSelf) {
                if (null == (data = MessageHelper.toEntity(messageBean, message))) {
                    continue;
                }
            } else {
                if (messageBean == null) {
                    continue;
                }
                if (messageBean.data == null || null == messageBean.data) {
                    continue;
                }
                if (messageBean.data.fromUser.memberId.equals(otherUserId) ||
                   messageBean.data.msgType.equals("localTime")) {

                } else {
                    continue;
                }

                if (null == (data = MessageHelper.toEntity(messageBean, message))) {
                    continue;
                }
            }
            datas.add(data);
        }
        messageAdapter.addMessages(datas);   //adapter更新,同时滚动到最底
        scrollToBottom();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picture chooser are handled, and only the first
        // selected item is used.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = selectList.get(0);

            String filePath = localMedia.getPath();
            localMedia.getCropImageWidth();
            localMedia.getCropImageHeight();
            // The width and height come from the original media and travel with the image message
            // even when the compressed file is the one uploaded.
            int width = localMedia.getWidth();
            int height = localMedia.getHeight();

            printLog("filePath=" + filePath);
            // On Android 10 (API 29) and later the reported path is resolved to a file path
            // through getPathFromUri. A compressed path, when present, replaces it.
            if (Build.VERSION.SDK_INT >= 29) {
                filePath = CommonUtils.getPathFromUri(this, Uri.parse(filePath));
            }
            if (localMedia.isCompressed()) {
                filePath = localMedia.getCompressPath();
            }

            showLoading();

            printLog("filePath=" + filePath);
            if (null != ossUploader) {
                ossUploader.uploadByType(filePath, new UploadCallback() {
                    @Override
                    public void onResult(Object object, String url) {
                        // An empty URL only closes the loading dialog. A real URL becomes a
                        // picture message, and the send callbacks dismiss the loading dialog.
                        if (TextUtils.isEmpty(url)) {
                            dismissLoading();
                        } else {
                            ImageSendSuccessEvent successEvent = new ImageSendSuccessEvent();
                            successEvent.setImgUrl(url);
                            successEvent.setWidth(width);
                            successEvent.setHeight(height);
                            sendCustomMessage("【图片】", "picture", new BaseChatEvent(successEvent));
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort("上传失败" + msg);
                        dismissLoading();
                    }

                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        // Logs the uploaded fraction; 512 of 1024 bytes logs 0.5.
                        printLog("progress=" + currentSize * 1.0 / totalSize);
                    }
                }, 1, 0);
            } else {
                ToastUtils.showShort("上传失败");
                dismissLoading();
            }
        }
    }

    @Subscribe
    public void voiceSendSuccess(VoiceSendSuccessEvent voiceEvent) {
        // A finished voice recording is sent as a custom audio message.
        sendCustomMessage("【语音】", "audio", new BaseChatEvent(voiceEvent));
    }

    /**
     * Sends a custom message and appends it once the send succeeds. When a time separator is due,
     * a local one is inserted first and its callback adds it to windows; the sent message is added
     * after it, and both are appended. The separator appears only if its insert callback has
     * already run by the time the send succeeds.
     */
    public final void sendCustomMessage(String content, String type, BaseChatEvent voiceEvent) {
        if (MessageHelper.needsTimeMessage()) {
            List<V2TIMMessage> windows = new ArrayList<>();
            V2TIMValueCallback callback = new V2TIMValueCallback() {
                @Override
                public void onSuccess(Object o) {
                    V2TIMMessage window = (V2TIMMessage) o;
                    windows.add(window);
                }

                @Override
                public void onError(int code, String desc) {

                }
            };
            MessageHelper.insertTimeMessage("localTime", true, callback);

            MessageHelper.sendMessage(content, type, voiceEvent, new V2TIMSendCallback() {
                @Override
                public void onSuccess(Object o) {
                    V2TIMMessage window = (V2TIMMessage) o;
                    dismissLoading();
                    // Records the sent message and posts a LastChatEvent with the peer id once it
                    // shows in the list.
                    lastSentMessage = window;
                    windows.add(window);
                    appendMessages(windows, true);

                    LastChatEvent lastChatEvent = new LastChatEvent();
                    lastChatEvent.setUserID(otherUserId);
                    EventBus.getDefault().post(lastChatEvent);
                }

                @Override
                public void onError(int code, String desc) {
                    dismissLoading();
                    printLog("code=" + code + ",desc=" + desc);
                    // When the error description matches the fixed balance message, the recharge
                    // dialog opens. Other errors are only logged.
                    if ("您的余额不足".equals(desc)) {
                        showRechargeDialog();
                    }
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        } else {
            MessageHelper.sendMessage(content, type, voiceEvent, new V2TIMSendCallback() {
                @Override
                public void onSuccess(Object o) {
                    V2TIMMessage window = (V2TIMMessage) o;
                    dismissLoading();
                    lastSentMessage = window;
                    appendMessage(window, true);
                    LastChatEvent lastChatEvent = new LastChatEvent();
                    lastChatEvent.setUserID(otherUserId);
                    EventBus.getDefault().post(lastChatEvent);
                }

                @Override
                public void onError(int code, String desc) {
                    dismissLoading();
                    printLog("code=" + code + ",desc=" + desc);
                    if ("您的余额不足".equals(desc)) {
                        showRechargeDialog();
                    }
                }

                @Override
                public void onProgress(int progress) {
                }
            });
        }
    }

    /**
     * The most recent successfully sent message, set in both success branches of
     * sendCustomMessage.
     */
    public V2TIMMessage lastSentMessage;

    /**
     * The call starts at once if both microphone and camera are granted. Otherwise a rationale
     * list pairs each title with the description at the same index. Confirming requests both
     * permissions; a grant of only part of them, or a denial, shows the same message dialog, and
     * cancelling does nothing.
     */
    public void startCallWithPermission() {
        if (XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)
           && XXPermissions.isGranted(this, Manifest.permission.CAMERA)) {
            ((ChatPresenter) presenter).startVideoCall(selfUserId, otherUserId);
        } else {
            showPermissionList(new String[]{
                    getString(R.string.permission_audio_title), getString(R.string.permission_camera_title)
                },
               new String[]{
                  getString(R.string.permission_audio_desc), getString(R.string.permission_camera_desc)
               },

               new PermissionRationaleCallback() {
                   @Override
                   public void onConfirm() {
                       XXPermissions permissionRequester = XXPermissions.with(ChatActivity.this);
                       permissionRequester.permission(Manifest.permission.RECORD_AUDIO
                          , Manifest.permission.CAMERA);
                       permissionRequester.request(new OnPermissionCallback() {

                              @Override
                              public void onDenied(List<String> permissionsGranted, boolean all) {
                                  showMessageDialog(getString(R.string.permission_denied_title),
                                     "无法正常进行视频通话", null);

                              }

                              @Override
                              public void onGranted(List<String> permissionsGranted, boolean all) {
                                  if (all) {
                                      ((ChatPresenter) presenter).startVideoCall(selfUserId, otherUserId);
                                  } else {
                                      showMessageDialog(getString(R.string.permission_denied_title),
                                         "无法正常进行视频通话", null);
                                  }
                              }
                          });
                   }

                   @Override
                   public void onCancel() {

                   }
               });
        }

    }

    /**
     * Stores the credentials in fields and preferences and builds a new uploader. A second call
     * replaces the previous uploader.
     */
    @Override
    public void applyCertData(STSCertBean.DatasBean datasBean) {
        accessKeyId = datasBean.getAccessKeyId();
        accessKeySecret = datasBean.getAccessKeySecret();
        securityToken = datasBean.getSecurityToken();

        putPreference("STS_KEY_ID", accessKeyId);
        putPreference("STS_KEY_SECRET", accessKeySecret);
        putPreference("STS_SECURITY_TOKEN", securityToken);

        ossUploader = OssUploader.create(
           accessKeyId,
           accessKeySecret,
           securityToken);
    }

    /**
     * Opens ChatVideoActivity as the dialling side with the peer's id, avatar and nickname.
     */
    @Override
    public void clearInput() {
        Intent intent = new Intent(this, ChatVideoActivity.class);
        intent.putExtra("isSelfDial", true);
        intent.putExtra("videoCallOtherId", otherUserId);
        intent.putExtra("videoCallOtherFaceUrl", otherAvatar);
        intent.putExtra("videoCallOtherNickname", otherNickname);
        intent.putExtra("videoCallShow", false);
        startActivity(intent);
    }

    /**
     * Scrolls to the last adapter item. The null check covers any call made before initView has
     * found the list.
     */
    public static void scrollToBottom() {
        if (null != recyclerView) {
            recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
    }

    // the same state under the names the history callbacks and the input bar read
    public static ChatAdapter chatAdapter, adapter;
    /**
     * These aliases mirror otherUserId and are set together in initView.
     */
    public static String targetId, conversationId;
    public V2TIMMessage firstMessage;
    /** The playing voice-message animation, as PlaybackStopListener stops it. */
    public AnimationDrawable voiceAnimation;
    /** Loading dialog of the history callbacks (they dismiss it when it shows). */
    public Dialog loadingDialog;

    /**
     * Lets other classes write to this screen's log through printLog.
     */
    public void logContent(String msg) {
        printLog(msg);
    }

    /** Holder of this screen for the follow-nudge listener (FollowDialogListener). */
    public static class FollowDialogHelper {
        /**
         * The screen this helper holds, fixed at construction.
         */
        public final ChatActivity activity;

        public FollowDialogHelper(ChatActivity activity) {
            this.activity = activity;
        }
    }
}
