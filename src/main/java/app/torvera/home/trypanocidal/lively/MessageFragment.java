package app.torvera.home.trypanocidal.lively;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.spring.sunflower.bean.ChatPeopleBean;
import com.spring.sunflower.conversation.ChatActivity;
import com.spring.sunflower.conversation.StrangeActivity;
import com.spring.sunflower.conversation.SystemNoticeActivity;
import com.spring.sunflower.event.LastChatEvent;
import com.spring.sunflower.event.PinnedConversationEvent;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.yansedd.xh.R;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.main.ui.base.BaseMvpFragment;
import app.mvp.core.chat.ChatMessageHelper;
import app.torvera.main.tripaleolate.ChatPeoplePresenter;
import app.torvera.main.tripaleolate.ConversationAdapter;
import app.torvera.main.trypanocidal.ChatPeopleCallback;

/**
 * The message tab: system notices (IM user 10000), the official service (10001), a row for
 * strangers' messages, then the conversations with the users the backend lists as related
 * (im/queryImRelated) and the pinned ones (ConversationListCallback sorts them).
 */
public class MessageFragment extends BaseMvpFragment<ChatPeoplePresenter> implements ChatPeopleCallback {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ConversationAdapter conversationAdapter;
    public List<ChatPeopleBean.DatasBean> memberList = new ArrayList<>();
    public List<V2TIMConversation> pinnedConversations = new ArrayList<>();
    public List<String> pinnedUserIds = new ArrayList<>();
    public TextView systemNoticeInfo, systemNoticeNum, officialInfo, officialNum, strangerNum;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public ChatPeoplePresenter createPresenter() {
        return new ChatPeoplePresenter(this);
    }

    @Override
    public void initView() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.rvRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        conversationAdapter = new ConversationAdapter(R.layout.adapter_message_fragment, new ArrayList<>());
        View header = getLayoutInflater().inflate(R.layout.header_message_item, recyclerView, false);
        systemNoticeInfo = header.findViewById(R.id.stsyem_info);
        systemNoticeNum = header.findViewById(R.id.stsyem_num);
        officialInfo = header.findViewById(R.id.tvOfficialInfo);
        officialNum = header.findViewById(R.id.tvOfficialNum);
        strangerNum = header.findViewById(R.id.stranger_num);
        header.findViewById(R.id.miv_system_notice).setOnClickListener(new PageClickListener(this));
        header.findViewById(R.id.miv_official_service).setOnClickListener(new ChatButtonListener(this));
        header.findViewById(R.id.miv_strange_msg).setOnClickListener(v -> startActivity(new Intent(activity, StrangeActivity.class)));
        conversationAdapter.addHeaderView(header);
        recyclerView.setAdapter(conversationAdapter);
        conversationAdapter.setOnItemClickListener((adapter, view, position) -> {
            V2TIMConversation conversation = conversationAdapter.getData().get(position);
            openChat(this, conversation.getUserID(), conversation.getShowName(), conversation.getFaceUrl(), false);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> refreshConversations());
    }

    @Override
    public void lazyLoad() {
        refreshConversations();
    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    /** Asks the backend who the related users are, then reads the IM conversations (showChatPeople). */
    public void refreshConversations() {
        presenter.loadPeople(true);
    }

    @Override
    public void showChatPeople(List<ChatPeopleBean.DatasBean> datas, boolean refresh) {
        memberList.clear();
        if (datas != null) memberList.addAll(datas);
        V2TIMManager.getConversationManager().getConversationList(0, 100, new ConversationListCallback(this));
    }

    @Subscribe
    public void onNewMessage(V2TIMMessage message) {
        refreshConversations();
    }

    @Subscribe
    public void onLastChat(LastChatEvent event) {
        refreshConversations();
    }

    @Subscribe
    public void onPinned(PinnedConversationEvent event) {
        refreshConversations();
    }

    public void updateSystemNoticeItem(V2TIMMessage lastMessage, int unreadCount) {
        showLastMessage(systemNoticeInfo, systemNoticeNum, lastMessage, unreadCount);
    }

    public void updateOfficialServiceItem(V2TIMMessage lastMessage, int unreadCount) {
        showLastMessage(officialInfo, officialNum, lastMessage, unreadCount);
    }

    public void updateStrangeMessageItem(int count) {
        strangerNum.setText(count + "人");
    }

    public static void showLastMessage(TextView info, TextView num, V2TIMMessage lastMessage, int unreadCount) {
        info.setText(lastMessage == null ? "" : ChatMessageHelper.getMessageSummary(lastMessage));
        num.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        num.setText(String.valueOf(unreadCount));
    }

    public static void openSystemNotice(MessageFragment fragment) {
        Intent intent = new Intent(fragment.activity, SystemNoticeActivity.class);
        intent.putExtra("conversationID", "c2c_10000");
        intent.putExtra("c2c_show_name", "系统通知");
        fragment.startActivity(intent);
        V2TIMManager.getMessageManager().markC2CMessageAsRead("10000", null);
    }

    public static void openOfficialService(MessageFragment fragment) {
        openChat(fragment, "10001", fragment.getString(R.string.official_service), "", true);
    }

    /** Opens the chat with the extras ChatActivity reads, and marks the conversation read. */
    public static void openChat(MessageFragment fragment, String userId, String showName, String faceUrl, boolean isFromHelp) {
        Intent intent = new Intent(fragment.activity, ChatActivity.class);
        intent.putExtra("isFromHelp", isFromHelp);
        intent.putExtra("conversationID", "c2c_" + userId);
        intent.putExtra("c2c_user_id", userId);
        intent.putExtra("c2c_show_name", showName);
        intent.putExtra("c2c_face_url", faceUrl);
        fragment.startActivity(intent);
        V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, null);
    }
}
