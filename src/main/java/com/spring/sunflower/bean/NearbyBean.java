package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 附近的人
 */
public class NearbyBean {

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
        @SerializedName("age")
        public String age;
        @SerializedName("city")
        public String city;
        @SerializedName("signature")
        public String signature;
        @SerializedName("liveType")
        public String liveType;

        public String getMemberId() {
            return memberId;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAge() {
            return age;
        }

        public String getCity() {
            return city;
        }

        public String getSignature() {
            return signature;
        }

        public String getLiveType() {
            return liveType;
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

        public void setAge(String age) {
            this.age = age;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setLiveType(String liveType) {
            this.liveType = liveType;
        }
    }
}
