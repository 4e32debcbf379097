/*
 * Click handler for the emoji button of a chat input panel. It first loads the emoji fragment into
 * the panel. It then handles three cases: switching to this button's panel if another panel is
 * open, hiding the layout if this panel is already showing, or opening it if nothing is showing.
 * It relies on EmotionKeyboardHelper state (iconListener, emotionLayout, currentPanelView) and
 * keeps currentPanelView and the icon mode in step.
 */
package app.ui.home.input;

import android.view.View;

import com.spring.sunflower.conversation.ChatActivity;

import app.ui.home.input.EmojiFragment;

public class EmojiToggleListener implements View.OnClickListener {
    public final EmotionKeyboardHelper helper;
    public final View panelView;

    public EmojiToggleListener(EmotionKeyboardHelper emotionkeyboardhelper, View view) {
        helper = emotionkeyboardhelper;
        panelView = view;
    }

    @Override
    public void onClick(View view) {
        // The emoji fragment is created once and reused on later clicks.
        if (helper.iconListener != null) {
            EmotionController controller = (EmotionController) helper.iconListener;
            if (controller.panel.emojiFragment == null) {
                controller.panel.emojiFragment = new EmojiFragment();
            }
            ChatInputPanel.switchFragment(controller.panel, controller.panel.emojiFragment);
        }

        if (helper.emotionLayout.isShown()) {
            
            // If another panel is open, only the current panel and icon change and the layout
            // stays visible; the early return skips the final assignment.
            if(helper.currentPanelView != panelView) {
                helper.currentPanelView = panelView;
                if(helper.iconListener != null)
                    ((EmotionController)helper.iconListener).setIconForMode("keyboard");
                return;
            }

            //如果面板是显示的，就隐藏
            helper.fixPanelHeight();
            helper.hidePanel(true);
            EmotionKeyboardHelper.postResetWeight(helper);
            if(helper.iconListener != null) {
                PanelHost host = ((EmotionController)helper.iconListener).panel.host;
                if(host != null) {
                    ChatActivity activity = (ChatActivity) host;
                }
                ((EmotionController)helper.iconListener).setIconForMode("emoji");
            }
        } else {
            //面板没有显示，就显示；软键盘显示时先固定面板高度

            boolean flag = helper.getSoftInputHeight() > 200;// 软键盘高度大于200认为软键盘是显示的
            // A soft input height over 200 counts as the keyboard being up: 600 takes the
            // fixed-height path, while 0 just shows the panel.
            if(flag) {
                helper.fixPanelHeight();
                helper.showPanel();
                EmotionKeyboardHelper.postResetWeight(helper);
            } else {
                helper.showPanel();
            }
            if(helper.iconListener != null) {
                PanelHost host = ((EmotionController)helper.iconListener).panel.host;
                if(host != null) {
                    ChatActivity activity = (ChatActivity) host;
                    ChatActivity.scrollToBottom();
                }
                ((EmotionController)helper.iconListener).setIconForMode("keyboard");
            }
        }
        // Recorded after both branches so the next click can tell which panel is showing.
        helper.currentPanelView = panelView;

    }
}
