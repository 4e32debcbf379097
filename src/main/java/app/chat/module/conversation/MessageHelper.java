package app.chat.module.conversation;

import android.content.Context;

import com.opensource.svgaplayer.SVGAImageView;
import com.spring.sunflower.bean.CustomMessageBean;
import com.spring.sunflower.bean.MessageCustomEntity;
import com.spring.sunflower.event.BaseChatEvent;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import app.mvp.core.chat.ChatMessageHelper;

/** ChatMessageHelper under the names the chat screens call. */
public class MessageHelper extends ChatMessageHelper {
    public static String selfId;
    public static String otherId;

    public static MessageCustomEntity toEntity(CustomMessageBean bean, V2TIMMessage message) {
        return toMessageEntity(bean, message);
    }

    public static boolean needsTimeMessage() {
        return isChatIntervalExceeded();
    }

    public static void insertTimeMessage(String msgType, boolean isSend, V2TIMValueCallback<V2TIMMessage> callback) {
        insertSystemMessage(msgType, isSend, callback);
    }

    public static void sendMessage(String content, String msgType, BaseChatEvent event, V2TIMSendCallback<V2TIMMessage> callback) {
        sendCustomMessage(content, msgType, event, callback);
    }

    public static void playGiftEffect(Context context, SVGAImageView view, String url) {
        playSvgaGift(context, view, url);
    }

    public static String readPreference(String key, String defValue) {
        return getPreference(key, defValue);
    }

    public static CustomMessageBean createMessageBean() {
        return buildMessageBean();
    }
}
