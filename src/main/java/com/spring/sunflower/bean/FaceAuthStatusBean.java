package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 真人认证申请状态 (member/apply-status)
 */
public class FaceAuthStatusBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("datas")
    public DatasBean datas;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /** the beauty authentication application: "0" under review, "1" passed, "-1" none */
        @SerializedName("status")
        public String status;

        public String getStatus() {
            return status;
        }
    }
}
