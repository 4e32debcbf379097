package app.chat.module.conversation;

import com.spring.sunflower.conversation.ChatActivity;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.main.home.chat.MessageFetchCallback;

/** MessageFetchCallback (the first page of the chat history) as ChatActivity names it. */
public class HistoryCallback extends MessageFetchCallback {
    public HistoryCallback(ChatActivity activity, V2TIMMessage message) {
        super(activity, message);
    }
}
