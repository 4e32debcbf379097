package app.ui.home.input;

import android.widget.TextView;

/** The input bar's "话题" button: MoreEmojiListener (opens the quick-phrase panel). */
public class TopicButtonClickListener extends MoreEmojiListener {
    public TopicButtonClickListener(EmotionKeyboardHelper helper, TextView view) {
        super(helper, view);
    }
}
