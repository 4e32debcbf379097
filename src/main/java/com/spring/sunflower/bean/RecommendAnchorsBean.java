package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 推荐主播
 */
public class RecommendAnchorsBean {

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
        @SerializedName("status")
        public String status;
        @SerializedName("photo")
        public String photo;
        @SerializedName("coverUrl")
        public String coverUrl;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("age")
        public String age;
        @SerializedName("lastOnLineTimeDesc")
        public String lastOnLineTimeDesc;
        @SerializedName("onlineMoodV")
        public List<OnlineMoodVBean> onlineMoodV;

        public String getMemberId() {
            return memberId;
        }

        public String getStatus() {
            return status;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAge() {
            return age;
        }

        public String getLastOnLineTimeDesc() {
            return lastOnLineTimeDesc;
        }

        public List<OnlineMoodVBean> getOnlineMoodV() {
            return onlineMoodV;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setLastOnLineTimeDesc(String lastOnLineTimeDesc) {
            this.lastOnLineTimeDesc = lastOnLineTimeDesc;
        }

        public void setOnlineMoodV(List<OnlineMoodVBean> onlineMoodV) {
            this.onlineMoodV = onlineMoodV;
        }

        public static class OnlineMoodVBean {

            @SerializedName("name")
            public String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
