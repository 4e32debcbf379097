/*
 * Holds the server's reply after a comment is posted on a video. Gson fills status, message and
 * datas, where datas describes one comment plus an optional subCommentList of replies. Each reply
 * entry repeats the comment's keys, lacks subCommentList and subCommentTotal, and adds three
 * parent* keys naming the comment it answers. This model therefore holds just two levels: one
 * comment and a flat list of replies. Gson writes the public fields directly and builds the list
 * from the JSON array.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCommentReleaseBean {

    @SerializedName("datas")
    public DatasBean datas;
    @SerializedName("message")
    public String message;
    @SerializedName("status")
    public String status;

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

    public static class DatasBean {

        @SerializedName("commentId")
        public String commentId;
        @SerializedName("commentMemberId")
        public String commentMemberId;
        @SerializedName("commentMemberType")
        public String commentMemberType;
        @SerializedName("content")
        public String content;
        /**
         * createTime is a nullable Long. Unboxing it into a long, for instance to format it,
         * throws NullPointerException when the key was missing.
         */
        @SerializedName("createTime")
        public Long createTime;
        /**
         * isLike, isVip and the counts below are strings. Turning likeTotal into a number needs
         * parsing that copes with null or non-numeric text.
         */
        @SerializedName("isLike")
        public String isLike;
        @SerializedName("isVip")
        public String isVip;
        @SerializedName("likeTotal")
        public String likeTotal;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("photo")
        public String photo;
        /**
         * This key appears both on the comment and on each reply entry. This class does not check
         * that the values agree.
         */
        @SerializedName("rootCommentId")
        public String rootCommentId;
        /**
         * This is null when the key is absent and empty when the array is empty, so check for null
         * before iterating. Gson reads this field's generic element type to build a
         * SubCommentListBean for each array entry.
         */
        @SerializedName("subCommentList")
        public List<SubCommentListBean> subCommentList;
        /**
         * This is a separate count, not derived from subCommentList.size(), and nothing here keeps
         * the two in step.
         */
        @SerializedName("subCommentTotal")
        public String subCommentTotal;
        @SerializedName("videoId")
        public String videoId;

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

        public String getPhoto() {
            return photo;
        }

        public String getRootCommentId() {
            return rootCommentId;
        }

        /**
         * Returns the same list as the field, but typed List<?>. Code that needs
         * SubCommentListBean elements must cast each element or read the public field, which keeps
         * the full type.
         */
        public List<?> getSubCommentList() {
            return subCommentList;
        }

        public String getSubCommentTotal() {
            return subCommentTotal;
        }

        public String getVideoId() {
            return videoId;
        }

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

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setRootCommentId(String rootCommentId) {
            this.rootCommentId = rootCommentId;
        }

        /**
         * Stores the caller's list by reference, so later changes to that list show through this
         * bean.
         */
        public void setSubCommentList(List<SubCommentListBean> subCommentList) {
            this.subCommentList = subCommentList;
        }

        public void setSubCommentTotal(String subCommentTotal) {
            this.subCommentTotal = subCommentTotal;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        /**
         * One entry of subCommentList. It has no reply list of its own, which is where nesting
         * stops in this model.
         */
        public static class SubCommentListBean {

            @SerializedName("commentId")
            public String commentId;
            @SerializedName("commentMemberId")
            public String commentMemberId;
            @SerializedName("commentMemberType")
            public String commentMemberType;
            @SerializedName("content")
            public String content;
            /**
             * This is the same nullable Long as the outer createTime and needs the same null check
             * before unboxing.
             */
            @SerializedName("createTime")
            public Long createTime;
            @SerializedName("isLike")
            public String isLike;
            @SerializedName("isVip")
            public String isVip;
            @SerializedName("likeTotal")
            public String likeTotal;
            @SerializedName("nickname")
            public String nickname;
            /**
             * The three parent* keys exist only on reply entries. parentNickname is taken as sent
             * by the server and is not looked up or checked here.
             */
            @SerializedName("parentCommentId")
            public String parentCommentId;
            @SerializedName("parentCommentMemberId")
            public String parentCommentMemberId;
            @SerializedName("parentNickname")
            public String parentNickname;
            @SerializedName("photo")
            public String photo;
            @SerializedName("rootCommentId")
            public String rootCommentId;
            @SerializedName("videoId")
            public String videoId;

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
}
