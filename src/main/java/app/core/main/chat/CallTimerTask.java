/*
 * Timer task that adds one second to the activity's call counter each run and shows the formatted
 * duration.
 */
package app.core.main.chat;

import com.spring.sunflower.conversation.ChatVideoActivity;

import java.util.TimerTask;

import app.core.main.util.TimeFormatUtils;

/**
 * 通话计时任务
 */
public class CallTimerTask extends TimerTask {
    public final ChatVideoActivity activity;

    /**
     * @param chatVideoActivity 视频聊天
     */
    public CallTimerTask(ChatVideoActivity chatVideoActivity) {
        activity = chatVideoActivity;
    }

    public void run() {
        activity.callSeconds++;
        // The TextView is updated through runOnUiThread because Timer runs its tasks on its own
        // background thread.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.durationView.setText(TimeFormatUtils.formatDuration(activity.callSeconds));
            }
        });
    }
}
