package com.spring.sunflower.event;

/** IM push type 1: a gift was given; the chat screens play its SVGA effect. */
public class GiftSendEvent {
    public String sender;
    public String name;
    public String effects;

    public String getSender() {
        return sender;
    }

    public String getName() {
        return name;
    }

    public String getEffects() {
        return effects;
    }

    public void setEffects(String effects) {
        this.effects = effects;
    }
}
