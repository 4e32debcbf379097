/*
 * Maps a JSON response whose "datas" is a single object, not a list. That object holds an app id,
 * three image URLs and a numeric button position. Gson fills the fields by the annotated keys, and
 * the accessors read or replace them unchanged. The inner class's toString renders its five values
 * on one line.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

public class TicketBackgroundBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * A single object: when the key is missing or null, getDatas returns null and must be checked
     * before reading any inner field.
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

    public static class DatasBean {

        @SerializedName("appId")
        public String appId;
        @SerializedName("backgroundUrl")
        public String backgroundUrl;
        @SerializedName("backgroundTextUrl")
        public String backgroundTextUrl;
        @SerializedName("buttonUrl")
        public String buttonUrl;
        /**
         * A primitive double, so a missing key leaves 0.0 rather than null. A JSON number such as
         * 0.35 maps directly, and a numeric string is also accepted by Gson's default number
         * handling.
         */
        @SerializedName("buttonPosition")
        public double buttonPosition;

        public String getAppId() {
            return appId;
        }

        public String getBackgroundTextUrl() {
            return backgroundTextUrl;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public double getButtonPosition() {
            return buttonPosition;
        }

        public String getButtonUrl() {
            return buttonUrl;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setBackgroundTextUrl(String backgroundTextUrl) {
            this.backgroundTextUrl = backgroundTextUrl;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public void setButtonPosition(double buttonPosition) {
            this.buttonPosition = buttonPosition;
        }

        public void setButtonUrl(String buttonUrl) {
            this.buttonUrl = buttonUrl;
        }

        /**
         * Joins the fields in declaration order and wraps every value in single quotes, the
         * numeric position included. For example, appId "a1" and buttonPosition 0.5 give text
         * starting DatasBean{appId='a1' and containing buttonPosition='0.5'. A null URL prints as
         * 'null'.
         */
        @Override
        public String toString() {
            return "DatasBean{" +
                    "appId='" + appId + '\'' +
                    ", backgroundUrl='" + backgroundUrl + '\'' +
                    ", backgroundTextUrl='" + backgroundTextUrl + '\'' +
                    ", buttonUrl='" + buttonUrl + '\'' +
                    ", buttonPosition='" + buttonPosition + '\'' +
                    '}';
        }
    }
}
