package com.spring.sunflower.event;

import java.util.List;

/** IM push type 29: the server suggests sending one of these gifts to a user (ChatSendGiftDialog). */
public class ChatSendGiftEvent {
    public String anchorId;
    public String nickname;
    public String photo;
    public List<GiftListBean> giftList;

    public String getAnchorId() {
        return anchorId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public static class GiftListBean {
        public String id;
        public String name;
        public String imagePath;
        public String effects;
        public String price;
        public boolean checked;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getEffects() {
            return effects;
        }

        public String getPrice() {
            return price;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
