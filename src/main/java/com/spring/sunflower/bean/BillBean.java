/*
 * Gson model of a bill response: a status and a message, plus a datas list whose entries each
 * carry a photo, nickname, detail text, creation time, type and gold-coin amount. Every field is
 * read by the key in its @SerializedName, entries keep their JSON order, and the accessors only
 * read and assign.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 账单
 */
public class BillBean {

    /**
     * status : 2xx
     * message : string
     * datas : [{"photo":"string","nickname":"string","detail":"string","createTime":0,"type":"string","goldCoin":"string"}]
     */

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * Null when the datas key is absent and empty when the array is empty, so callers must handle
     * both cases before reading entries.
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
         * photo : string
         * nickname : string
         * detail : string
         * createTime : 0
         * type : string
         * goldCoin : string
         */

        @SerializedName("photo")
        public String photo;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("detail")
        public String detail;
        /**
         * The only numeric field of an entry; it is boxed, so an absent createTime stays null
         * rather than 0.
         */
        @SerializedName("createTime")
        public Long createTime;
        @SerializedName("type")
        public String type;
        /**
         * Arrives as a string, so arithmetic needs a parse first: "20" through Integer.parseInt
         * gives 20, while a non-numeric string throws NumberFormatException.
         */
        @SerializedName("goldCoin")
        public String goldCoin;

        public String getGoldCoin() {
            return goldCoin;
        }

        public void setGoldCoin(String goldCoin) {
            this.goldCoin = goldCoin;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getDetail() {
            return detail;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getType() {
            return type;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
