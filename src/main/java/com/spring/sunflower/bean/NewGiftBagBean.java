package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 新人礼包
 */
public class NewGiftBagBean {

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

        @SerializedName("coupon")
        public String coupon;
        @SerializedName("goldCoin")
        public String goldCoin;

        public String getCoupon() {
            return coupon;
        }

        public String getGoldCoin() {
            return goldCoin;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setGoldCoin(String goldCoin) {
            this.goldCoin = goldCoin;
        }
    }
}
