package com.spring.sunflower.bean;

/**
 * 举报图片 (placeholder = 添加按钮)
 */
public class ReportPicBean {

    public String picPath;
    public boolean placeholder;
    public boolean showDelete;

    public String getPicPath() {
        return picPath;
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setPlaceholder(boolean placeholder) {
        this.placeholder = placeholder;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
