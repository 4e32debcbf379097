/*
 * Gson model of the shared response envelope in which datas is a plain string rather than an
 * object or a list. Status, message and datas are each read by key, and the accessors only read
 * and assign.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 通用的
 */

public class CommonBean {


    /**
     * status : 2xx
     * message : string
     * datas : string
     */

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("datas")
    public String datas;

    public String getDatas() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
