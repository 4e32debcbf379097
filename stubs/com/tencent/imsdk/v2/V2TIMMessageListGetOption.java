// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), not on Maven Central in this API: only the members this app calls; messages stay in this process.
package com.tencent.imsdk.v2;

/** Which page of a C2C history to get: count messages older than lastMsg (newest first). */
public class V2TIMMessageListGetOption {
    int getType;
    String userID;
    int count;
    V2TIMMessage lastMsg;

    public void setGetType(int getType) {
        this.getType = getType;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLastMsg(V2TIMMessage lastMsg) {
        this.lastMsg = lastMsg;
    }
}
