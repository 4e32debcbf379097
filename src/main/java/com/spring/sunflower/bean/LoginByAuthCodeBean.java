package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 登录/注册结果
 */
public class LoginByAuthCodeBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("datas")
    public DatasBean datas;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        @SerializedName("token")
        public String token;
        @SerializedName("sex")
        public String sex;
        @SerializedName("sig")
        public String sig;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("nicknameWomen")
        public String nicknameWomen;
        @SerializedName("type")
        public String type;
        @SerializedName("id")
        public String id;
        @SerializedName("photo")
        public String photo;
        @SerializedName("isVip")
        public String isVip;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("wealth")
        public String wealth;
        @SerializedName("todayRegister")
        public String todayRegister;
        @SerializedName("ticket")
        public String ticket;

        public String getToken() {
            return token;
        }

        public String getSex() {
            return sex;
        }

        public String getSig() {
            return sig;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNicknameWomen() {
            return nicknameWomen;
        }

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getPhoto() {
            return photo;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWealth() {
            return wealth;
        }

        public String getTodayRegister() {
            return todayRegister;
        }

        public String getTicket() {
            return ticket;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSig(String sig) {
            this.sig = sig;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNicknameWomen(String nicknameWomen) {
            this.nicknameWomen = nicknameWomen;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setWealth(String wealth) {
            this.wealth = wealth;
        }

        public void setTodayRegister(String todayRegister) {
            this.todayRegister = todayRegister;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}
