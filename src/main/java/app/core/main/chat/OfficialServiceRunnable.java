/*
 * Sets the chat activity's title to the official-service string resource when run.
 */
package app.core.main.chat;

import com.spring.sunflower.conversation.ChatActivity;
import com.yansedd.xh.R;

/**
 * 显示官方服务文案的任务
 */
public class OfficialServiceRunnable implements Runnable {
    public final ChatActivity activity;

    /**
     * @param chatActivity 聊天
     */
    public OfficialServiceRunnable(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void run() {
        // Changes a view, so Android requires this to run on the main thread, for example when
        // posted through a Handler or View.post.
        activity.titleView.setText(this.activity.getString(R.string.official_service));
    }
}
