/*
 * Holds four strings describing a sent gift: its effect, count, name and path. All stay null until
 * set. The count is kept as text, so a reader must parse it before doing arithmetic.
 */
package com.spring.sunflower.event;

public class GiftSendSuccessEvent {

    public String giftEffect;
    public String giftNum;
    public String giftName;
    public String giftPath;

    public String getGiftEffect() {
        return giftEffect;
    }

    public void setGiftEffect(String giftEffect) {
        this.giftEffect = giftEffect;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftPath() {
        return giftPath;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

}
