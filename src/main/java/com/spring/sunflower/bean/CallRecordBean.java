/*
 * Gson model of a call-record response: status, message, and a datas list of records. Each record
 * has its own status, a member's photo, nickname and memberId, integral and price amounts, a
 * duration string, a creation time and an id. Keys are read through @SerializedName, and the
 * accessors only read and assign.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 通话记录
 */
public class CallRecordBean {

    /**
     * status : 2xx
     * message : string
     * datas : [{"status":"string","photo":"string","integral":0,"memberId":"string","price":0,"durationTime":"string","createTime":0,"id":"string","nickname":"string"}]
     */

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * Null when the datas key is absent and empty for an empty array.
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

    /**
     * The status field here belongs to one record and is separate from the envelope's status
     * above; the nested field only shares its name.
     */
    public static class DatasBean {
        /**
         * status : string
         * photo : string
         * integral : 0
         * memberId : string
         * price : 0
         * durationTime : string
         * createTime : 0
         * id : string
         * nickname : string
         */

        @SerializedName("status")
        public String status;
        @SerializedName("photo")
        public String photo;
        /**
         * Typed as Object, so with Gson's default settings a JSON number lands as a Double (0
         * becomes 0.0) and a JSON string as a String; callers must check the runtime type before
         * casting.
         */
        @SerializedName("integral")
        public Object integral;
        @SerializedName("memberId")
        public String memberId;
        /**
         * Typed as Object like integral, so a price of 5 comes back as the Double 5.0; compare it
         * numerically rather than with equals against an Integer.
         */
        @SerializedName("price")
        public Object price;
        /**
         * A string, not a number, so any sum or comparison of durations needs parsing by the
         * caller.
         */
        @SerializedName("durationTime")
        public String durationTime;
        /**
         * Boxed Long, so an absent createTime is null rather than 0.
         */
        @SerializedName("createTime")
        public Long createTime;
        @SerializedName("id")
        public String id;
        @SerializedName("nickname")
        public String nickname;

        public Long getCreateTime() {
            return createTime;
        }

        public String getDurationTime() {
            return durationTime;
        }

        public String getId() {
            return id;
        }

        public Object getIntegral() {
            return integral;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public Object getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setDurationTime(String durationTime) {
            this.durationTime = durationTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegral(Object integral) {
            this.integral = integral;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
