/*
 * Splits one page of the IM SDK's conversation list into rows for the owning fragment. Pinned
 * conversations rebuild the fragment's pinned lists and a saved preference. Accounts 10000 and
 * 10001 update their own items, while members and pinned conversations fill the adapter. The rest
 * go to the shared stranger store, and a running pull-to-refresh is closed at the end.
 */
package app.torvera.home.trypanocidal.lively;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import app.main.home.base.ConversationStore;
import app.mvp.core.chat.ChatMessageHelper;
import app.log.util.TextBuilders;

public class ConversationListCallback implements V2TIMValueCallback {
    public final MessageFragment owner;

    public ConversationListCallback(MessageFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onSuccess(Object obj) {
        V2TIMConversationResult result = (V2TIMConversationResult) obj;
        result.getNextSeq();
        result.isFinished();
        result.getConversationList();
        List<V2TIMConversation> conversationList = result.getConversationList();
        // Both pinned lists are cleared first, so they hold only this result and nothing from
        // earlier callbacks.
        this.owner.pinnedConversations.clear();
        this.owner.pinnedUserIds.clear();
        for (int i = 0; i < conversationList.size(); i++) {
            if (conversationList.get(i).isPinned()) {
                this.owner.pinnedConversations.add(conversationList.get(i));
                this.owner.pinnedUserIds.add(conversationList.get(i).getUserID());
            }
        }
        this.owner.logInfo(TextBuilders.create("tempList.size()=").append(conversationList.size()).toString());
        MessageFragment fragment = this.owner;
        // This is saved after the loop, so the preference holds the complete pinned set.
        fragment.putPrefString("c2c_pinned", fragment.pinnedUserIds.toString());
        List systemNotices = new ArrayList();
        List officialMessages = new ArrayList();
        List shownConversations = new ArrayList();
        List strangers = new ArrayList();
        // The indexOf checks below skip removal when an earlier branch already took the
        // conversation out of this list.
        strangers.addAll(conversationList);
        // Accounts 10000 and 10001 get their own items; whatever is left unlisted counts as a stranger.
        for (int i = 0; i < conversationList.size(); i++) {
            V2TIMConversation conversation = conversationList.get(i);
            boolean isMember = !ChatMessageHelper.notContainsMember(this.owner.memberList, conversation.getUserID());
            if (conversation.getUserID().equals("10000")) {
                systemNotices.add(conversation);
                int indexOf = strangers.indexOf(conversation);
                if (indexOf != -1) {
                    strangers.remove(indexOf);
                }
            }
            if (conversation.getUserID().equals("10001")) {
                officialMessages.add(conversation);
                int indexOf = strangers.indexOf(conversation);
                if (indexOf != -1) {
                    strangers.remove(indexOf);
                }
            }
            // The branches do not exclude each other: a member or pinned 10000 or 10001 account
            // becomes both a special item and an adapter row. The non-short-circuit | always calls
            // isPinned as well.
            if (isMember | conversation.isPinned()) {
                shownConversations.add(conversation);
                int indexOf = strangers.indexOf(conversation);
                if (indexOf != -1) {
                    strangers.remove(indexOf);
                }
            }
        }
        // If several conversations share the ID, the last one in the list supplies the last
        // message and unread count.
        if (systemNotices.size() > 0) {
            V2TIMConversation systemNotice = (V2TIMConversation) systemNotices.get(systemNotices.size() - 1);
            this.owner.updateSystemNoticeItem(systemNotice.getLastMessage(), systemNotice.getUnreadCount());
        }
        if (officialMessages.size() > 0) {
            V2TIMConversation officialMessage = (V2TIMConversation) officialMessages.get(officialMessages.size() - 1);
            this.owner.updateOfficialServiceItem(officialMessage.getLastMessage(), officialMessage.getUnreadCount());
        }
        // For example, [10000, member A, unpinned non-member B] leaves strangers as [B], so the
        // store holds B and the item gets 1.
        int size = strangers.size();
        // With zero strangers, the store and its item keep their previous contents.
        if (size > 0) {
            ConversationStore.strangeConversations.clear();
            ConversationStore.strangeConversations.addAll(strangers);
            this.owner.updateStrangeMessageItem(size);
        }
        // The adapter gets members and pinned conversations in the SDK's list order.
        this.owner.conversationAdapter.setList(shownConversations);
        if (this.owner.refreshLayout.isRefreshing()) {
            this.owner.refreshLayout.finishRefresh();
        }
    }

    /**
     * Errors are ignored, so the lists, the adapter and any running refresh stay as they were.
     */
    @Override
    public void onError(int code, String desc) {
    }
}
