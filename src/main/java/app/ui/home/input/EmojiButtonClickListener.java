/*
 * Handles taps on the emoji button. With an icon listener set, it only shows a short toast and
 * restores the emoji icon. The panel opens only when no listener is set and either another button
 * owns the panel or the panel is hidden.
 */
package app.ui.home.input;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.yansedd.xh.R;

public class EmojiButtonClickListener implements View.OnClickListener {
    public final EmotionKeyboardHelper helper;
    public final View view;

    public EmojiButtonClickListener(EmotionKeyboardHelper helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        EmotionKeyboardHelper kbHelper = helper;
        PanelModeCallback iconListener = kbHelper.iconListener;

        if (iconListener != null) {
            IconModeController iconController = (IconModeController) iconListener;
            InputBarFragment inputBar = iconController.inputBar;
            // An input bar is required here; a missing one ends in an explicit
            // NullPointerException.
            if (inputBar == null) {
                throw new NullPointerException();
            }
            String msg = "该功能待开放...";

            ToastUtils.showShort(msg);
            InputBarFragment.imageView.setImageResource(R.drawable.ic_more_emoji);
        } else if (kbHelper.currentPanelView != view || !kbHelper.emojiPanel.isShown()) {
            kbHelper.currentPanelView = view;

            PanelModeCallback callback = kbHelper.iconListener;
            if (callback != null) {
                IconModeController controller = (IconModeController) callback;
                InputBarFragment inputBar = controller.inputBar;
                if (inputBar == null) {
                    throw new NullPointerException();
                }
                String msg = "该功能待开放...";

                ToastUtils.showShort(msg);
                InputBarFragment.imageView.setImageResource(R.drawable.ic_more_emoji);
            }

            // Recording view as currentPanelView first is what lets the next tap on it be seen as
            // a repeat.
            helper.showEmojiPanel();
        }
    }
}
