/*
 * When voice playback completes, stops the chat screen's running voice animation, leaves it on a
 * fixed frame and clears the activity's reference to it.
 */
package app.core.main.chat;

import android.media.MediaPlayer;

import com.spring.sunflower.conversation.ChatActivity;

import solsavex.torvera.ub9c8uc74c.trypanolysis.MediaManager;

/**
 * 动画停止监听
 */
public class PlaybackStopListener implements MediaManager.PlaybackCallback {
    public final ChatActivity activity;

    /**
     * @param chatActivity 聊天
     */
    public PlaybackStopListener(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Nothing happens when no animation is set or it is already stopped, so repeated
        // completion calls do nothing.
        if (this.activity.voiceAnimation != null && this.activity.voiceAnimation.isRunning()) {
            this.activity.voiceAnimation.stop();
            this.activity.voiceAnimation.selectDrawable(2);
            this.activity.voiceAnimation = null;
        }
    }
}
