package app.main.home.ui;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

import app.mvp.core.chat.ChatMessageHelper;

/** The conversation with a user in a list (ChatMessageHelper.findConversation), as StrangeActivity names it. */
public class ConversationUtils {
    public static V2TIMConversation findByUserId(List<V2TIMConversation> conversations, String userId) {
        return ChatMessageHelper.findConversation(conversations, userId);
    }
}
