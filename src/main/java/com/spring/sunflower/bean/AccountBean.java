/*
 * Holds one decoded account response. Gson fills status, message and the nested DatasBean from the
 * JSON keys named in each @SerializedName. Callers read the values through the public fields or
 * the matching getters and setters, which do nothing else. Every payload value is kept as a
 * String, including the numeric-looking balance and award fields, so callers must parse them. A
 * key missing from the JSON leaves its field null, so getDatas() can return null and callers must
 * check it before reading the payload.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

public class AccountBean {

    @SerializedName("status")
    public String status;
    @SerializedName("datas")
    public DatasBean datas;
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The nested payload read from the datas key. Being static, it can be created and filled
     * without an enclosing AccountBean.
     */
    public static class DatasBean {

        @SerializedName("memberId")
        public String memberId;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("photo")
        public String photo;
        @SerializedName("type")
        public String type;
        /**
         * integral and money arrive as text. A caller doing arithmetic must parse them itself and
         * handle null or non-numeric values.
         */
        @SerializedName("integral")
        public String integral;
        @SerializedName("money")
        public String money;
        /**
         * The three award fields are also plain Strings and are null when the server omits them.
         */
        @SerializedName("signInAward")
        public String signInAward;
        @SerializedName("taskDailyAward")
        public String taskDailyAward;
        @SerializedName("taskNewbieAward")
        public String taskNewbieAward;

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSignInAward() {
            return signInAward;
        }

        public void setSignInAward(String signInAward) {
            this.signInAward = signInAward;
        }

        public String getTaskDailyAward() {
            return taskDailyAward;
        }

        public void setTaskDailyAward(String taskDailyAward) {
            this.taskDailyAward = taskDailyAward;
        }

        public String getTaskNewbieAward() {
            return taskNewbieAward;
        }

        public void setTaskNewbieAward(String taskNewbieAward) {
            this.taskNewbieAward = taskNewbieAward;
        }
    }
}
