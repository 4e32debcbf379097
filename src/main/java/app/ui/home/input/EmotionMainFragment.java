/*
 * Builds the chat input bar: the text field, the send, video, gift, emoji and topic buttons, and
 * the emotion panel area driven by an EmotionKeyboardHelper. onCreateView reads the "isFromHelp"
 * argument to choose a reduced help layout or the full chat layout, then sets up the keyboard
 * helper and attaches the listeners. onClick handles image, video and send taps and passes work to
 * the host through chatListener, which it casts to ChatActivity. switchFragment swaps child
 * fragments inside R.id.flContent and records the visible one in currentFragment. inputEditText,
 * emojiView and emotionLayout are static, so each onCreateView overwrites the values that every
 * instance and outside code read.
 */
package app.ui.home.input;

import android.view.WindowManager;
import android.content.Context;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.spring.sunflower.conversation.ChatActivity;
import com.spring.sunflower.dialog.TipsIntroDialog;
import com.spring.sunflower.event.BaseChatEvent;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.Random;

import app.data.local.prefs.PrefsManager;
import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import app.ui.chat.listener.TipsIntroListener;
import app.ui.chat.panel.EmojiPanel;
import app.ui.chat.panel.EmotionPageFragment;
import app.ui.chat.panel.GiftPanel;
import app.core.main.chat.OfficialServiceRunnable;
import app.common.util.helper.CommonUtils;
import com.lxj.xpopup.core.PopupInfo;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.lxj.xpopup.enums.PopupAnimation;

public class EmotionMainFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The child fragment that switchFragment last showed; null until the first switch.
     */
    public Fragment currentFragment;
    public ImageView voiceView;
    public ImageView imageView;
    public ImageView videoView;
    public ImageView giftView;
    public TextView topicView;
    public static ImageView emojiView;
    public EmotionKeyboardHelper emotionKeyboard;
    public static EditText inputEditText;
    public ImageView sendView;
    public static LinearLayout emotionLayout;
    public View emotionRootView;
    public EmojiPanel emojiPanel;
    public EmotionPageFragment emotionPage;
    public GiftPanel giftPanel;
    /**
     * Each use casts this to ChatActivity, so any other implementation makes those casts throw
     * ClassCastException; while it is null, send and call taps do nothing.
     */
    public OnChatInputListener chatListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_emotion, container, false);

        // getArguments() must not be null, so the fragment has to be created with an argument
        // bundle; a missing key falls back to the normal chat layout.
        boolean isHelp = getArguments().getBoolean("isFromHelp", false);
        LinearLayout llActionContainer = v.findViewById(R.id.llActionContainer);
        LinearLayout llTopContainer = v.findViewById(R.id.llTopContainer);

        voiceView = v.findViewById(R.id.ivVoice);
        imageView = v.findViewById(R.id.ivImage);
        // Voice and image buttons are hidden in both layouts, yet both still get click listeners
        // below.
        voiceView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        videoView = v.findViewById(R.id.ivVideo);
        emojiView = v.findViewById(R.id.ivEmoji);
        giftView = v.findViewById(R.id.ivGift);
        topicView = v.findViewById(R.id.tvTopic);
        inputEditText = v.findViewById(R.id.etEditInput);
        // The listener runs on every layout pass of the input's view tree and takes this fragment
        // cast to InputBarFragment, so the instance must be that subclass or the cast throws.
        inputEditText.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener((InputBarFragment) this));
        sendView = v.findViewById(R.id.ivSend);

        LinearLayout.LayoutParams params;
        // Help mode hides the action row and topic button and uses 10/10/15/10 dp margins (left,
        // top, right, bottom); normal chat uses 15/10/15/5 dp, each converted to pixels by dp2px.
        if (isHelp) {
            llActionContainer.setVisibility(View.GONE);
            topicView.setVisibility(View.GONE);
            inputEditText.setHint("请输入您的问题");
            params = (LinearLayout.LayoutParams) llTopContainer.getLayoutParams();
            params.setMargins(
                    CommonUtils.dp2px(activity, 10), CommonUtils.dp2px(activity, 10),
                    CommonUtils.dp2px(activity, 15), CommonUtils.dp2px(activity, 10));
            llTopContainer.setLayoutParams(params);
        } else {
            llActionContainer.setVisibility(View.VISIBLE);
            topicView.setVisibility(View.VISIBLE);
            inputEditText.setHint("想聊点什么？");
            params = (LinearLayout.LayoutParams) llTopContainer.getLayoutParams();
            params.setMargins(
                    CommonUtils.dp2px(activity, 15), CommonUtils.dp2px(activity, 10),
                    CommonUtils.dp2px(activity, 15), CommonUtils.dp2px(activity, 5));
            llTopContainer.setLayoutParams(params);
        }

        emotionLayout = v.findViewById(R.id.ll_emotion_layout);
        // emoji keyboard
        Activity hostActivity = getActivity();
        EmotionKeyboardHelper keyboardHelper = new EmotionKeyboardHelper();
        keyboardHelper.activity = hostActivity;
        keyboardHelper.inputMethodManager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboardHelper.sharedPreferences = hostActivity.getSharedPreferences("EmotionKeyboard", Context.MODE_PRIVATE);
        keyboardHelper.emotionLayout = emotionLayout;
        keyboardHelper.contentView = emotionRootView;
        // The same view as inputEditText, looked up again; it takes focus here even though the
        // soft keyboard is forced hidden just after.
        keyboardHelper.editText = v.findViewById(R.id.etEditInput);
        keyboardHelper.editText.requestFocus();
        keyboardHelper.editText.setOnTouchListener(new EditTouchListener(keyboardHelper));
        emojiView.setOnClickListener(new EmojiButtonClickListener(keyboardHelper, emojiView));
        topicView.setOnClickListener(new MoreEmojiListener(keyboardHelper, topicView));
        voiceView.setOnClickListener(new VoiceButtonClickListener(keyboardHelper, voiceView));
        giftView.setOnClickListener(new PanelClickListener(keyboardHelper, giftView));
        // ADJUST_RESIZE lets the window shrink around the keyboard when it opens, while
        // ALWAYS_HIDDEN together with the hideSoftInputFromWindow call keeps it closed on entry
        // despite the focused field.
        keyboardHelper.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        keyboardHelper.inputMethodManager.hideSoftInputFromWindow(keyboardHelper.editText.getWindowToken(), 0);
        emotionKeyboard = keyboardHelper;
        // The controller receives this fragment cast to ChatInputPanel, so the instance must also
        // be that type.
        keyboardHelper.iconClickListener = new EmotionController((ChatInputPanel) this);

        // listener
        imageView.setOnClickListener(this);
        videoView.setOnClickListener(this);
        sendView.setOnClickListener(this);

        // Puts the input field into the activity-scoped InputEditHolder so other components can
        // reach it.
        InputEditHolder.getInstance(getActivity()).inputEditText = inputEditText;
        return v;
    }

    @Override
    public void onClick(View v) {
        // Debounces taps: a tap that CommonUtils.isFastClick flags as too quick is ignored.
        if (CommonUtils.isFastClick()) return;

        switch (v.getId()) {
            case R.id.ivImage:
                ToastUtils.showShort("该功能待开放...");
                break;

            case R.id.ivVideo:
                // While the "showVideoRuleDialog" preference is false, a video tap opens a tips
                // dialog and the call starts only on confirm; once it is true, the call starts at
                // once.
                if (PrefsManager.get().prefs.getBoolean("showVideoRuleDialog", false)) {
                    if (chatListener != null) {
                        ((ChatActivity) chatListener).startCallWithPermission();
                    }
                } else {
                    TipsIntroListener tipsIntroListener = new TipsIntroListener() {
                        @Override
                        public void onConfirm() {
                            if (chatListener != null) {
                                ((ChatActivity) chatListener).startCallWithPermission();
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    };
                    BasePopupView tipsIntroDialog = new TipsIntroDialog(activity, tipsIntroListener);
                    // The dialog scales and fades in, can't be dragged and isn't dismissed by an
                    // outside tap, so the user has to confirm or cancel, and cancel does nothing.
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
                    popupInfo.enableDrag = false;
                    popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
                    tipsIntroDialog.popupInfo = popupInfo;
                    tipsIntroDialog.show();
                }
                break;

            case R.id.ivSend:
                // Trimmed first, so a message of only whitespace gets the empty-content toast
                // instead of being sent.
                String content = inputEditText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入聊天内容");
                } else {
                    if (chatListener != null) {
                        ((ChatActivity) chatListener).sendCustomMessage(content, "word", new BaseChatEvent<>());
                        Random random = new Random();
                        // nextInt(10) gives 0 to 9, and the reply delay is time times 500 ms, so 0
                        // to 4500 ms; for example, 3 gives 1500 ms.
                        int time = random.nextInt(10);
                        String uid = ChatActivity.targetId;
                        // Only the chat with target "10001" shows the typing notice in the title
                        // and schedules the delayed OfficialServiceRunnable on this thread's
                        // Handler.
                        if (uid.equals("10001")) {
                            ((ChatActivity) chatListener).titleView.setText("对方正在输入...");
                            new Handler().postDelayed(new OfficialServiceRunnable(((ChatActivity) chatListener)), time * 500);
                        }
                        // The field is cleared only after a send, so with no chatListener the
                        // typed text stays.
                        inputEditText.setText("");
                    }
                }
                break;
        }
    }

    /* 切换Fragment */
    public static void switchFragment(EmotionMainFragment host, Fragment fragment) {
        // Asking for the fragment that is already current does nothing. A fragment not yet added
        // is added into flContent and the previous one is hidden; an added one is shown after the
        // current one is hidden.
        if (fragment != host.currentFragment) {
            if (!fragment.isAdded()) {
                FragmentTransaction transaction;
                // On the first switch there is nothing to hide yet.
                if (host.currentFragment != null) {
                    transaction = host.getChildFragmentManager().beginTransaction();
                    transaction.hide(host.currentFragment);
                } else
                    transaction = host.getChildFragmentManager().beginTransaction();
                transaction.add(R.id.flContent, fragment);
                transaction.commit();
            } else {
                FragmentTransaction transaction = host.getChildFragmentManager().beginTransaction();
                transaction.hide(host.currentFragment);
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                // An added fragment must belong to this host's child manager; otherwise it throws
                // before anything is committed.
                if (fragmentManager != null && fragmentManager != host.getChildFragmentManager()) {
                    throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment "
                            + fragment.toString() + " is already attached to a FragmentManager.");
                }
                transaction.show(fragment);
                transaction.commit();
            }
            // Recorded straight after commit(), which only schedules the transaction, so
            // currentFragment can change before the swap is visible.
            host.currentFragment = fragment;
        }
    }

    /**
     * The framework re-creates fragments through this public no-argument constructor.
     */
    public EmotionMainFragment() {
        new ArrayList<>();
    }
}
