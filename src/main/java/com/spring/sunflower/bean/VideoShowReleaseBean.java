/*
 * Gson data classes for one server reply whose "datas" key holds a single object rather than an
 * array. The outer class keeps the reply's "status" and "message" strings and one nested
 * DatasBean. The nested class maps each JSON key named in @SerializedName onto a public String
 * field, which also has a plain getter and setter. Any key absent from the JSON leaves its field
 * null.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Same outer shape as VideoPlayBean, except that datas is one object, not a list, so a JSON array
 * under "datas" will not fit this type.
 */
public class VideoShowReleaseBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * Null when the reply has no "datas" key, so reading its fields needs a null check first.
     */
    @SerializedName("datas")
    public DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static, so Gson can build it without an enclosing VideoShowReleaseBean. Unlike
     * VideoPlayBean's entry, it has createTime and province and has no nickname, photo, like or
     * favourite fields.
     */
    public static class DatasBean {

        @SerializedName("id")
        public String id;
        /**
         * Kept as the raw string from the reply. Any date handling needs its own parsing.
         */
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("describe")
        public String describe;
        @SerializedName("recommend")
        public String recommend;
        /**
         * Province and city are two independent strings, and either one can be null when its key
         * is missing.
         */
        @SerializedName("province")
        public String province;
        @SerializedName("city")
        public String city;
        /**
         * The four totals are strings, so each needs a parse before any arithmetic. For example,
         * "7" parses to 7, while null throws NumberFormatException in Integer.parseInt.
         */
        @SerializedName("browseTotal")
        public String browseTotal;
        @SerializedName("commentTotal")
        public String commentTotal;
        @SerializedName("likeTotal")
        public String likeTotal;
        @SerializedName("shareTotal")
        public String shareTotal;
        @SerializedName("videoPath")
        public String videoPath;
        @SerializedName("videoFirstPhotoUrl")
        public String videoFirstPhotoUrl;
        /**
         * A string flag, so checks on it compare text, not a boolean.
         */
        @SerializedName("isVerify")
        public String isVerify;

        /**
         * The getters return the stored fields unchanged, including null.
         */
        public String getBrowseTotal() {
            return browseTotal;
        }

        public String getCity() {
            return city;
        }

        public String getCommentTotal() {
            return commentTotal;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescribe() {
            return describe;
        }

        public String getId() {
            return id;
        }

        public String getIsVerify() {
            return isVerify;
        }

        public String getLikeTotal() {
            return likeTotal;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getProvince() {
            return province;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getShareTotal() {
            return shareTotal;
        }

        public String getVideoFirstPhotoUrl() {
            return videoFirstPhotoUrl;
        }

        public String getVideoPath() {
            return videoPath;
        }

        /**
         * The setters assign without any checks, so any string, including null, is accepted.
         */
        public void setBrowseTotal(String browseTotal) {
            this.browseTotal = browseTotal;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCommentTotal(String commentTotal) {
            this.commentTotal = commentTotal;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsVerify(String isVerify) {
            this.isVerify = isVerify;
        }

        public void setLikeTotal(String likeTotal) {
            this.likeTotal = likeTotal;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setShareTotal(String shareTotal) {
            this.shareTotal = shareTotal;
        }

        public void setVideoFirstPhotoUrl(String videoFirstPhotoUrl) {
            this.videoFirstPhotoUrl = videoFirstPhotoUrl;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }
    }
}
