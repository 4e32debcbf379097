/*
 * Maps a JSON response with a status string, a message and a list of entries. Each entry carries
 * an update time, an award, a task name and a task description, all kept as strings. Gson fills
 * the public fields by the annotated keys. The accessors only read or replace fields and do no
 * conversion or checking.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskAwardDailyBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * A missing or null "datas" key leaves this null, not an empty list, so code that loops over
     * it needs a null check first.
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

        @SerializedName("updateTime")
        public String updateTime;
        /**
         * Kept as text even when the payload sends a number, so arithmetic on it needs parsing,
         * and a non-numeric value fails at that point.
         */
        @SerializedName("award")
        public String award;
        @SerializedName("taskName")
        public String taskName;
        @SerializedName("taskDesc")
        public String taskDesc;

        public String getAward() {
            return award;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public String getTaskName() {
            return taskName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAward(String award) {
            this.award = award;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
