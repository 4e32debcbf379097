package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 提现记录
 */
public class WithdrawRecordBean {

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

        @SerializedName("status")
        public String status;
        @SerializedName("createTime")
        public Long createTime;
        @SerializedName("amount")
        public String amount;

        public String getStatus() {
            return status;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getAmount() {
            return amount;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
