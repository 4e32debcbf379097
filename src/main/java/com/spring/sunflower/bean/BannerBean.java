/*
 * Decodes a banner-list response. Gson fills status, message and a list of DatasBean entries from
 * the JSON keys in each @SerializedName, and the getters and setters only read or replace those
 * fields. Each entry carries an id, a name, a banner address, a jump address and a navigationBar
 * value, all as Strings.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * Gson builds this list in the order of the JSON array. It is null when the key is missing,
     * and an empty array gives an empty list, so callers should check for both.
     */
    @SerializedName("datas")
    public List<DatasBean> datas;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        @SerializedName("id")
        public String id;
        @SerializedName("bannerName")
        public String bannerName;
        @SerializedName("bannerUrl")
        public String bannerUrl;
        @SerializedName("jumpUrl")
        public String jumpUrl;
        /**
         * navigationBar is kept exactly as received. Any meaning of its values lies with the code
         * that reads it.
         */
        @SerializedName("navigationBar")
        public String navigationBar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getNavigationBar() {
            return navigationBar;
        }

        public void setNavigationBar(String navigationBar) {
            this.navigationBar = navigationBar;
        }
    }
}
