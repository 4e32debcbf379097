package com.spring.sunflower.bean;

/**
 * 在线状态选项
 */
public class OnlineStatusBean {

    public String id;
    public String name;
    public String color;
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

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
