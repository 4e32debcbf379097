// Stand-in for Tencent IM SDK v2 (com.tencent.imsdk.v2), not on Maven Central in this API: only the members this app calls; messages stay in this process.
package com.tencent.imsdk.v2;

/** One C2C message; V2TIMMessageManager fills in its fields when it is sent, inserted or received. */
public class V2TIMMessage {
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    String msgID;
    String sender;
    String userID;
    boolean self;
    long timestamp;
    long seq;
    long random;
    int status;
    int elemType;
    V2TIMCustomElem customElem;

    public V2TIMMessage() {
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    /** Seconds since the epoch. */
    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public long getRandom() {
        return random;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
