/*
 * Signals a change to a strange-message conversation for one user. The no-argument constructor
 * leaves userID null, while the other constructor sets it. conversationIsNull defaults to false
 * either way and must be set explicitly.
 */
package com.spring.sunflower.event;

public class StrangeConversationChangedEvent {
    public String userID;
    public boolean conversationIsNull;

    public StrangeConversationChangedEvent() {

    }

    public StrangeConversationChangedEvent(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public boolean isConversationIsNull() {
        return conversationIsNull;
    }

    public void setConversationIsNull(boolean conversationIsNull) {
        this.conversationIsNull = conversationIsNull;
    }
}
