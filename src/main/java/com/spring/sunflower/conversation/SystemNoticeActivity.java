/*
 * Shows the chat history of the system account "10000" as a list that can be paged. initView wires
 * a RecyclerView to a CustomMessageAdapter and loads the newest page. Each pull-to-refresh calls
 * loadHistory with the oldest message seen so far, and the older page is put at the top. Live
 * messages arrive through EventBus in refreshMsg. Only system-sent custom messages, plus local
 * time markers, are added at the bottom, and the list then scrolls down.
 */
package com.spring.sunflower.conversation;

import android.content.Intent;
import android.os.Handler;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.CustomMessageBean;
import com.spring.sunflower.bean.MessageCustomEntity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.ui.home.base.BaseActivity;
import app.module.home.chat.CustomMessageAdapter;
import app.module.home.chat.MessageHelper;

public final class SystemNoticeActivity extends BaseActivity implements OnRefreshListener {

    public String faceUrl;
    public String showName;

    @Override
    public void initView() {
        titleView.setText("\u7cfb\u7edf\u901a\u77e5");

        Intent intent = getIntent();
        intent.getStringExtra("conversationID");
        showName = intent.getStringExtra("c2c_show_name");
        faceUrl = intent.getStringExtra("c2c_face_url");

        getPrefString("USERID", "");
        getPrefString("PHOTO", "");
        getPrefString("NICKNAME", "");
        // The other-party preferences are set to the system account and to the name and face URL
        // passed in, in place of a real peer.
        putPrefString("USERID_OTHER", systemUserId);
        putPrefString("AVATAR_OTHER", faceUrl);
        putPrefString("NICKNAME_OTHER", showName);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.rvRecyclerView);
        if (refreshLayout != null) {
            // Only pull-to-refresh is used here, for loading older history, so load-more is turned
            // off.
            refreshLayout.setEnableLoadMore(false);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        adapter = new CustomMessageAdapter(messages);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        loadHistory(null);

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(SystemNoticeActivity.this);
        }
    }

    @Override
    public void initBeforeLayout() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_notice;
    }

    @Override
    public boolean shouldRegisterEvents() {
        return true;
    }

    public final String systemUserId = "10000";
    public CustomMessageAdapter adapter;
    /**
     * The adapter is given this list. messageEntities below is a scratch buffer that is rebuilt
     * for each history page.
     */
    public final List<MessageCustomEntity> messages = new ArrayList<>();
    public final List<MessageCustomEntity> messageEntities = new ArrayList<>();
    /**
     * This is the paging cursor: the oldest message of the last page that was not empty. It stays
     * null until a page arrives, so a refresh before then loads the newest page again.
     */
    public V2TIMMessage lastMessage;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public final int pageSize = 20;

    public static final void stopRefreshing(SystemNoticeActivity activity) {
        if (activity.refreshLayout.isRefreshing()) activity.refreshLayout.finishRefresh();
    }

    /**
     * A null msg loads the newest page. Otherwise it loads up to pageSize messages older than msg.
     */
    public final void loadHistory(V2TIMMessage msg) {
        // Fallback: stop the refresh animation after 2.5 s
        new Handler().postDelayed(() -> stopRefreshing(this), 2500);
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setCount(pageSize);
        option.setLastMsg(msg);
        option.setUserID(systemUserId);
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(systemUserId, pageSize, msg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                if (v2TIMMessages.size() > 0) {
                    // The SDK returns the page newest first, so the last element is the oldest
                    // one. It becomes the cursor for the next page.
                    lastMessage = v2TIMMessages.get(v2TIMMessages.size() - 1);
                    messageEntities.clear();
                    // The page is reversed to oldest first for display. For example, messages m20
                    // down to m1 become m1 up to m20.
                    Collections.reverse(v2TIMMessages);
                    for (V2TIMMessage v2TIMMessage : v2TIMMessages) {
                        CustomMessageBean customMessageBean = MessageHelper.parseCustomMessage(v2TIMMessage);
                        if (customMessageBean != null) {
                            MessageCustomEntity messageCustomEntity = MessageHelper.toMessageEntity(customMessageBean, v2TIMMessage);
                            messageEntities.add(messageCustomEntity);
                        }
                    }
                    printLog(adapter == null ? "mAdapter is null" : "mAdapter is not null");
                    if (null != adapter) {
                        // The page goes in at index 0, so older pages stack above the rows already
                        // shown.
                        adapter.insertItems(0, messageEntities);
                    }

                    // Only the first load jumps to the bottom. When an older page arrives from a
                    // refresh, the scroll position is left as it is.
                    if (msg == null) {
                        if (null != recyclerView) {
                            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                        }
                    }
                    if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
                ToastUtils.showShort("\u83b7\u53d6\u5931\u8d25code:" + code + ",msg=" + desc);
            }
        });
    }

    public final void scrollToBottom() {
        if (null != recyclerView) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Passing the saved cursor fetches the page before the oldest message now shown.
        loadHistory(lastMessage);
    }

    @Subscribe
    public final void refreshMsg(V2TIMMessage message) {
        log("msg=" + message);
        if (MessageHelper.needsTimeMessage()) {
            List<V2TIMMessage> msg = new ArrayList<>();
            // When a time marker is due, a local "localTime" system message is created first. It
            // and the incoming message are then added together, marker first, once the callback
            // succeeds.
            MessageHelper.insertSystemMessage("localTime", false, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    //插入本地成功
                    msg.add(v2TIMMessage);
                    msg.add(message);
                    drop(msg);
                }

                @Override
                public void onError(int errorCode, String desc) {
                    // If the marker cannot be created, the incoming message is only logged, not
                    // shown.
                    log("ErrorCode=" + errorCode + ",desc=" + desc);
                }
            });
        } else {
            CustomMessageBean customMessageBean = MessageHelper.parseCustomMessage(message);
            if (customMessageBean != null) {
                CustomMessageBean.DataBean select = customMessageBean.data;
                if (select == null) {
                    return;
                }
                String fromUserId = select.fromUser.memberId;
                // Both the IM sender and the payload's fromUser memberId must be the system
                // account, so messages from other chats are dropped.
                if (systemUserId.equals(message.getSender()) && systemUserId.equals(fromUserId)) {
                    MessageCustomEntity messageCustomEntity = MessageHelper.toMessageEntity(customMessageBean, message);
                    if (messageCustomEntity != null) {
                        adapter.addItem(messageCustomEntity);
                        scrollToBottom();
                    }
                }
            }
        }
    }

    /**
     * The list is filtered the same way as in refreshMsg, but "localTime" entries pass whatever
     * their sender. For example, [marker, system message] gives two rows, and [marker, message
     * from another user] gives only the marker.
     */
    private void drop(List<V2TIMMessage> msg) {
        List<MessageCustomEntity> entities = new ArrayList<>();
        for (V2TIMMessage v2TIMMessage : msg) {
            CustomMessageBean customMessageBean = MessageHelper.parseCustomMessage(v2TIMMessage);
            if (customMessageBean != null) {
                CustomMessageBean.DataBean data = customMessageBean.data;
                if (data != null && ((systemUserId.equals(v2TIMMessage.getSender())
                        && systemUserId.equals(data.fromUser.memberId))
                        || "localTime".equals(customMessageBean.data.msgType))) {
                    MessageCustomEntity messageCustomEntity = MessageHelper.toMessageEntity(customMessageBean, v2TIMMessage);
                    if (messageCustomEntity != null) {
                        entities.add(messageCustomEntity);
                    }
                }
            }
        }
        // The kept entries are appended after the existing rows, the opposite of the history
        // insert at index 0.
        adapter.appendItems(entities);
        scrollToBottom();
    }
}
