package app.core.home.media;

import app.main.common.helper.SoundPlayer;

/** SoundPlayer under the name the message tab uses (it stops the incoming-message sound). */
public class RingtonePlayer extends SoundPlayer {
    public RingtonePlayer(android.content.Context context) {
        super(context);
    }
}
