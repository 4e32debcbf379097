package app.main.common.helper;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/** Plays the sounds of incoming messages: the notification sound, or the ringtone (for the service account). */
public class SoundPlayer {
    public static SoundPlayer instance;
    public final Context context;
    public Ringtone ringtone;

    public SoundPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SoundPlayer getInstance(Context context) {
        if (instance == null) instance = new SoundPlayer(context);
        return instance;
    }

    public void playNotificationSound() {
        play(RingtoneManager.TYPE_NOTIFICATION);
    }

    public void playCallRingtone() {
        play(RingtoneManager.TYPE_RINGTONE);
    }

    /** Stops what is playing. */
    public void resetPlayer() {
        if (ringtone != null && ringtone.isPlaying()) ringtone.stop();
        ringtone = null;
    }

    public void play(int type) {
        resetPlayer();
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(type));
        if (ringtone != null) ringtone.play();
    }
}
