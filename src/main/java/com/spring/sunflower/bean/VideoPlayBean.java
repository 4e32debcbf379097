/*
 * Gson data classes for one server reply that carries a list of video entries. The outer
 * VideoPlayBean holds the reply's "status" and "message" strings and a "datas" array, and each
 * array element is read into a nested DatasBean. Each @SerializedName annotation ties a field to
 * its JSON key, so renaming a Java field does not change the key it reads. Every field is public
 * and also has a plain getter and setter, and both routes read and write the same field. Keys
 * missing from the JSON leave their fields null.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply is read into three fields: two strings and a list of entries.
 */
public class VideoPlayBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * Stays null when the reply has no "datas" key and becomes an empty list for an empty array,
     * so code that iterates it has to allow for both.
     */
    @SerializedName("datas")
    public List<DatasBean> datas;

    /**
     * Returns the stored list itself, so adding to or removing from the returned list changes this
     * bean's data.
     */
    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Replaces the list reference. Earlier references to the old list keep pointing at it.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static, so Gson can create each entry without an enclosing VideoPlayBean, once per element
     * of the "datas" array.
     */
    public static class DatasBean {

        @SerializedName("id")
        public String id;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("type")
        public String type;
        @SerializedName("describe")
        public String describe;
        @SerializedName("recommend")
        public String recommend;
        /**
         * The four totals are kept as strings, so any arithmetic needs a parse. Integer.parseInt
         * throws NumberFormatException on null or on text such as "1.2k". For example, "12" parses
         * to 12.
         */
        @SerializedName("browseTotal")
        public String browseTotal;
        @SerializedName("commentTotal")
        public String commentTotal;
        @SerializedName("likeTotal")
        public String likeTotal;
        @SerializedName("shareTotal")
        public String shareTotal;
        /**
         * Read from the entry's own "status" key and separate from the outer reply's status field
         * of the same name.
         */
        @SerializedName("status")
        public String status;
        /**
         * The "is" flags are strings, so checks on them compare text, and a missing key gives null
         * rather than a false value.
         */
        @SerializedName("isVerify")
        public String isVerify;
        /**
         * Stored exactly as received. Nothing here checks that it is a usable path or URL.
         */
        @SerializedName("videoPath")
        public String videoPath;
        @SerializedName("videoFirstPhotoUrl")
        public String videoFirstPhotoUrl;
        @SerializedName("isFavorite")
        public String isFavorite;
        @SerializedName("isLike")
        public String isLike;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("photo")
        public String photo;
        @SerializedName("city")
        public String city;
        @SerializedName("location")
        public String location;

        /**
         * Each getter returns the field as stored, with no default, so every value can be null.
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

        public String getDescribe() {
            return describe;
        }

        public String getId() {
            return id;
        }

        public String getIsFavorite() {
            return isFavorite;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getIsVerify() {
            return isVerify;
        }

        public String getLikeTotal() {
            return likeTotal;
        }

        public String getLocation() {
            return location;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getShareTotal() {
            return shareTotal;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getVideoFirstPhotoUrl() {
            return videoFirstPhotoUrl;
        }

        public String getVideoPath() {
            return videoPath;
        }

        /**
         * Setters only assign the field. No value is checked or converted.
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

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsFavorite(String isFavorite) {
            this.isFavorite = isFavorite;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setIsVerify(String isVerify) {
            this.isVerify = isVerify;
        }

        public void setLikeTotal(String likeTotal) {
            this.likeTotal = likeTotal;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public void setShareTotal(String shareTotal) {
            this.shareTotal = shareTotal;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideoFirstPhotoUrl(String videoFirstPhotoUrl) {
            this.videoFirstPhotoUrl = videoFirstPhotoUrl;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }
    }
}
