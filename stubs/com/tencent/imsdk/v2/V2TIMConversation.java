// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), not on Maven Central in this API: only the members this app calls; messages stay in this process.
package com.tencent.imsdk.v2;

/** A C2C conversation ("c2c_" + userID) as built from the in-process history; name and face from the IM server's profiles (else the userID). */
public class V2TIMConversation {
    private final String userID;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    private final boolean pinned;
    private final String[] profile;

    V2TIMConversation(String userID, int unreadCount, V2TIMMessage lastMessage, boolean pinned) {
        this.userID = userID;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.pinned = pinned;
        this.profile = V2TIMManager.profileSource == null ? null : V2TIMManager.profileSource.profile(userID);
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return profile == null ? userID : profile[0];
    }

    public String getFaceUrl() {
        return profile == null ? "" : profile[1];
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
