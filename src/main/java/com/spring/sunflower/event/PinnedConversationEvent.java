package com.spring.sunflower.event;

import java.io.Serializable;

/**
 * Reports that a conversation, identified by user id, was pinned or unpinned. A second flag tells
 * whether the conversation belongs to strange messages, and both flags default to false until set.
 */
public class PinnedConversationEvent implements Serializable {

    public String userID;
    public boolean isStrangeMsg;
    public boolean isPinned;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public void setPinned(boolean pinned) {
        isPinned = pinned;
    }

    public boolean isStrangeMsg() {
        return isStrangeMsg;
    }

    public void setStrangeMsg(boolean strangeMsg) {
        isStrangeMsg = strangeMsg;
    }
}
