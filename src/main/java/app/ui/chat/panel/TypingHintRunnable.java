package app.ui.chat.panel;

import com.spring.sunflower.conversation.ChatActivity;
import com.yansedd.xh.R;

/** Ends the official service's "对方正在输入..." title after the send button. */
public class TypingHintRunnable implements Runnable {
    public final ChatActivity activity;

    public TypingHintRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.titleView.setText(activity.getString(R.string.official_service));
    }
}
