/*
 * Opens the shared panel on the gift page when its button is tapped. A tap on the same button
 * while the panel is visible is ignored. Otherwise the button becomes currentPanelView, and if an
 * icon listener is set, the gift fragment is created once, switched in and the icon reset, before
 * showEmojiPanel makes the panel visible.
 */
package app.ui.home.input;

import android.view.View;

import com.yansedd.xh.R;

import app.main.home.chat.GiftFragment;

public class PanelClickListener implements View.OnClickListener {
    public final EmotionKeyboardHelper helper;
    public final View view;

    public PanelClickListener(EmotionKeyboardHelper helper, View view) {
        this.helper = helper;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        EmotionKeyboardHelper kbHelper = helper;
        if (kbHelper.currentPanelView != view || !kbHelper.emojiPanel.isShown()) {
            kbHelper.currentPanelView = view;

            PanelModeCallback iconListener = kbHelper.iconListener;
            if (iconListener != null) {
                IconModeController iconController = (IconModeController) iconListener;
                InputBarFragment fragment = iconController.inputBar;
                // Created on first use and kept on the input bar, so later taps reuse it.
                if (fragment.giftFragment == null) {
                    fragment.giftFragment = new GiftFragment();
                }
                InputBarFragment inputBar = iconController.inputBar;
                InputBarFragment.switchFragment(inputBar, inputBar.giftFragment);
                InputBarFragment.imageView.setImageResource(R.drawable.ic_more_emoji);
            }

            helper.showEmojiPanel();
        }
    }
}
