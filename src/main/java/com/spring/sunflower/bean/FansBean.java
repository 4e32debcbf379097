package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 关注/粉丝列表
 */
public class FansBean {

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

        @SerializedName("memberId")
        public String memberId;
        @SerializedName("photo")
        public String photo;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("city")
        public String city;
        @SerializedName("isFavorite")
        public String isFavorite;
        @SerializedName("fans")
        public boolean fans;

        public String getMemberId() {
            return memberId;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCity() {
            return city;
        }

        public String getIsFavorite() {
            return isFavorite;
        }

        public boolean isFans() {
            return fans;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setIsFavorite(String isFavorite) {
            this.isFavorite = isFavorite;
        }

        public void setFans(boolean fans) {
            this.fans = fans;
        }
    }
}
