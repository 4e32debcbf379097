package com.spring.sunflower.bean;

/**
 * 离线推送 ext 中的消息内容
 */
public class OfflineMessageBean {

    public String content;
    public String sender;
    public String nickname;
    public String faceUrl;
}
