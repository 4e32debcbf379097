package com.spring.sunflower.event;

/** A recording uploaded for a chat "audio" message (duration in seconds). */
public class VoiceSendSuccessEvent {
    public String audioUrl;
    public String duration;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
