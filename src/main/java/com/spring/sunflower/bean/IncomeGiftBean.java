package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 礼物收益
 */
public class IncomeGiftBean {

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

        @SerializedName("nickname")
        public String nickname;
        @SerializedName("giftName")
        public String giftName;
        @SerializedName("number")
        public String number;
        @SerializedName("createTime")
        public Long createTime;
        @SerializedName("amount")
        public String amount;

        public String getNickname() {
            return nickname;
        }

        public String getGiftName() {
            return giftName;
        }

        public String getNumber() {
            return number;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
