package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 聊天收益
 */
public class IncomeChatBean {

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
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("amount")
        public String amount;

        public String getNickname() {
            return nickname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
