package core.app.main.userinfo;

import com.spring.sunflower.userinfo.UserInfoEditActivity;

import java.util.TimerTask;

/** Moves the voice signature's progress bar once a second while it plays. */
public class VoiceProgressTask extends TimerTask {
    public final UserInfoEditActivity activity;

    public VoiceProgressTask(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            int seconds = ++activity.playSeconds;
            int duration = Math.max(1, Integer.parseInt(activity.voiceDuration));
            activity.voiceProgress.setProgress(Math.min(100, seconds * 100 / duration));
        });
    }
}
