/*
 * Maps a JSON response whose single "datas" object carries three flags named authenticate,
 * personalInfo and mobile. Gson fills the fields by the annotated keys, and the accessors pass
 * them through unchanged.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

public class UserAuthBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * Null when the payload omits "datas", so check it before reading the flags.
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

        /**
         * The flags are boxed Boolean, so each can be true, false or null when its key is absent.
         * Unboxing a null one, for example in an if condition, throws NullPointerException, while
         * Boolean.TRUE.equals(flag) treats null as false.
         */
        @SerializedName("authenticate")
        public Boolean authenticate;
        @SerializedName("personalInfo")
        public Boolean personalInfo;
        @SerializedName("mobile")
        public Boolean mobile;

        public Boolean getAuthenticate() {
            return authenticate;
        }

        public Boolean getMobile() {
            return mobile;
        }

        public Boolean getPersonalInfo() {
            return personalInfo;
        }

        public void setAuthenticate(Boolean authenticate) {
            this.authenticate = authenticate;
        }

        public void setMobile(Boolean mobile) {
            this.mobile = mobile;
        }

        public void setPersonalInfo(Boolean personalInfo) {
            this.personalInfo = personalInfo;
        }
    }
}
