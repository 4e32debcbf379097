package app.chat.module.conversation;

import com.spring.sunflower.conversation.ChatActivity;

import app.core.main.chat.PlaybackStopListener;

/** PlaybackStopListener (stops the voice-message animation when playback ends) as ChatActivity names it. */
public class AudioCompletionListener extends PlaybackStopListener {
    public AudioCompletionListener(ChatActivity activity) {
        super(activity);
    }
}
