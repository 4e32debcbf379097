package app.chat.module.conversation;

import com.spring.sunflower.conversation.ChatActivity;

import app.torvera.home.tripaleolate.LoadMessagesCallback;

/** LoadMessagesCallback (older chat history, pulled down) as ChatActivity names it. */
public class MoreHistoryCallback extends LoadMessagesCallback {
    public MoreHistoryCallback(ChatActivity activity, boolean scrollToBottom) {
        super(activity, scrollToBottom);
    }
}
