/*
 * Maps a JSON reply of status, message and datas through Gson, where datas describes one order
 * record. The record holds ids, amount, channel, member, coin amount, type, status and three time
 * fields. Gson fills the public fields by reflection, and absent keys stay null.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

public class WeChatH5PayResultBean {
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
     * One order record. Its own status field is separate from the outer envelope status, so the
     * two can disagree.
     */
    public static class DatasBean {
        @SerializedName("id")
        public String id;

        @SerializedName("exchangeId")
        public String exchangeId;

        /**
         * A boxed Long, so a missing createTime reads as null instead of zero.
         */
        @SerializedName("createTime")
        public Long createTime;

        @SerializedName("channel")
        public String channel;

        /**
         * Amount, donate and goldCoin are strings and must be parsed before any sum or comparison.
         */
        @SerializedName("amount")
        public String amount;

        @SerializedName("appid")
        public String appid;

        @SerializedName("orderNo")
        public String orderNo;

        @SerializedName("donate")
        public String donate;

        @SerializedName("memberId")
        public String memberId;

        /**
         * Declared as Object, so Gson picks the type from the JSON: null, a string, a Double for a
         * number, or a map for an object. Callers must check the type before using it.
         */
        @SerializedName("receiptTime")
        public Object receiptTime;

        /**
         * Same Object typing as receiptTime, with the same need to check the type before use.
         */
        @SerializedName("paymentsTime")
        public Object paymentsTime;

        @SerializedName("goldCoin")
        public String goldCoin;

        @SerializedName("type")
        public String type;

        /**
         * This per-record status comes from the datas object and does not replace the outer
         * envelope status.
         */
        @SerializedName("status")
        public String status;

        public String getAmount() {
            return amount;
        }

        public String getAppid() {
            return appid;
        }

        public String getChannel() {
            return channel;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getDonate() {
            return donate;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public String getGoldCoin() {
            return goldCoin;
        }

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public Object getPaymentsTime() {
            return paymentsTime;
        }

        public Object getReceiptTime() {
            return receiptTime;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setDonate(String donate) {
            this.donate = donate;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public void setGoldCoin(String goldCoin) {
            this.goldCoin = goldCoin;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPaymentsTime(Object paymentsTime) {
            this.paymentsTime = paymentsTime;
        }

        public void setReceiptTime(Object receiptTime) {
            this.receiptTime = receiptTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
