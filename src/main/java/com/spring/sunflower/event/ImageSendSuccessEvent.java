package com.spring.sunflower.event;

/** A picture uploaded for a chat "picture" message. */
public class ImageSendSuccessEvent {
    public String imgUrl;
    public int width;
    public int height;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
