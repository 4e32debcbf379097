package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 上传照片结果
 */
public class PhotoListReleaseBean {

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

        @SerializedName("id")
        public String id;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("photoPath")
        public String photoPath;
        @SerializedName("width")
        public String width;
        @SerializedName("height")
        public String height;
        @SerializedName("isVerify")
        public String isVerify;
        @SerializedName("createTime")
        public String createTime;

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getIsVerify() {
            return isVerify;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIsVerify(String isVerify) {
            this.isVerify = isVerify;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
