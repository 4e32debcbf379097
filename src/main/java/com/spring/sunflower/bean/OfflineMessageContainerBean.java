package com.spring.sunflower.bean;

/**
 * 离线推送 ext: {"entity":{…}}
 */
public class OfflineMessageContainerBean {

    public OfflineMessageBean entity;
}
