/*
 * Maps a JSON reply of status, message and datas through Gson, where datas carries an order number
 * and an mwebUrl string for that order. Absent keys leave their fields null.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

public class WeChatH5Bean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("datas")
    public DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Holds the order number and the mwebUrl string returned together for one order. Both stay
     * null when the reply has no datas.
     */
    public static class DatasBean {
        @SerializedName("orderNo")
        public String orderNo;
        /**
         * The Java name matches the JSON key exactly, and the annotation fixes that key even if
         * the field is renamed.
         */
        @SerializedName("mwebUrl")
        public String mwebUrl;

        public String getMwebUrl() {
            return mwebUrl;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setMwebUrl(String mwebUrl) {
            this.mwebUrl = mwebUrl;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

    }

}
