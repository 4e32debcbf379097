package com.spring.sunflower.bean;

import android.os.Parcel;

/**
 * 话题库 (im/talkRepository): the same bean as TalkRepositoryBean2, under the name its callers use
 * (TalkRepositoryBean.DatasBean / DatasBean.ContentArrayBean are the inherited nested classes).
 */
public class TalkRepositoryBean extends TalkRepositoryBean2 {

    public TalkRepositoryBean(Parcel in) {
        super(in);
    }
}
