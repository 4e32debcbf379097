/*
 * Marks the end of a video call between a sender id and a receiver id, with a message text. Gson
 * fills each field from the JSON key of the same name. The ids are boxed Integers and stay null
 * when their keys are missing.
 */
package com.spring.sunflower.event;

import com.google.gson.annotations.SerializedName;

public class VideoCallOverEvent {
    @SerializedName("fromId")
    public Integer fromId;
    @SerializedName("msgContent")
    public String msgContent;
    @SerializedName("toId")
    public Integer toId;

    public Integer getFromId() {
        return fromId;
    }

    public void setFromId(Integer fromId) {
        this.fromId = fromId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public Integer getToId() {
        return toId;
    }

    public void setToId(Integer toId) {
        this.toId = toId;
    }
}
