/*
 * Decodes the account-money response, which uses the same status, datas and message envelope as
 * the other beans. Gson maps each JSON key given in @SerializedName onto a public field, and each
 * field also has a plain getter and setter. The nested DatasBean holds account and identity text
 * along with an amount and an integral value. Only amount is typed as a number.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

public class AccountMoneyBean {

    @SerializedName("status")
    public String status;
    @SerializedName("datas")
    public DatasBean datas;
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DatasBean {

        @SerializedName("account")
        public String account;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("realName")
        public String realName;
        /**
         * amount is a boxed Double, so it is null when the key is absent or holds JSON null.
         * Unboxing getAmount() into a double then throws NullPointerException.
         */
        @SerializedName("amount")
        public Double amount;
        /**
         * Unlike amount, integral stays a String and needs parsing before any arithmetic.
         */
        @SerializedName("integral")
        public String integral;
        @SerializedName("anchorType")
        public String anchorType;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getAnchorType() {
            return anchorType;
        }

        public void setAnchorType(String anchorType) {
            this.anchorType = anchorType;
        }
    }
}
