/*
 * Names a conversation partner by user id and flags whether the conversation counts as a strange
 * message. The flag defaults to false.
 */
package com.spring.sunflower.event;

import java.io.Serializable;

public class LastChatEvent implements Serializable {

    public String userID;
    public boolean isStrangeMsg;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public boolean isStrangeMsg() {
        return isStrangeMsg;
    }

    public void setStrangeMsg(boolean strangeMsg) {
        isStrangeMsg = strangeMsg;
    }
}
