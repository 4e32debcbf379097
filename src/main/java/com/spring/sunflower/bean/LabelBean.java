package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 字典标签 (system-dict/type)
 */
public class LabelBean implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("message")
    public String message;
    @SerializedName("datas")
    public List<DatasBean> datas;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("color")
        public String color;
        @SerializedName("type")
        public String type;
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("checked")
        public boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }

        public String getType() {
            return type;
        }

        public String getOrderId() {
            return orderId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
