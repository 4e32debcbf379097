package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 访客统计
 */
public class LatestVisitorNumBean {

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

        @SerializedName("totalCount")
        public String totalCount;
        @SerializedName("yesterdayCount")
        public String yesterdayCount;
        @SerializedName("todayCount")
        public String todayCount;

        public String getTotalCount() {
            return totalCount;
        }

        public String getYesterdayCount() {
            return yesterdayCount;
        }

        public String getTodayCount() {
            return todayCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setYesterdayCount(String yesterdayCount) {
            this.yesterdayCount = yesterdayCount;
        }

        public void setTodayCount(String todayCount) {
            this.todayCount = todayCount;
        }
    }
}
