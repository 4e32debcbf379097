package app.ui.home.input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

/** The chat input bar (EmotionMainFragment) under the name the emoji / quick-phrase listeners use. */
public class ChatInputPanel extends InputBarFragment {
    public static ImageView moreEmojiButton;
    public PanelHost host;
    public Fragment emojiFragment, moreFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        host = (PanelHost) chatListener;
        moreEmojiButton = emojiView;
        return view;
    }

    public static void switchFragment(ChatInputPanel host, Fragment fragment) {
        EmotionMainFragment.switchFragment(host, fragment);
    }
}
