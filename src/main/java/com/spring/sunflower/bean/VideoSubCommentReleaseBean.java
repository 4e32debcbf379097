/*
 * Maps a JSON reply made of status, message and a datas object onto public fields through Gson's
 * SerializedName keys. The datas object describes one comment: its id, its video, its parent and
 * root comments, its author, like counters and display text. Gson writes the fields directly by
 * reflection, so the getters and setters serve only other callers. Any key that is missing or JSON
 * null leaves its field null.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

public class VideoSubCommentReleaseBean {
    /**
     * Status is kept as a raw string, so callers must compare it by string equality and not as a
     * number.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * Stays null when the reply carries no datas key, so read it only after checking status or
     * checking for null.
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
     * One comment record. It links to the comment it answers (parentCommentId, parentNickname,
     * parentCommentMemberId) and to the top of its thread (rootCommentId), next to the author's
     * own id, type and nickname.
     */
    public static class DatasBean {
        @SerializedName("commentId")
        public String commentId;
        @SerializedName("videoId")
        public String videoId;
        @SerializedName("parentCommentId")
        public String parentCommentId;
        /**
         * Counts and flags such as likeTotal, isLike and isVip arrive as strings and must be
         * parsed before any arithmetic or boolean test.
         */
        @SerializedName("likeTotal")
        public String likeTotal;
        @SerializedName("isLike")
        public String isLike;
        @SerializedName("photo")
        public String photo;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("content")
        public String content;
        /**
         * createTime is a boxed Long so that a missing key can stay null; unboxing it straight
         * into a long would throw a NullPointerException in that case.
         */
        @SerializedName("createTime")
        public Long createTime;
        /**
         * rootCommentId and parentCommentId are separate keys, so a reply two levels deep can name
         * a different parent and root.
         */
        @SerializedName("rootCommentId")
        public String rootCommentId;
        @SerializedName("parentNickname")
        public String parentNickname;
        @SerializedName("commentMemberId")
        public String commentMemberId;
        @SerializedName("parentCommentMemberId")
        public String parentCommentMemberId;
        @SerializedName("commentMemberType")
        public String commentMemberType;
        @SerializedName("isVip")
        public String isVip;

        public String getCommentId() {
            return commentId;
        }

        public String getCommentMemberId() {
            return commentMemberId;
        }

        public String getCommentMemberType() {
            return commentMemberType;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns the boxed value as is, which may be null.
         */
        public Long getCreateTime() {
            return createTime;
        }

        public String getIsLike() {
            return isLike;
        }

        public String getIsVip() {
            return isVip;
        }

        public String getLikeTotal() {
            return likeTotal;
        }

        public String getNickname() {
            return nickname;
        }

        public String getParentCommentId() {
            return parentCommentId;
        }

        public String getParentCommentMemberId() {
            return parentCommentMemberId;
        }

        public String getParentNickname() {
            return parentNickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRootCommentId() {
            return rootCommentId;
        }

        public String getVideoId() {
            return videoId;
        }

        /**
         * Setters only change this object in memory and do not affect how Gson fills it, because
         * Gson bypasses them.
         */
        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentMemberId(String commentMemberId) {
            this.commentMemberId = commentMemberId;
        }

        public void setCommentMemberType(String commentMemberType) {
            this.commentMemberType = commentMemberType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public void setIsVip(String isVip) {
            this.isVip = isVip;
        }

        public void setLikeTotal(String likeTotal) {
            this.likeTotal = likeTotal;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setParentCommentId(String parentCommentId) {
            this.parentCommentId = parentCommentId;
        }

        public void setParentCommentMemberId(String parentCommentMemberId) {
            this.parentCommentMemberId = parentCommentMemberId;
        }

        public void setParentNickname(String parentNickname) {
            this.parentNickname = parentNickname;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setRootCommentId(String rootCommentId) {
            this.rootCommentId = rootCommentId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

    }
}
