package solsavex.torvera.ub9c8uc74c.trypanolysis;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

/**
 * 音频管理: plays voice signatures / voice messages (one at a time) and holds the recorder the
 * voice-signature screen configures. {@code player} and {@code mediaPlayer} are the same player.
 */
public class MediaManager {

    public interface PlaybackCallback {
        void onPrepared(MediaPlayer mp);

        void onCompletion(MediaPlayer mp);
    }

    private static MediaManager instance;

    public MediaPlayer mediaPlayer;
    public MediaPlayer player;
    public MediaRecorder mediaRecorder;

    public static synchronized MediaManager getInstance() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }

    /** Stops what is playing and plays the url (or file path); the callback hears prepared and completion. */
    public void playUrl(String url, PlaybackCallback callback) {
        stopPlayback();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        player = mp;
        mp.setOnPreparedListener(p -> {
            p.start();
            callback.onPrepared(p);
        });
        mp.setOnCompletionListener(callback::onCompletion);
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            Log.e("MediaManager", "cannot play " + url, e);
            stopPlayback();
        }
    }

    public void play(String url, PlaybackCallback callback) {
        playUrl(url, callback);
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mediaPlayer.release();
        }
        mediaPlayer = null;
        player = null;
    }

    public void stop() {
        stopPlayback();
    }

    public void stopRecording() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException ignored) {
                // stopped before any audio was taken
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
