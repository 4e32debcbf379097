/*
 * Gson model of a blacklist response: status, message, and a datas list of entries. Each entry has
 * a photo, nickname, blackMemberId and id, all Strings read by the key in their @SerializedName.
 * The accessors only read and assign.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 黑名单
 */
public class BlackListBean {

    /**
     * status : 2xx
     * message : string
     * datas : [{"photo":"string","nickname":"string","blackMemberId":"string","id":"string"}]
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
         * photo : string
         * nickname : string
         * blackMemberId : string
         * id : string
         */

        @SerializedName("photo")
        public String photo;
        @SerializedName("nickname")
        public String nickname;
        /**
         * blackMemberId and id are separate keys with separate values, and nothing here links
         * them, so code must read the one it needs; the entry {"blackMemberId":"5","id":"9"}
         * returns "5" and "9" from the two getters.
         */
        @SerializedName("blackMemberId")
        public String blackMemberId;
        @SerializedName("id")
        public String id;

        public String getBlackMemberId() {
            return blackMemberId;
        }

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setBlackMemberId(String blackMemberId) {
            this.blackMemberId = blackMemberId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }
    }
}
