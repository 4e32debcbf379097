package app.chat.module.input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.home.input.ChatInputPanel;
import app.ui.home.input.EmotionKeyboardHelper;

/**
 * The chat input bar (EmotionMainFragment) as ChatActivity names it: ChatActivity sets
 * {@code chatActions} (itself) and {@code containerLayout} (the message area whose height is kept
 * while a panel opens) before it is shown.
 */
public class ChatInputBar extends ChatInputPanel {
    public static ImageView faceIcon;
    public ChatActions chatActions;
    public EmotionKeyboardHelper emotionKeyboardHelper;
    public LinearLayout containerLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatListener = chatActions;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        faceIcon = emojiView;
        emotionKeyboardHelper = emotionKeyboard;
        emotionKeyboard.contentView = containerLayout;
        emotionKeyboard.bindAliases();
        return view;
    }
}
