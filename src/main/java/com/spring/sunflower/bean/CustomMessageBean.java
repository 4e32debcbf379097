/*
 * Models a custom chat message for Gson. An outer wrapper, whose type defaults to "privateMsg",
 * surrounds a DataBean that carries the message kind, sender and receiver, optional gift, audio
 * and picture payloads, a read state defaulting to "normal", a timestamp and text content. String
 * constants supply the msgType values, the bracketed placeholder texts, reserved member ids and
 * the spellings of the self-sent flag. Because the class and DataBean have implicit no-argument
 * constructors, Gson runs the field initializers, so those defaults survive when the JSON omits
 * the keys.
 */
package com.spring.sunflower.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 功能描述：
 * 自定义消息
 */

public class CustomMessageBean {
    /**
     * Bracketed placeholder texts used in DataBean.content for gift, picture and audio messages,
     * since content holds either the text itself or a content-type label.
     */
    public static final String CONTENT_GIFT = "[礼物]";


    public static final String CONTENT_PICTURE = "[图片]";//内容为图片
    public static final String CONTENT_AUDIO = "[语音]";//内容为语音

    /**
     * Reserved member ids kept as strings to match the String memberId fields, so compare them
     * with equals rather than parsing them.
     */
    public static final String ID_CUSTOM_SERVICE_MSG = "10001";
    public static final String ID_SYSTEM_MESSAGE = "10000";

    /**
     * Values for DataBean.msgType, compared as exact lowercase strings; the text type is "word",
     * not "text".
     */
    public static final String TYPE_SYSTEM = "system";//系统消息
    public static final String TYPE_TEXT = "word";//文字消息
    public static final String TYPE_PICTURE = "picture";//图片
    public static final String TYPE_AUDIO = "audio";//语音
    //礼物
    public static final String TYPE_GIFT = "gift";

    /**
     * Two spellings of the self-sent flag held in the String selfSend field; a check against one
     * spelling does not match the other.
     */
    public static final String SEND_SELF = "1";
    public static final String SEND_SELF_TRUE = "true";


    public DataBean data;
    /**
     * Every new instance starts with "privateMsg", and Gson serializes that value unless it is
     * changed.
     */
    public String type = "privateMsg";


    public static class PictureBean {
        public int height;
        public int width;
        public String url;

    }

    public static class UserBean {
        public String memberId;
        public String nickname;
        public String photo;
        public String selfSend;//如果是当前用户发的 selfSend=1

    }

    /**
     * Each field takes its value from either of two keys, such as "id" or "giftId". Gson writes
     * only the first name, and when both keys appear in one JSON object, the later one wins.
     */
    public static class GiftBean {
        //礼物

        @SerializedName(value = "id", alternate = "giftId")
        public String id;
        @SerializedName(value = "name", alternate = "giftName")
        public String name;
        @SerializedName(value = "imagePath", alternate = "giftIcon")
        public String imagePath;
        @SerializedName(value = "effects", alternate = "giftEffects")
        public String effects;
        /**
         * number is a String, so a count such as "3" must be parsed before any arithmetic.
         */
        @SerializedName(value = "number", alternate = "giftCount")
        public String number;
    }

    public static class AudioBean {
        public String url;
        public int duration;
    }

    /**
     * Its fields resolve to DataBean's own nested UserBean, GiftBean, AudioBean and PictureBean,
     * which shadow the same-named classes of the outer bean. An outer CustomMessageBean.UserBean
     * therefore cannot be assigned to fromUser or toUser.
     */
    public static class DataBean {
        /**
         * msgType : 系统消息(system)/文字消息（word）/图片消息(picture)/语音消息(audio)
         * fromUser :
         * toUser :
         * gift : 礼物信息
         * audio : 语音信息
         * content ： 文字内容或者内容类型
         * picture : 图片信息
         * readType : 默认 normal
         * time : 时间戳
         */
        public String msgType;
        public UserBean fromUser;
        public UserBean toUser;
        public GiftBean gift;
        public AudioBean audio;
        public String readType = "normal";
        /**
         * Primitive long, so an absent time reads as 0 rather than null.
         */
        public long time;
        public PictureBean picture;
        public String content;

        public AudioBean getAudio() {
            return audio;
        }

        public String getContent() {
            return content;
        }

        public UserBean getFromUser() {
            return fromUser;
        }

        public GiftBean getGift() {
            return gift;
        }

        public String getMsgType() {
            return msgType;
        }

        public PictureBean getPicture() {
            return picture;
        }

        public String getReadType() {
            return readType;
        }

        public long getTime() {
            return time;
        }

        public UserBean getToUser() {
            return toUser;
        }

        public void setAudio(AudioBean audio) {
            this.audio = audio;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFromUser(UserBean fromUser) {
            this.fromUser = fromUser;
        }

        public void setGift(GiftBean gift) {
            this.gift = gift;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setPicture(PictureBean picture) {
            this.picture = picture;
        }

        public void setReadType(String readType) {
            this.readType = readType;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setToUser(UserBean toUser) {
            this.toUser = toUser;
        }

        public static class UserBean {
            public String memberId;
            public String nickname;
            public String photo;
            public String selfSend;//如果是当前用户发的 selfSend=1

            public String getMemberId() {
                return memberId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhoto() {
                return photo;
            }

            public String getSelfSend() {
                return selfSend;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setSelfSend(String selfSend) {
                this.selfSend = selfSend;
            }
        }

        public static class PictureBean {
            public int height;
            public int width;
            public String url;

        }

        public static class GiftBean {
            @SerializedName(value = "id", alternate = "giftId")
            public String id;
            @SerializedName(value = "name", alternate = "giftName")
            public String name;
            @SerializedName(value = "imagePath", alternate = "giftIcon")
            public String imagePath;
            @SerializedName(value = "effects", alternate = "giftEffects")
            public String effects;
            @SerializedName(value = "number", alternate = "giftCount")
            public String number;
        }

        public static class AudioBean {
            public String url;
            public int duration;
        }
    }
}
