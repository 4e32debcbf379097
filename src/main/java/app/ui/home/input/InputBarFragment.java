package app.ui.home.input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.torvera.main.tripacks.ChatInput;

/**
 * The chat input bar (EmotionMainFragment) under the name its panel listeners use: the chat screen
 * as {@code host}, the emoji icon as {@code imageView}, and the panels it switches to.
 */
public class InputBarFragment extends EmotionMainFragment {
    public static ImageView imageView;
    public ChatHost host;
    public Fragment giftFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        host = chatListener;
        imageView = emojiView;
        ChatInput.editText = inputEditText;
        return view;
    }

    public static void switchFragment(InputBarFragment host, Fragment fragment) {
        EmotionMainFragment.switchFragment(host, fragment);
    }
}
