/*
 * Holds the parsed reply to a profile-update request. Gson fills status, message and datas by
 * their JSON keys, and datas pairs each media address with a Boolean verify flag. Both this class
 * and its nested DatasBean implement Serializable, so the whole reply can go through Java
 * serialization. Gson writes the public fields directly by reflection, so the getters and setters
 * serve other code and do not run during parsing.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfoUpdateBean implements Serializable {

    /**
     * If the JSON has no datas key, or it is null, this stays null, so check it before reading any
     * media field.
     */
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

    /**
     * This must also be Serializable. Java serialization of the outer object throws
     * NotSerializableException when a non-null datas field refers to a type that is not.
     */
    public static class DatasBean implements Serializable{

        @SerializedName("coverUrl")
        public String coverUrl;
        /**
         * The verify flags are Boolean objects, so a missing key leaves null. Unboxing one in an
         * if test then throws NullPointerException, which Boolean.TRUE.equals(flag) avoids.
         */
        @SerializedName("coverUrlHasVerify")
        public Boolean coverUrlHasVerify;
        @SerializedName("photo")
        public String photo;
        @SerializedName("photoHasVerify")
        public Boolean photoHasVerify;
        @SerializedName("videoUrl")
        public String videoUrl;
        @SerializedName("videoUrlHasVerify")
        public Boolean videoUrlHasVerify;
        /**
         * This is kept as the raw string. A caller wanting a number must parse it and handle null
         * or non-numeric text.
         */
        @SerializedName("voiceSignatureDuration")
        public String voiceSignatureDuration;
        @SerializedName("voiceSignatureHasVerify")
        public Boolean voiceSignatureHasVerify;
        @SerializedName("voiceSignatureUrl")
        public String voiceSignatureUrl;

        public String getCoverUrl() {
            return coverUrl;
        }

        public Boolean getCoverUrlHasVerify() {
            return coverUrlHasVerify;
        }

        public String getPhoto() {
            return photo;
        }

        public Boolean getPhotoHasVerify() {
            return photoHasVerify;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public Boolean getVideoUrlHasVerify() {
            return videoUrlHasVerify;
        }

        public String getVoiceSignatureDuration() {
            return voiceSignatureDuration;
        }

        public Boolean getVoiceSignatureHasVerify() {
            return voiceSignatureHasVerify;
        }

        public String getVoiceSignatureUrl() {
            return voiceSignatureUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setCoverUrlHasVerify(Boolean coverUrlHasVerify) {
            this.coverUrlHasVerify = coverUrlHasVerify;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPhotoHasVerify(Boolean photoHasVerify) {
            this.photoHasVerify = photoHasVerify;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVideoUrlHasVerify(Boolean videoUrlHasVerify) {
            this.videoUrlHasVerify = videoUrlHasVerify;
        }

        public void setVoiceSignatureDuration(String voiceSignatureDuration) {
            this.voiceSignatureDuration = voiceSignatureDuration;
        }

        public void setVoiceSignatureHasVerify(Boolean voiceSignatureHasVerify) {
            this.voiceSignatureHasVerify = voiceSignatureHasVerify;
        }

        public void setVoiceSignatureUrl(String voiceSignatureUrl) {
            this.voiceSignatureUrl = voiceSignatureUrl;
        }
    }
}
