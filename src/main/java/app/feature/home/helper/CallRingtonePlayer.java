package app.feature.home.helper;

import android.content.Context;
import android.media.MediaPlayer;

import com.yansedd.xh.R;

/**
 * The sounds of a video call: the ringing while it is not answered (raw "call", looping); the call
 * screen also plays "receive" and "hangup" through {@link #mediaPlayer}.
 */
public class CallRingtonePlayer {
    public static CallRingtonePlayer instance;
    public static Context appContext;
    public MediaPlayer mediaPlayer;

    public static CallRingtonePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new CallRingtonePlayer();
        }
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        return instance;
    }

    public void playCallRingtone() {
        resetPlayer();
        mediaPlayer = MediaPlayer.create(appContext, R.raw.call);
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    /** Stops and frees what is playing. */
    public void resetPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
