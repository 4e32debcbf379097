package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 本地存储: 与每个用户上次聊天的时间 (CHATTED_TIME_STORAGE)
 */
public class InsertTimeBean {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("userID")
        public String userID;
        @SerializedName("lastChatTime")
        public long lastChatTime;

        public String getUserID() {
            return userID;
        }

        public long getLastChatTime() {
            return lastChatTime;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public void setLastChatTime(long lastChatTime) {
            this.lastChatTime = lastChatTime;
        }
    }
}
