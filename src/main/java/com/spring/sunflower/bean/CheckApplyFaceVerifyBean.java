/*
 * Gson model of the reply to a check of whether the conditions for real-person verification are
 * met. It holds status and message plus a single datas object with three Boolean flags: mobile,
 * authenticate and personalInfo.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述：检查是否满足申请真人认证条件返回值
 */

public class CheckApplyFaceVerifyBean {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    /**
     * A single object here, not a list as in the list responses of this package.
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
     * Each flag is a boxed Boolean and stays null when its key is missing;
     * Boolean.TRUE.equals(flag) treats that null as false, while unboxing it throws
     * NullPointerException.
     */
    public static class DatasBean {
        /**
         * mobile : true
         * authenticate : true
         * personalInfo : true
         */

        @SerializedName("mobile")
        public Boolean mobile;
        @SerializedName("authenticate")
        public Boolean authenticate;
        @SerializedName("personalInfo")
        public Boolean personalInfo;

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
