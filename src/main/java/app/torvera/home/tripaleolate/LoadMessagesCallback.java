/*
 * Handles the result of a message-history fetch for a ChatActivity, writing straight into the
 * activity's fields and the static adapter. A non-empty batch is converted to list rows. Those
 * rows either replace the list and scroll to the end, or are inserted at index 0 ahead of existing
 * rows, depending on scrollToBottom. The conversation is then marked read. Every outcome,
 * including an error or an empty batch, ends a running pull-to-refresh.
 */
package app.torvera.home.tripaleolate;

import com.spring.sunflower.bean.MessageCustomEntity;
import com.spring.sunflower.conversation.ChatActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class LoadMessagesCallback
        implements V2TIMValueCallback<List<V2TIMMessage>> {

    public final ChatActivity activity;
    public final boolean scrollToBottom;

    public LoadMessagesCallback(ChatActivity activity, boolean scrollToBottom) {
        this.activity = activity;
        this.scrollToBottom = scrollToBottom;
    }

    @Override
    public void onError(int code, String desc) {
        this.activity.logInfo("loadMessages error, code=" + code + ", desc=" + desc);
        if (this.activity.refreshLayout.isRefreshing()) {
            this.activity.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(List<V2TIMMessage> messages) {
        this.activity.logInfo("v2TIMMessages===" + messages.size());
        if (messages.size() > 0) {
            // The batch's last element is stored on the activity before any conversion.
            this.activity.lastMessage = messages.get(messages.size() - 1);
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getCustomElem() == null) {
                    continue;
                }
                // Custom payload bytes are decoded with the platform default charset only for the
                // debug log; nothing else uses the string.
                String str = new String(messages.get(i).getCustomElem().getData());
                this.activity.logDebug("content==" + str);
            }
            // convertMessages receives the opposite of scrollToBottom, so it gets true exactly
            // when the rows are about to be prepended.
            List<MessageCustomEntity> conversationMessageBeans = ChatActivity.convertMessages(this.activity, messages, !this.scrollToBottom);
            if (ChatActivity.adapter == null) {
                this.activity.logInfo("mAdapter is null");
            } else {
                this.activity.logInfo("mAdapter is not null");
            }
            if (this.scrollToBottom) {
                ChatActivity.adapter.setNewData(conversationMessageBeans);
                ChatActivity.scrollToBottom();
            } else {
                ChatActivity.adapter.addData(0, conversationMessageBeans);
            }
            if (this.activity.refreshLayout.isRefreshing()) {
                this.activity.refreshLayout.finishRefresh();
            }
            // Marking read happens only after a non-empty batch. An empty result just ends the
            // refresh and returns.
            V2TIMManager.getMessageManager().markC2CMessageAsRead(ChatActivity.conversationId, new MarkReadCallback(LoadMessagesCallback.this));
            return;
        }
        if (this.activity.refreshLayout.isRefreshing()) {
            this.activity.refreshLayout.finishRefresh();
        }
    }

}
