/*
 * Resets a VoiceSignActivity's recording controls when playback of the recorded voice ends. Status
 * text, playing flag, finished flag and play icon are updated, then the activity's actions are
 * shown again; onPrepared does nothing.
 */
package app.mvp.core.presenter;

import android.media.MediaPlayer;

import com.spring.sunflower.userinfo.VoiceSignActivity;
import com.yansedd.xh.R;

import solsavex.torvera.ub9c8uc74c.trypanolysis.MediaManager;

public class VoicePlaybackListener implements MediaManager.PlaybackCallback {
    public final VoiceSignActivity activity;

    public VoicePlaybackListener(VoiceSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The status text goes back to the listen prompt once playback completes.
        this.activity.recordStatusText.setText("试听");
        this.activity.playing = false;
        this.activity.playbackFinished = true;
        this.activity.recordIcon.setImageResource(R.drawable.ic_voice_play);
        this.activity.showActions();
    }
}
