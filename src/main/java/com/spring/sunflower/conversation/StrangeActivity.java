/*
 * Lists the stranger conversations held in ConversationStore.strangeConversations and toggles
 * between the list and an empty view. Tapping a row opens ChatActivity with that conversation's
 * details, then marks the peer's C2C messages as read through the Tencent IM SDK. Because
 * shouldRegisterEvents returns true, the activity also receives events. A LastChatEvent removes
 * that user's row. A StrangeConversationChangedEvent either removes the row (when the conversation
 * is pinned) or reloads the list from the store. Row indexes are computed on the shared store list
 * and applied to the adapter, so both must list the same conversations in the same order.
 */
package com.spring.sunflower.conversation;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.spring.sunflower.event.LastChatEvent;
import com.spring.sunflower.event.StrangeConversationChangedEvent;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.ui.home.base.BaseActivity;
import app.main.home.base.ConversationStore;
import app.torvera.main.tripaleolate.ConversationAdapter;
import app.main.home.ui.ConversationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class StrangeActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public ConversationAdapter adapter;
    public LinearLayoutManager layoutManager;
    public int selectedIndex;
    public List<V2TIMConversation> conversations = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_strange;
    }

    @Override
    public void initView() {
        titleView.setText("陌生人消息");
        recyclerView = (RecyclerView) findViewById(R.id.rvRecyclerView);
        emptyView = (LinearLayout) findViewById(R.id.llEmpty);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ConversationAdapter(R.layout.adapter_message_fragment, conversations);
        recyclerView.setAdapter(adapter);
        // Fills the adapter from the store; the branch below uses the store's size, and a size of
        // zero shows the empty view instead of the list.
        adapter.setList(ConversationStore.strangeConversations);
        if (ConversationStore.strangeConversations.size() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        adapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The row's details are read from conversations by the tapped position.
                selectedIndex = position;
                V2TIMConversation conversation = conversations.get(position);
                String conversationID = conversation.getConversationID();
                String user_id = conversation.getUserID();
                String showName = conversation.getShowName();
                String draftText = conversation.getDraftText();
                String faceUrl = conversation.getFaceUrl();

                log("conversationID=" + conversationID);
                // isFromHelp is false here, and the peer's id, name, draft and avatar go to the
                // chat screen under the keys shown.
                Intent intent = new Intent(StrangeActivity.this, ChatActivity.class);
                intent.putExtra("isFromHelp", false);
                intent.putExtra("conversationID", conversationID);
                intent.putExtra("c2c_user_id", user_id);
                intent.putExtra("c2c_show_name", showName);
                intent.putExtra("c2c_draft_text", draftText);
                intent.putExtra("c2c_face_url", faceUrl);
                startActivity(intent);
                // Runs after the chat screen is started; neither callback acts on the result.
                V2TIMManager.getMessageManager().markC2CMessageAsRead(user_id, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }
        };
    }

    @Override
    public boolean shouldRegisterEvents() {
        return true;
    }

    @Subscribe
    public void refreshConversationList(LastChatEvent event) {
        String user_id = event.getUserID();
        // The index comes from the store list and is applied to the adapter, e.g. a user found at
        // store index 2 removes adapter row 2. If no conversation matches, the list is left as it
        // is.
        V2TIMConversation conversation = ConversationUtils.findByUserId(ConversationStore.strangeConversations, user_id);
        if (conversation != null) {
            int index = ConversationStore.strangeConversations.indexOf(conversation);
            adapter.removeAt(index);
        }
        // Only the switch to the empty view happens here, once the last row has been removed.
        if (adapter.getItemCount() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void replaceStrangeData(StrangeConversationChangedEvent event) {
        String user_id = event.getUserID();
        event.isConversationIsNull();
        V2TIMConversation conversation = ConversationUtils.findByUserId(ConversationStore.strangeConversations, user_id);
        if (conversation != null) {
            int index = ConversationStore.strangeConversations.indexOf(conversation);
            // A pinned match is removed by index; an unpinned match reloads the whole list from
            // the store. No match changes nothing.
            if (conversation.isPinned()) {
                adapter.removeAt(index);
            } else {
                adapter.setList(ConversationStore.strangeConversations);
            }
        }
    }
}
