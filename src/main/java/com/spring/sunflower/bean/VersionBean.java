/*
 * Holds the parsed reply to a version lookup. Gson fills status, message and datas by their JSON
 * keys, and datas gives a download address, a numeric versionCode and several string flags such as
 * must and isVerify. Neither this class nor its DatasBean implements Serializable, so an instance
 * cannot be passed through Java serialization as it stands. Gson sets the public fields by
 * reflection, so the setters do not run while parsing.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

public class VersionBean {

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
     * This is a separate type from the DatasBean classes nested in the other reply beans, so code
     * that uses more than one must qualify it as VersionBean.DatasBean.
     */
    public static class DatasBean {

        @SerializedName("appId")
        public String appId;
        @SerializedName("downloadUrl")
        public String downloadUrl;
        @SerializedName("id")
        public String id;
        @SerializedName("isVerify")
        public String isVerify;
        @SerializedName("market")
        public String market;
        /**
         * must and isVerify are plain strings, not booleans, so a caller compares them against the
         * server's text. Nothing here checks their values.
         */
        @SerializedName("must")
        public String must;
        @SerializedName("osType")
        public String osType;
        @SerializedName("version")
        public String version;
        /**
         * This is the only numeric field. When the key is absent it keeps the int default 0, so a
         * comparison with an installed code treats missing data as version 0.
         */
        @SerializedName("versionCode")
        public int versionCode;
        @SerializedName("versionDesc")
        public String versionDesc;

        public String getAppId() {
            return appId;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getId() {
            return id;
        }

        public String getIsVerify() {
            return isVerify;
        }

        public String getMarket() {
            return market;
        }

        public String getMust() {
            return must;
        }

        public String getOsType() {
            return osType;
        }

        public String getVersion() {
            return version;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionDesc() {
            return versionDesc;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsVerify(String isVerify) {
            this.isVerify = isVerify;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public void setMust(String must) {
            this.must = must;
        }

        public void setOsType(String osType) {
            this.osType = osType;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionDesc(String versionDesc) {
            this.versionDesc = versionDesc;
        }

        /**
         * Builds a debug string in a fixed order that differs from declaration order. String
         * fields are wrapped in single quotes, so a null prints as 'null', while versionCode is
         * bare. For example, id "7" and versionCode 12 give DatasBean{id='7', version='…', …,
         * versionCode=12, …}.
         */
        @Override
        public String toString() {
            return "DatasBean{" +
                    "id='" + id + '\'' +
                    ", version='" + version + '\'' +
                    ", appId='" + appId + '\'' +
                    ", market='" + market + '\'' +
                    ", downloadUrl='" + downloadUrl + '\'' +
                    ", versionCode=" + versionCode +
                    ", must='" + must + '\'' +
                    ", versionDesc='" + versionDesc + '\'' +
                    ", osType='" + osType + '\'' +
                    ", isVerify='" + isVerify + '\'' +
                    '}';
        }
    }
}
