// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), not on Maven Central in this API: only the members this app calls; messages stay in this process.
package com.tencent.imsdk.v2;

/** A C2C conversation ("c2c_" + userID) as built from the in-process history; the stand-in has no profiles, so the name is the userID. */
public class V2TIMConversation {
    private final String userID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    private final boolean pinned;

    V2TIMConversation(String userID, int unreadCount, V2TIMMessage lastMessage, boolean pinned) {
        this.userID = userID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.pinned = pinned;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return userID;
    }

    public String getFaceUrl() {
        return "";
    }

    public String getDraftText() {
        return "";
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }
}
