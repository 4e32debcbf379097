/*
 * Click handler that opens the more-emoji panel. A click is ignored while that panel is already
 * current and shown. Otherwise the handler marks the panel current, loads a TopicFragment created
 * on first use, sets the button image and shows the emoji panel through the helper.
 */
package app.ui.home.input;

import android.view.View;

import com.yansedd.xh.R;

import app.torvera.main.tripaleolate.TopicFragment;

public class MoreEmojiListener implements android.view.View.OnClickListener {

    public final EmotionKeyboardHelper helper;
    public final View panelView;

    public MoreEmojiListener(EmotionKeyboardHelper emotionkeyboardhelper, View view1) {
        helper = emotionkeyboardhelper;
        panelView = view1;
    }

    @Override
    public void onClick(View view1) {
        // 如果已经显示了当前面板,则不需要重新设定
        if(helper.currentPanelView == panelView && helper.emotionLayout.isShown()) {
            return;
        } else {
            // The current panel is set before the fragment switch, even when iconListener is null.
            helper.currentPanelView = panelView;
            if(helper.iconListener != null) {
                EmotionController emotioncontroller = (EmotionController)helper.iconListener;

                if(emotioncontroller.panel.moreFragment == null) {
                    emotioncontroller.panel.moreFragment = new TopicFragment();
                }
                ChatInputPanel.switchFragment(emotioncontroller.panel, emotioncontroller.panel.moreFragment);
                // moreEmojiButton is a static field on ChatInputPanel, so this image change
                // affects the one shared button reference.
                ChatInputPanel.moreEmojiButton.setImageResource(R.drawable.ic_more_emoji);
            }
            helper.showEmojiPanel();

        }

    }
}
