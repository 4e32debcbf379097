/*
 * Gson model of the response listing users who have chatted with each other: status, message, and
 * a datas list of links. Each link holds an id, a memberId and a toMemberId, all strings read by
 * their @SerializedName key. The accessors only read and assign.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 请求互相聊天过的用户
 */

public class ChatPeopleBean {


    /**
     * status : 2xx
     * message : string
     * datas : [{"memberId":"string","id":"string","toMemberId":"string"}]
     */

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * Null when datas is absent and empty for an empty array; entries keep the JSON order.
     */
    @SerializedName("datas")
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DatasBean {
        /**
         * memberId : string
         * id : string
         * toMemberId : string
         */

        @SerializedName("memberId")
        public String memberId;
        @SerializedName("id")
        public String id;
        /**
         * memberId and toMemberId are two separate ids in each entry; this class neither orders
         * nor deduplicates the entries.
         */
        @SerializedName("toMemberId")
        public String toMemberId;

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getToMemberId() {
            return toMemberId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setToMemberId(String toMemberId) {
            this.toMemberId = toMemberId;
        }
    }
}
