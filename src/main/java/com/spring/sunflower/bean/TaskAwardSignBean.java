/*
 * Maps a JSON response with a status string, a message and a list of records. Each record has an
 * id, a creation time, an award, a description and a member id, all held as strings. Gson fills
 * the fields by the annotated keys, and the getters and setters pass values through unchanged.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskAwardSignBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * Null when the key is absent, so callers must check before iterating.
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

        /**
         * All five fields stay as the strings received, ids and timestamps included. Ordering or
         * comparing them is therefore textual: "9" sorts after "10" unless the caller parses them
         * first.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("award")
        public String award;
        @SerializedName("desc")
        public String desc;
        @SerializedName("memberId")
        public String memberId;

        public String getAward() {
            return award;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDesc() {
            return desc;
        }

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setAward(String award) {
            this.award = award;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
    }
}
