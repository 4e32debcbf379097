/*
 * Switches the chat input area between the soft keyboard and an emoji panel of matching height.
 * getSoftInputHeight measures the keyboard and stores any height over 200 px in prefs, and
 * showPanel reuses that stored value when the keyboard is closed. To avoid a jump, fixPanelHeight
 * pins panelContainer to its current pixel height with weight 0 before the switch, and
 * ResetWeightRunnable restores weight 1 about 200 ms later. The fields are public and are filled
 * from outside, directly or through bindAliases, before any method runs.
 */
package app.ui.home.input;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.spring.sunflower.conversation.ChatActivity;

import kotlin.jvm.internal.Intrinsics;

public class EmotionKeyboardHelper {
    public Activity activity;
    /**
     * The button view whose tap opened the panel; the click listeners compare against it to ignore
     * repeat taps, and the edit field's touch handler clears it.
     */
    public View currentPanelView;
    public View emojiPanel;
    public View panelContainer;
    public EditText inputEditText;
    public InputMethodManager inputMethodManager;
    public SharedPreferences prefs;
    /**
     * When set, the shown code casts it to IconModeController to change the mode icon and reach
     * the input bar.
     */
    public PanelModeCallback iconListener;

    public static void postResetWeight(EmotionKeyboardHelper helper) {
        helper.inputEditText.postDelayed(new ResetWeightRunnable(helper), 200L);
    }

    /**
     * Does nothing if the panel is already hidden. With showSoftInput, focus moves to the field
     * first, and the keyboard request is posted so it runs after focus settles.
     */
    public final void hidePanel(boolean showSoftInput) {
        if (emojiPanel.isShown()) {
            emojiPanel.setVisibility(View.GONE);
            if (showSoftInput) {
                inputEditText.requestFocus();
                inputEditText.post(new ShowInputRunnable(this));
            }
        }
    }

    public final void showPanel() {
        int height = getSoftInputHeight();
        String heightMsg = "height=" + height;
        String tag = "Emotion";
        String msg = heightMsg;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // 200 px is the cut-off used here and in getSoftInputHeight and showEmojiPanel for an open
        // keyboard; a smaller reading means its height cannot be measured now.
        if (height <= 200) {
            // Fall back to the last stored keyboard height.
            height = prefs.getInt("soft_input_height", 787);
            String prefMsg = "getKeyBoardHeight()=" + prefs.getInt("soft_input_height", 787);
            tag = "Emotion";
            msg = prefMsg;
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
        }

        String xxxMsg = "heightxxx=" + height;
        tag = "Emotion";
        msg = xxxMsg;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The keyboard is hidden before the panel is made visible at the same height, so the two
        // take the same space in turn.
        inputMethodManager.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.height = 816;
        layoutParams.weight = 1.0F;
        emojiPanel.getLayoutParams().height = height;
        emojiPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Keyboard height is the root view height minus the bottom of the visible frame. For example,
     * on API 28 or later a 2340 px screen whose visible frame ends at 1500 gives 840, which is
     * then stored.
     */
    public final int getSoftInputHeight() {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        int softInputHeight = screenHeight - rect.bottom;

        String tag;
        String msg;
        tag = "Emotion";
        String screenHeightMsg = "screenHeight=" + screenHeight;
        msg = screenHeightMsg;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        tag = "Emotion";
        String bottomMsg = "r.bottom=" + rect.bottom;
        msg = bottomMsg;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        tag = "Emotion";
        String softInputHeightMsg = "r.softInputHeight=" + softInputHeight;
        msg = softInputHeightMsg;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        // Below API 28 the navigation bar height is also subtracted, so with a 120 px bar the 840
        // above becomes 720.
        if (Build.VERSION.SDK_INT < 28) {
            softInputHeight -= getNavigationBarHeight();
            String navHeightMsg = "softInputHeight=" + softInputHeight + ",getSoftButtonsBarHeight=" + getNavigationBarHeight();
            tag = "Emotion";
            msg = navHeightMsg;
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
        }

        if (softInputHeight < 0) {
            tag = "Emotion";
            msg = "EmotionKeyboard--Warning: value of softInputHeight is below zero!";
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(msg, "msg");
        }

        // Only readings above 200 px are saved, so a closed keyboard never overwrites the last
        // good height.
        if (softInputHeight > 200) {
            prefs.edit().putInt("soft_input_height", softInputHeight).apply();
        }

        return softInputHeight;
    }

    /**
     * Freezes panelContainer at its present pixel height with weight 0, so it keeps its size while
     * the keyboard and panel swap; ResetWeightRunnable undoes the weight later.
     */
    public final void fixPanelHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) panelContainer.getLayoutParams();
        layoutParams.height = panelContainer.getHeight();
        String msg = "height=" + panelContainer.getHeight();
        String tag = "Emotion";
        String text = msg;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(text, "msg");
        layoutParams.weight = 0.0F;
    }

    public void showEmojiPanel() {
        if (!emojiPanel.isShown()) {
            boolean isSoftInputShown = getSoftInputHeight() > 200;
            // With the keyboard open, the container is pinned before the swap and released 200 ms
            // later; with it closed, the panel simply appears.
            if (isSoftInputShown) {
                fixPanelHeight();
                showPanel();
                inputEditText.postDelayed(new ResetWeightRunnable(this), 200L);
            } else {
                showPanel();
            }

            if (iconListener != null) {
                // After opening, the chat list is scrolled to the bottom through the host cast to
                // ChatActivity.
                ChatHost chatHost = ((IconModeController) iconListener).inputBar.host;
                if (chatHost != null) {
                    ChatActivity chatActivity = (ChatActivity) chatHost;
                    chatActivity.scrollToBottom();
                }
            }
        }
    }

    /**
     * Returns the real display height minus the app-usable height, e.g. 2400 - 2280 = 120, or 0
     * when they match; getRealMetrics needs API 17.
     */
    @TargetApi(17)
    public final int getNavigationBarHeight() {
        DisplayMetrics appUsableMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(appUsableMetrics);
        int appUsableHeight = appUsableMetrics.heightPixels;
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(appUsableMetrics);
        int realHeight = appUsableMetrics.heightPixels;
        int totalHeight;
        boolean hasNavigationBar = realHeight > appUsableHeight;

        if (hasNavigationBar) {
            totalHeight = realHeight - appUsableHeight;
            return totalHeight;
        } else {
            return 0;
        }
    }

    // the same parts under the names EmotionMainFragment sets and ChatActivity reads
    public SharedPreferences sharedPreferences;
    public LinearLayout emotionLayout;
    public View contentView;
    public View emotionView;
    public EditText editText;
    public PanelModeCallback iconClickListener;

    /** Takes what EmotionMainFragment set under the other names (and the emoji panel as emotionView). */
    public void bindAliases() {
        // Must run after the alias fields are set and before the other methods, since those read
        // only the primary fields; emotionLayout also fills emotionView.
        prefs = sharedPreferences;
        emojiPanel = emotionView = emotionLayout;
        panelContainer = contentView;
        inputEditText = editText;
        iconListener = iconClickListener;
    }

    /**
     * Same as hidePanel, under the name that other callers use.
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        hidePanel(showSoftInput);
    }
}
