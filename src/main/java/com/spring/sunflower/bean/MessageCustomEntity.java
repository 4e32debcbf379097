package com.spring.sunflower.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 聊天列表条目. itemType: 1 文字, 2 视频通话, 3 图片, 4 语音, 9 礼物, 10 本地时间
 */
public class MessageCustomEntity implements MultiItemEntity {

    public int itemType;
    public String content;
    public String audioUrl;
    public int audioDuration;
    public String picUrl;
    public int picWidth;
    public int picHeight;
    public String giftImagePath;
    public String giftEffects;
    public String giftName;
    public String giftNumber;
    public String fromUserMemberId;
    public String fromUserNickname;
    public String fromUserPhoto;
    public String toUserMemberId;
    public String toUserNickname;
    public String toUserPhoto;
    public String msgID;
    public long random;
    public boolean self;
    public int status;
    public long timestamp;
    public long seq;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getAudioDuration() {
        return audioDuration;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getPicWidth() {
        return picWidth;
    }

    public int getPicHeight() {
        return picHeight;
    }

    public String getGiftImagePath() {
        return giftImagePath;
    }

    public String getGiftEffects() {
        return giftEffects;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftNumber() {
        return giftNumber;
    }

    public String getFromUserMemberId() {
        return fromUserMemberId;
    }

    public String getFromUserNickname() {
        return fromUserNickname;
    }

    public String getFromUserPhoto() {
        return fromUserPhoto;
    }

    public String getToUserMemberId() {
        return toUserMemberId;
    }

    public String getToUserNickname() {
        return toUserNickname;
    }

    public String getToUserPhoto() {
        return toUserPhoto;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getRandom() {
        return random;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setAudioDuration(int audioDuration) {
        this.audioDuration = audioDuration;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }

    public void setPicHeight(int picHeight) {
        this.picHeight = picHeight;
    }

    public void setGiftImagePath(String giftImagePath) {
        this.giftImagePath = giftImagePath;
    }

    public void setGiftEffects(String giftEffects) {
        this.giftEffects = giftEffects;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumber(String giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setFromUserMemberId(String fromUserMemberId) {
        this.fromUserMemberId = fromUserMemberId;
    }

    public void setFromUserNickname(String fromUserNickname) {
        this.fromUserNickname = fromUserNickname;
    }

    public void setFromUserPhoto(String fromUserPhoto) {
        this.fromUserPhoto = fromUserPhoto;
    }

    public void setToUserMemberId(String toUserMemberId) {
        this.toUserMemberId = toUserMemberId;
    }

    public void setToUserNickname(String toUserNickname) {
        this.toUserNickname = toUserNickname;
    }

    public void setToUserPhoto(String toUserPhoto) {
        this.toUserPhoto = toUserPhoto;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public void setRandom(long random) {
        this.random = random;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }
}
