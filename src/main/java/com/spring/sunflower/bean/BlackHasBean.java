package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 是否拉黑等 "1"/"0" 结果
 */
public class BlackHasBean {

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

        @SerializedName("data")
        public String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
