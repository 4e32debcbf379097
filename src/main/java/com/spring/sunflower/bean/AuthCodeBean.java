package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 短信验证码
 */
public class AuthCodeBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("datas")
    public String datas;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getDatas() {
        return datas;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }
}
