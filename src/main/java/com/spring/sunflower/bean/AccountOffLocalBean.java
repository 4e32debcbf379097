/*
 * Holds a list of locally kept login records, each a DataBean with a user id, a mobile number and
 * a time, all stored as Strings.
 */
package com.spring.sunflower.bean;

import java.util.List;

/**
 * 存储登录账号的id、手机号和时间
 */

public class AccountOffLocalBean {
    /**
     * Null until setData is called, so callers must check it before iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        public String userID;
        public String mobileNum;
        /**
         * The time is kept as text, so it must be parsed, for example with Long.parseLong, before
         * times can be compared.
         */
        public String timeMillis;

        public String getMobileNum() {
            return mobileNum;
        }

        public String getTimeMillis() {
            return timeMillis;
        }

        public String getUserID() {
            return userID;
        }

        public void setMobileNum(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        public void setTimeMillis(String timeMillis) {
            this.timeMillis = timeMillis;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }
}
