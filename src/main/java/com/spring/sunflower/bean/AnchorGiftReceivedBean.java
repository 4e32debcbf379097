package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 收到的礼物
 */
public class AnchorGiftReceivedBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("datas")
    public List<DatasBean> datas;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        @SerializedName("imagePath")
        public String imagePath;
        @SerializedName("number")
        public String number;

        public String getImagePath() {
            return imagePath;
        }

        public String getNumber() {
            return number;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
