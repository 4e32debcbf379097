package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * IM 自定义消息 {"type":"…","body":{…}}
 */
public class IMBaseBean<T> {

    @SerializedName("type")
    public String type;
    @SerializedName("body")
    public T body;

    public T getBody() {
        return body;
    }
}
