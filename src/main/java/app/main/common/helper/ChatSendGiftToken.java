package app.main.common.helper;

import com.google.gson.reflect.TypeToken;
import com.spring.sunflower.bean.IMBaseBean;
import com.spring.sunflower.event.ChatSendGiftEvent;

/** IM push type 29: a suggestion to send one of these gifts (ChatSendGiftEvent). */
public class ChatSendGiftToken extends TypeToken<IMBaseBean<ChatSendGiftEvent>> {
    public ChatSendGiftToken(ImGsonHelper helper) {
    }
}
