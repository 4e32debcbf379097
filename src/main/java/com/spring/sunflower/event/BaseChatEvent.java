package com.spring.sunflower.event;

/** The payload of a chat message being sent (gift / picture / voice event), handed to ChatMessageHelper. */
public class BaseChatEvent<T> {
    public T event;

    public BaseChatEvent() {
    }

    public BaseChatEvent(T event) {
        this.event = event;
    }

    public T getEvent() {
        return event;
    }

    public void setEvent(T event) {
        this.event = event;
    }
}
