package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 打招呼的主播
 */
public class HelloBean {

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
    }
}
